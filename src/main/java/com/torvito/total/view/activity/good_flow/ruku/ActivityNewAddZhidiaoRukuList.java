/*
 * Shows a paged, filterable list of transfer-in orders and opens a detail screen for the tapped
 * one. initData asks StockPresenter for three lookup lists (states, stores, employees) and fills
 * defaults into one shared RequestAddFlowRukuBean. onHttpSuccess routes each response by request
 * code: lookups become tag filters inside a popup, and list pages go to showRukuList. Every
 * filter, keyword and page change edits that same request object in place. Pull-to-refresh,
 * onResume, search, scan and the popup's OK button reset the page to 1 and set refresh, while
 * scrolling to the end sends the current page; showRukuList then clears or appends and advances
 * the page.
 */
package com.torvito.total.view.activity.good_flow.ruku;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewAddZhidiaoRukuBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewAddZhidiaoRukuItemAdapter;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestAddFlowRukuBean;
import com.torvito.total.model.entity.RespondAddZhidiaoRukuBean;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseBlueActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnItemClickListener so taps in the adapter come back to onItemClick with a position
 * into listBeans.
 */
public class ActivityNewAddZhidiaoRukuList extends BaseBlueActivity implements OnItemClickListener {

        private ActivityNewAddZhidiaoRukuBinding binding;
        private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();

        private CustomDatePicker mDatePicker;

        private TagFlowLayout orderStateTflayout;//订单状态
        private TagAdapter orderStateAdapter;

        private TextView tvCreateTime;//开始时间
        private TagFlowLayout employeeTflayout;//经办人
        private TagAdapter employeeAdapter;
        private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();

        private TagFlowLayout diaochuTflayout;//调出门店
        private TagAdapter diaochuAdapter;

        private TagFlowLayout diaoruTflayout;//调入门店
        private TagAdapter diaoruAdapter;

        private PopupWindow popupWindow;

        private GoodsNewAddZhidiaoRukuItemAdapter goodsNewAddRukuItemAdapter;

        private boolean isScan = false;
        /**
         * Keeps at most one load-more request in flight; cleared when a list response or a list
         * error arrives.
         */
        private boolean isLoadingMore = false;


        private RespondAddZhidiaoRukuBean respondAddZhidiaoRukuBean;
        /**
         * The adapter is built on this exact list instance, so it is cleared and appended in place
         * and then notified; assigning a new list here would leave the adapter showing the old
         * one.
         */
        private List<RespondAddZhidiaoRukuBean.DataBean.ListBean> listBeans = new ArrayList<>();
        private StockPresenter presenter;
        /**
         * Shared by both store tag layouts; index 0 is a local "全部" entry with an empty user_id,
         * added before the server's stores.
         */
        private List<StoreListBean.DataBean> storeList = new ArrayList<>();
        /**
         * Index 0 is a local "全部" entry with id -1, followed by the server's states.
         */
        private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
        /**
         * The only request object the list calls send; every filter, the keyword and the page
         * number are written into it and kept across requests.
         */
        private RequestAddFlowRukuBean requestAddFlowRukuBean = new RequestAddFlowRukuBean();

        @Override
        protected void initView(Bundle savedInstanceState) {
            // The toolbar comes from the included head layout and must be installed before
            // getSupportActionBar can return it.
            binding = DataBindingUtil.setContentView(ActivityNewAddZhidiaoRukuList.this, R.layout.activity_new_add_zhidiao_ruku);
            super.setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }

            binding.rvRukuedStockList.setLayoutManager(new WrapContentLinearLayoutManager(ActivityNewAddZhidiaoRukuList.this));
            // Hands the adapter the shared listBeans, which showRukuList later fills.
            goodsNewAddRukuItemAdapter = new GoodsNewAddZhidiaoRukuItemAdapter(listBeans);
            goodsNewAddRukuItemAdapter.setOnItemClickListener(this);
            binding.rvRukuedStockList.setAdapter(goodsNewAddRukuItemAdapter);

            binding.refresh.setColorSchemeResources(R.color.blue);
            // The spinner's end offset is 48dp converted to pixels, e.g. 144px on a screen with
            // density 3.
            binding.refresh.setProgressViewOffset(false, 0,
                    (int) TypedValue
                            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                    .getDisplayMetrics()));
    }

        @Override
        protected void initData() {
            binding.head.setTitle("选择入库单");
            // The presenter is created only once, so a second initData call reuses it.
            if (presenter == null)
                presenter = new StockPresenter(this);
            //获取调单状态列表
            presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
            //获取门店列表
            presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
            //获取经办人员列表
            presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());


            // The list itself is not requested here; onResume sends the first page with these
            // defaults.
            requestAddFlowRukuBean.setStart_date("");
            requestAddFlowRukuBean.setEnd_date("");
            requestAddFlowRukuBean.setKeywards("");
            requestAddFlowRukuBean.setPage(1);
            // A page size of 20 is also the threshold showRukuList uses to decide whether more
            // pages exist.
            requestAddFlowRukuBean.setPagesize(20);
            // -1 means "no filter" for each id field, the same value the "全部" tags write back.
            requestAddFlowRukuBean.setCreator_by(-1);
            requestAddFlowRukuBean.setState1(-1);
            requestAddFlowRukuBean.setTarget_id(-1);
            requestAddFlowRukuBean.setSv_source_id(-1);
    }

        @Override
        protected void onResume() {
            super.onResume();
            // Returning from the scanner also triggers onResume; isScan suppresses the reload here
            // so the scan result's own request in onActivityResult is not raced by an unfiltered
            // one. It is reset by that skipped reload or when a list response arrives.
            if (!isScan) {
                // Reloads page 1 with the current filters on every resume, so returning from the
                // detail screen shows fresh data.
                binding.refresh.setRefreshing(true);
                refresh = true;
                requestAddFlowRukuBean.setPage(1);
                presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(),
                        requestAddFlowRukuBean);
            } else {
                isScan = false;
            }
    }

        @Override
        protected void initViewListener() {
            super.initViewListener();

            initDatePicker();
            handleSelect();
            // Pull-to-refresh sends the request with its current filters and keyword, only
            // resetting the page.
            binding.refresh.setOnRefreshListener(() -> {
                binding.refresh.setRefreshing(true);
                refresh = true;
                requestAddFlowRukuBean.setPage(1);
                presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(),
                        requestAddFlowRukuBean);
            });

            binding.rvRukuedStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Loads more only when scrolling stops with the last item visible, e.g. 20
                    // items and last visible index 19 gives 19 + 1 == 20.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == goodsNewAddRukuItemAdapter.getItemCount()) {
                        // hasMore comes from the previous response; the page sent is the one
                        // showRukuList already advanced to.
                        if (hasMore && !isLoadingMore) {
                            isLoadingMore = true;
                            presenter.GetPurchasereturnApprovallist(Login.getInstance().
                                            getValues().getAccess_token(), requestAddFlowRukuBean);
                            Global.hideSoftInputFromWindow(recyclerView);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Tracks the last visible position on every scroll so the idle check above
                    // uses the latest value.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            });


            binding.editSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty box shows the scan icon; any text shows the search button in its
                    // place.
                    if (TextUtils.isEmpty(s)) {
                        binding.tvSearch.setVisibility(View.GONE);
                        binding.imgScan.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSearch.setVisibility(View.VISIBLE);
                        binding.imgScan.setVisibility(View.GONE);
                    }
                    // Only stores the keyword; nothing is requested until the search action or the
                    // search button.
                    requestAddFlowRukuBean.setKeywards(s.toString());
                }
            });
            binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = binding.editSearch.getText().toString();
                    // An empty query shows a toast and returns false so the key event is not
                    // consumed.
                    if (TextUtils.isEmpty(str)) {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        return false;
                    }
                    // This path sends the text untrimmed, unlike the search button, which trims
                    // it.
                    requestAddFlowRukuBean.setKeywards(str);
                    binding.refresh.setRefreshing(true);
                    refresh = true;
                    requestAddFlowRukuBean.setPage(1);
                    presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(),
                            requestAddFlowRukuBean);
                    Global.hideSoftInputFromWindow(v);
                }
                // Returns true for every other action too, consuming it.
                return true;
            });

            binding.tvSearch.setOnClickListener(v -> {
                // The trimmed text may be empty here; no check is made, so an empty keyword
                // reloads without one.
                String editSearch = binding.editSearch.getText().toString().trim();
                refresh = true;
                binding.refresh.setRefreshing(true);
                requestAddFlowRukuBean.setPage(1);
                requestAddFlowRukuBean.setKeywards(editSearch);

                presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(),
                        requestAddFlowRukuBean);

                Global.hideSoftInputFromWindow(v);
            });

            binding.imgScan.setOnClickListener(v -> {
                isScan = true;
                Intent intent = new Intent(ActivityNewAddZhidiaoRukuList.this, ActivityScanerCode.class);
                // Request code 16 must match the case handled in onActivityResult.
                startActivityForResult(intent, 16);

                Global.hideSoftInputFromWindow(v);
            });
    }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only the scanner's code 16 is handled.
            switch (requestCode) {
                case 16:
                    // A cancelled scan or missing data sends nothing; the next onResume skips its
                    // reload once.
                    if (resultCode == RESULT_OK && data != null) {
                        binding.refresh.setRefreshing(true);
                        String keywards = data.getStringExtra("result");
                        // setText fires afterTextChanged, which swaps the icons and stores the
                        // keyword; the keyword is set again below before sending.
                        binding.editSearch.setText(keywards);

                        refresh = true;
                        requestAddFlowRukuBean.setPage(1);
                        requestAddFlowRukuBean.setKeywards(keywards);
                        binding.refresh.setRefreshing(true);
                        presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(),
                                requestAddFlowRukuBean);
                    }
                    break;
            }
    }

        private void initDatePicker() {
            // Dates can be picked from the picker's fixed lower bound up to the current moment.
            long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
            long endTimestamp = System.currentTimeMillis();

            mDatePicker = new CustomDatePicker( this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long startTimestamp, long endTimestamp) {
                    // Dates are formatted without time because precise time is turned off below.
                    String startTime = DateFormatUtils.long2Str(startTimestamp, false);
                    String endTime = DateFormatUtils.long2Str(endTimestamp, false);
                    if (tvCreateTime != null)
                        tvCreateTime.setText(startTime + "   至   " + endTime);
                    // The start day gets its first second and the end day its last, so orders from
                    // anywhere in the end day are included.
                    requestAddFlowRukuBean.setStart_date(startTime + " 00:00:00");
                    requestAddFlowRukuBean.setEnd_date(endTime + " 23:59:59");
                }

                @Override
                public void dismiss() {

                }
            }, beginTimestamp, endTimestamp);
            // 不允许点击屏幕或物理返回键关闭
            mDatePicker.setCancelable(false);
            // 不显示时和分
            mDatePicker.setCanShowPreciseTime(false);
            // 不允许循环滚动
            mDatePicker.setScrollLoop(false);
            // 不允许滚动动画
            mDatePicker.setCanShowAnim(false);
    }

        private void handleSelect() {
            // The popup view is inflated once; its tag layouts and date field are kept in fields
            // so the adapters built later can attach to them.
            View popview = getLayoutInflater().inflate(R.layout.popup_zhidiao_chuku, null);
            orderStateTflayout = popview.findViewById(R.id.order_state_tflayout);
            tvCreateTime = popview.findViewById(R.id.tv_regist_time);
            employeeTflayout = popview.findViewById(R.id.order_handle_tflayout);
            diaochuTflayout = popview.findViewById(R.id.diaochu_tflayout);
            diaoruTflayout = popview.findViewById(R.id.diaoru_tflayout);

            TextView tvClear = popview.findViewById(R.id.tv_clear);
            TextView btnOk = popview.findViewById(R.id.btn_ok);
            TextView btnCancel = popview.findViewById(R.id.btn_cancel);
            // Cancel only closes the popup; any tag selections made meanwhile were already written
            // into the request and apply to the next reload.
            btnCancel.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });

            // OK closes the popup and reloads page 1 with whatever filters the tag listeners and
            // date picker have already written.
            btnOk.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                refresh = true;
                requestAddFlowRukuBean.setPage(1);

                binding.refresh.setRefreshing(true);
                presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(),
                        requestAddFlowRukuBean);

            });

            tvClear.setOnClickListener(v -> {
                // Clearing changes the request but sends nothing until OK or another reload.
                resetData();
            });

            // Built before the filter button's listener below so that listener can always show it.
            popupWindow = new PopupWindow();
            //设置显示内容
            popupWindow.setContentView(popview);
            //点击外部可取消显示
            popupWindow.setOutsideTouchable(true);

            binding.tvShaixuan.setOnClickListener(v -> {
                int[] location1 = new int[2];
                binding.llSearch.getLocationInWindow(location1);
                int startY = location1[1];
                int startX = location1[0];
                int height = binding.llSearch.getHeight();
                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                // Logs the measured sizes at error level on every open.
                Log.e("看看各个尺寸", "x=" + startX + "--y=" + startY + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
                popupWindow.setWidth(screenWidth);
                // The popup fills the screen below the search bar, e.g. bar at y=200, height 100
                // and screen height 1920 gives 1620.
                popupWindow.setHeight(screenHeight - (startY + height));
                // Made focusable so it can take touches and the back key while open.
                popupWindow.setFocusable(true);

                popupWindow.showAsDropDown(binding.llSearch, 0, 0);

            });

            tvCreateTime.setOnClickListener(v -> {
                // The picker opens positioned at the current time.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            });
    }

        /**
         * Resets only the date range and the employee filter; store and state selections, and
         * their request fields, stay as they are.
         */
        private void resetData() {
            if (tvCreateTime != null) {
                tvCreateTime.setText("");
            }
            if (employeeAdapter != null) {
                // Reselects "全部" in the employee tags; the request's creator_by is set to -1 on
                // the next line to match.
                employeeAdapter.setSelectedList(new int[]{0});
            }
            requestAddFlowRukuBean.setCreator_by(-1);
            // Also writes -1 into the request's id field.
            requestAddFlowRukuBean.setId(-1);
            requestAddFlowRukuBean.setStart_date("");
            requestAddFlowRukuBean.setEnd_date("");
            if (tvCreateTime != null) {
                tvCreateTime.setText("");
            }
    }

        private void showDiaochu() {
            // Both store layouts are built on the same storeList, so their positions index the
            // same stores.
            diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
                @Override
                public View getView(FlowLayout parent, int position, StoreListBean.DataBean listsBean) {
                    TextView tv = (TextView) LayoutInflater.from(ActivityNewAddZhidiaoRukuList.this).inflate(R.layout.lable_new_goods, diaochuTflayout, false);
                    tv.setText(listsBean.getSv_us_name());
                    return tv;
                }
            };
            diaochuTflayout.setAdapter(diaochuAdapter);
            // Preselects position 0, the "全部" entry.
            diaochuAdapter.setSelectedList(new int[]{0});

            // No selection or "全部" sends -1; otherwise each selected position writes its store, so
            // with several selected the last one iterated wins.
            diaochuTflayout.setOnSelectListener(selectPosSet -> {
                if (selectPosSet.size() == 0) {//全部
                    requestAddFlowRukuBean.setSv_source_id(-1);
                } else if (selectPosSet.contains(0)) {
                    requestAddFlowRukuBean.setSv_source_id(-1);
                } else {
                    for (int i : selectPosSet) {
                        // The "全部" entry's empty user_id is never parsed here because the
                        // contains(0) branch catches position 0 first.
                        requestAddFlowRukuBean.setSv_source_id(Integer.parseInt(storeList.get(i).getUser_id()));
                    }
                }
            });
    }

        private void showdiaoru() {
            diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
                @Override
                public View getView(FlowLayout parent, int position, StoreListBean.DataBean listsBean) {
                    TextView tv = (TextView) LayoutInflater.from(ActivityNewAddZhidiaoRukuList.this).inflate(R.layout.lable_new_goods, diaoruTflayout, false);
                    tv.setText(listsBean.getSv_us_name());
                    return tv;
                }
            };
            diaoruTflayout.setAdapter(diaoruAdapter);
            diaoruAdapter.setSelectedList(new int[]{0});

            // Same rules as the outgoing store filter, but writing the target store id.
            diaoruTflayout.setOnSelectListener(selectPosSet -> {
                if (selectPosSet.size() == 0) {//全部
                    requestAddFlowRukuBean.setTarget_id(-1);
                } else if (selectPosSet.contains(0)) {
                    requestAddFlowRukuBean.setTarget_id(-1);
                } else {
                    for (int i : selectPosSet) {
                        requestAddFlowRukuBean.setTarget_id(Integer.parseInt(storeList.get(i).getUser_id()));
                    }
                }
            });
    }

        private void showStockState() {
            orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
                @Override
                public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean listsBean) {
                    TextView tv = (TextView) LayoutInflater.from(ActivityNewAddZhidiaoRukuList.this).inflate(R.layout.lable_new_goods, orderStateTflayout, false);
                    tv.setText(listsBean.getVaule());
                    return tv;
                }
            };
            orderStateTflayout.setAdapter(orderStateAdapter);
            orderStateAdapter.setSelectedList(new int[]{0});

            // No selection or "全部" sends -1; otherwise the state id of the last iterated position
            // is written.
            orderStateTflayout.setOnSelectListener(selectPosSet -> {
                if (selectPosSet.size() == 0) {//全部
                    requestAddFlowRukuBean.setState(-1);
                } else if (selectPosSet.contains(0)) {
                    requestAddFlowRukuBean.setState(-1);
                } else {
                    for (int i : selectPosSet) {
                        requestAddFlowRukuBean.setState(zhidiaoStateList.get(i).getId());
                    }
                }
            });
    }


        private void showEmployee(NewEmployeeBean newEmployeeBean) {
            // Cleared first so a repeated employee response does not add duplicates.
            employeeList.clear();
            // The synthetic "全部" entry carries id -1, so selecting position 0 writes -1 through
            // the normal loop.
            NewEmployeeBean.DataBean dataBeanAll = new NewEmployeeBean.DataBean();
            dataBeanAll.setSv_employee_name("全部");
            dataBeanAll.setSv_employee_id(-1);
            employeeList.add(dataBeanAll);
            employeeList.addAll(newEmployeeBean.getData());

            employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
                @Override
                public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean listsBean) {
                    TextView tv = (TextView) LayoutInflater.from(ActivityNewAddZhidiaoRukuList.this).inflate(R.layout.lable_new_goods, employeeTflayout, false);
                    tv.setText(listsBean.getSv_employee_name());
                    return tv;
                }
            };
            employeeTflayout.setAdapter(employeeAdapter);
            employeeAdapter.setSelectedList(new int[]{0});

            employeeTflayout.setOnSelectListener(selectPosSet -> {
                // As with the store and state filters, deselecting every tag sends -1.
                requestAddFlowRukuBean.setCreator_by(-1);
                // With several positions selected, the last one iterated decides creator_by.
                for (int i : selectPosSet) {
                    requestAddFlowRukuBean.setCreator_by(employeeList.get(i).getSv_employee_id());
                }
            });
    }


        private void showRukuList(RespondAddZhidiaoRukuBean respondAddZhidiaoRukuBean) {
            // Every list response ends the spinner, whether it came from a refresh or a load-more.
            binding.refresh.setRefreshing(false);
            // A refresh replaces the list; a load-more appends to it.
            if (refresh) {
                listBeans.clear();
                refresh = false;
            }
            // The page advances after every response, e.g. after page 1 arrives the next load-more
            // asks for page 2.
            requestAddFlowRukuBean.setPage(requestAddFlowRukuBean.getPage() + 1);
            // A page shorter than the page size ends paging, e.g. 13 of 20 sets hasMore false,
            // while exactly 20 keeps it true.
            if (respondAddZhidiaoRukuBean.getData().getList() != null && respondAddZhidiaoRukuBean.getData().getList().size() < requestAddFlowRukuBean.getPagesize()) {
                hasMore = false;
            } else {
                hasMore = true;
            }
            if (respondAddZhidiaoRukuBean.getData().getList() != null) {
                listBeans.addAll(respondAddZhidiaoRukuBean.getData().getList());
                goodsNewAddRukuItemAdapter.notifyDataSetChanged();
            }
            // The empty image replaces the list whenever nothing is held, including after a
            // refresh that returned no rows.
            if (listBeans.size() == 0) {
                binding.ivNoData.setVisibility(View.VISIBLE);
                binding.rvRukuedStockList.setVisibility(View.GONE);
            } else {
                binding.ivNoData.setVisibility(View.GONE);
                binding.rvRukuedStockList.setVisibility(View.VISIBLE);
            }
    }

        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            super.onHttpSuccess(requestCode, msg);
            // Each request code carries its own bean type in msg.obj and is cast to match.
            switch (requestCode) {
                case 331:
                    showEmployee((NewEmployeeBean) msg.obj);
                    break;
                case 384:
                    // 384 delivers the state list, which is rebuilt with "全部" in front before its
                    // tags are drawn.
                    InstorageStateBean instorageStateBean = (InstorageStateBean) msg.obj;
                    zhidiaoStateList.clear();
                    InstorageStateBean.DataBean dataBean1 = new InstorageStateBean.DataBean();
                    dataBean1.setVaule("全部");
                    dataBean1.setId(-1);
                    zhidiaoStateList.add(dataBean1);
                    zhidiaoStateList.addAll(instorageStateBean.getData());

                    showStockState();
                    break;
                case 385:
                    // 385 delivers the store list; one rebuilt list feeds both the outgoing and
                    // incoming store filters.
                    StoreListBean storeListBean = (StoreListBean) msg.obj;
                    storeList.clear();
                    StoreListBean.DataBean dataBean = new StoreListBean.DataBean();
                    dataBean.setSv_us_name("全部");
                    dataBean.setUser_id("");
                    storeList.add(dataBean);
                    storeList.addAll(storeListBean.getData());

                    showDiaochu();
                    showdiaoru();
                    break;
                case 395:
                    // 395 is the list response; it clears both the scan flag and the load-more
                    // guard before showing the page.
                    respondAddZhidiaoRukuBean = (RespondAddZhidiaoRukuBean) msg.obj;
                    isScan = false;
                    isLoadingMore = false;
                    showRukuList(respondAddZhidiaoRukuBean);
                    break;
            }
    }

        @Override
        public void onHttpError(int requestCode, String error_title, String error_msg) {
            super.onHttpError(requestCode, error_title, error_msg);
            // Every failure is shown as a toast and stops the spinner.
            ToastUtils.show(error_title + ":" + error_msg);
            binding.refresh.setRefreshing(false);
            // Only a failed list request frees the load-more guard, so the next scroll to the end
            // can retry the same page.
            if (requestCode == 395)
                isLoadingMore = false;
        }

        @Override
        public void onItemClick(View view, int position) {
            // The position indexes listBeans, the same list the adapter shows.
            RespondAddZhidiaoRukuBean.DataBean.ListBean listBean = listBeans.get(position);

            // For store accounts, a tap on an order whose target is another store does nothing.
            if (Login.getInstance().getUserInfo().isIsStore()) {
                //只可以调入当前登录的账号
                if (!listBean.getSv_zdyh_target_id().equals(Login.getInstance().getUserInfo().getUser_id())) {
                    return;
                }
            }

            Intent intent = new Intent(ActivityNewAddZhidiaoRukuList.this, ActivityNewAddZhidiaoRukuInfo.class);
            // Passes the target store, order ids, both store names and the examiner's name and id
            // to the detail screen.
            intent.putExtra("uid", listBean.getSv_zdyh_target_id());
            intent.putExtra("id", listBean.getSv_pc_id());
            intent.putExtra("code", listBean.getSv_pc_noid());

            intent.putExtra("target_name", listBean.getSv_zdyh_target_name());
            intent.putExtra("source_name", listBean.getSv_zdyh_source_name());
            intent.putExtra("handle_name", listBean.getSv_zdyh_examine_by_name());
            intent.putExtra("handle_id", listBean.getSv_zdyh_examine_by());
            startActivity(intent);
    }
}
