/*
 * Shows a paged list of stock-flow documents fetched through StockPresenter with form type 2. It
 * offers pull-to-refresh, scroll-to-end paging, search by a typed or scanned code, and a popup
 * filter for state, date range, source store and target store. Every listener writes into the one
 * shared RequestYaohuoList and then calls getYaohuoList, so the request carries the current
 * keyword, filters and page. Results arrive through onHttpSuccess, keyed by the what code, and the
 * list, store and state results go to their own display methods. The refresh flag and the page
 * counter decide whether a list response replaces or extends the rows, and tapping a row opens an
 * edit, detail or outbound screen chosen by its process state.
 */
package com.torvito.total.view.activity.good_flow_land.new_yaohuo;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewZhidiaoListLandBinding;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.RequestYaohuoList;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.model.entity.YaohuoListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow_land.new_chuku.ActivityNewZhidiaoNeedChukuInfoLand;
import com.torvito.total.view.adapter.GoodsNewYaohuoItemLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The activity itself receives row taps from the list adapter through OnItemClickListener.
 */
public class ActivityNewYaohuoListLand extends BaseLandActivity implements OnItemClickListener {

    /**
     * Built once in initDatePicker; its callback writes the chosen start and end dates straight
     * into the shared request.
     */
    private CustomDatePicker mDatePicker;
    private TagFlowLayout orderStateTflayout;
    private TagAdapter orderStateAdapter;
    /**
     * State filter options. Index 0 is a synthetic 全部 entry with id -1 placed before the server
     * data, so a tag position is also an index into this list.
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
    /**
     * The one query object shared by every search, filter, refresh and paging path; it is changed
     * in place and resent, never rebuilt.
     */
    private RequestYaohuoList requestYaohuoList = new RequestYaohuoList();
    /**
     * Handed to the adapter by reference, so it is cleared and appended in place and the adapter
     * is then notified.
     */
    private List<YaohuoListBean.DataBean.ListBean> zhidiaoList = new ArrayList<>();
    private GoodsNewYaohuoItemLandAdapter zhidiaoItemAdapter;
    private PopupWindow popupWindow;
    private TextView tvCreateTime;
    private StockPresenter presenter;
    private SupplierPresenter supplierPresenter;
    private TagFlowLayout diaochuTflayout;
    private TagFlowLayout diaoruTflayout;
    private TagAdapter diaochuAdapter;
    private TagAdapter diaoruAdapter;
    /**
     * Store options shared by both the source and target tag layouts. Index 0 is a synthetic 全部
     * entry with an empty user id.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    private ActivityNewZhidiaoListLandBinding binding;
    private boolean isScan = false;
    /**
     * True from the moment a next-page request is sent until its success or error callback, so
     * repeated idle scroll events at the bottom send only one request.
     */
    private boolean isLoadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(ActivityNewYaohuoListLand.this, R.layout.activity_new_zhidiao_list_land);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle("");
            actionbar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.head.tvBuhuo.setVisibility(View.GONE);
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(ActivityNewYaohuoListLand.this));
        zhidiaoItemAdapter = new GoodsNewYaohuoItemLandAdapter(zhidiaoList);
        zhidiaoItemAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(zhidiaoItemAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // The spinner is drawn 48dp below the top, converted to pixels for the current density; at
        // a density of 2.0 that is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Pull-to-refresh restarts at page 1 with refresh set, so the response discards the rows
        // already shown instead of appending to them. The keyword and filters already in the
        // request are kept.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);//改变加载状态
            refresh = true;
            requestYaohuoList.setPage(1);
            presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
        });
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 滑动停止且最后一项可见时自动加载下一页
             */
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == zhidiaoItemAdapter.getItemCount()) {
                    if (hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        // The page is not changed here because showYaohuoList already advanced it
                        // after the previous response. This asks for the next page, and refresh
                        // stays false, so the rows are appended.
                        presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            /***
             * 监听滚动，获取最后一个可见的item位置
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        binding.head.editSearch.setHint("输入单据编号");
        // Presenters are created here on first use, so initData must run before onResume or any
        // listener calls them.
        if (presenter == null)
            presenter = new StockPresenter(this);
        if (supplierPresenter == null)
            supplierPresenter = new SupplierPresenter(this);
        // Both lookups answer through onHttpSuccess, and the filter tags are only built when they
        // arrive.
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());

        // State -1 matches the 全部 entry later placed at index 0 of the state list, and resetData
        // restores the same value.
        requestYaohuoList.setForm_type(2);
        //显示全部的状态
        requestYaohuoList.setState(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isScan is set before opening the scanner so that returning from it does not trigger this
        // reload; onActivityResult issues its own search instead. It is cleared again by this
        // skipped reload or once a list response arrives.
        if (!isScan) {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestYaohuoList.setPage(1);
            presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
        } else {
            isScan = false;
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        initDatePicker();
        handleSelect();
        binding.fabAddZhidiao.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Adding is gated on the RequireAdd stock-flow authority; without it only a toast
                // is shown.
                boolean isCanshu = AuthorityUtils.getInstance().isStockFlowAuthority("RequireAdd");
                if (!isCanshu) {
                    ToastUtils.show("您还没有此权限，请联系管理员");
                    return;
                }
                // Clearing isScan makes the onResume that follows the add screen reload the list.
                isScan = false;
                startActivity(new Intent(ActivityNewYaohuoListLand.this, ActivityNewAddYaohuoLand.class));
            }
        });

        binding.head.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                //输入框没有字符时不显示搜索点击按钮
                if (TextUtils.isEmpty(s)) {
                    binding.head.tvSearch.setVisibility(View.GONE);
                    binding.head.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.head.tvSearch.setVisibility(View.VISIBLE);
                    binding.head.imgScan.setVisibility(View.GONE);
                }
                // Every edit is copied into the request, so a pull-to-refresh or the next page
                // uses the text in the box even if the search was never submitted.
                requestYaohuoList.setKeywards(s.toString());
            }
        });
        binding.head.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Unlike the search button, this path sends the text untrimmed and refuses an
                // empty box with a toast. Other editor actions return true without sending a
                // request.
                String trim = binding.head.editSearch.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                requestYaohuoList.setPage(1);
                requestYaohuoList.setKeywards(trim);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
                Global.hideSoftInputFromWindow(v);
            }
            return true;
        });
        binding.head.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // This path trims the text, and an empty box is accepted, which clears the keyword and
            // lists everything under the current filters.
            String trim = binding.head.editSearch.getText().toString().trim();
            refresh = true;
            requestYaohuoList.setPage(1);
            requestYaohuoList.setKeywards(trim);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
            Global.hideSoftInputFromWindow(view);
        });
        binding.head.imgScan.setOnClickListener(v -> {
            isScan = true;
            // Request code 16 is matched in onActivityResult, which reads the scanned text from
            // the result extra.
            startActivityForResult(new Intent(ActivityNewYaohuoListLand.this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }


    private void initDatePicker() {
        //时间戳2000/01/01
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        // The selectable range runs from the fixed start date parsed above to the current time,
        // taken once when the picker is built.
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp, long time) {
                String startDate = DateFormatUtils.long2Str(timestamp, false);
                String endDate = DateFormatUtils.long2Str(time, false);
                if (tvCreateTime != null) {
                    tvCreateTime.setText(startDate + "   至   " + endDate);
                }
                // The picker gives day precision, so the bounds are padded to the first and last
                // second of those days, which makes the end day inclusive.
                requestYaohuoList.setStart_date(startDate + " 00:00:00");
                requestYaohuoList.setEnd_date(endDate + " 23:59:59");
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        // Precise time is turned off so only days are picked, matching the padding added in the
        // callback.
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    private void handleSelect() {
        //设置contentView
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao_land, null);
        orderStateTflayout = linearLayout.findViewById(R.id.order_state_tflayout);
        tvCreateTime = linearLayout.findViewById(R.id.tv_regist_time);
        diaochuTflayout = linearLayout.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = linearLayout.findViewById(R.id.diaoru_tflayout);

        TextView tvClear = linearLayout.findViewById(R.id.tv_clear);
        TextView tvOk = linearLayout.findViewById(R.id.btn_ok);
        TextView tvCancel = linearLayout.findViewById(R.id.btn_cancel);
        tvCancel.setOnClickListener(v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
        });
        // Tag selections were already written into the request as they changed, so OK only closes
        // the popup and restarts paging. Cancel sends no request but leaves those changes in the
        // request for the next load.
        tvOk.setOnClickListener(v -> {
            if (popupWindow != null)
                popupWindow.dismiss();


            refresh = true;
            requestYaohuoList.setPage(1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
        });
        tvClear.setOnClickListener(view -> {
            // Clear resets the filters and the tags but does not reload; the new values are sent
            // on OK or on the next load.
            resetData();
        });

        popupWindow = new PopupWindow();
        popupWindow.setContentView(linearLayout);
        popupWindow.setOutsideTouchable(true);
        binding.head.tvShaixuan.setOnClickListener((View view) -> {
            int[] location = new int[2];
            binding.llTemp.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            int x = location[0];
            int y = location[1];
            int height = binding.llTemp.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            //获取屏幕的高度
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            popupWindow.setWidth(screenWidth);
            // The height is whatever lies below llTemp. On an 800 px tall screen with llTemp at y
            // 100 and 60 px high, the popup is 640 px and fills the screen under the bar.
            popupWindow.setHeight(screenHeight - (y + height));
            //设置popupWindow的焦点
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(binding.llTemp, 0, 0);
        });
        tvCreateTime.setOnClickListener((View v) -> {
            // The picker opens on the current time formatted with its time part.
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
    }

    /**
     * Restores each popup filter to its all value: state -1, empty dates and store ids, and each
     * tag group reselects index 0, the synthetic 全部 entry. The keyword and page are untouched.
     */
    private void resetData() {
        requestYaohuoList.setState(-1);
        requestYaohuoList.setStart_date("");
        requestYaohuoList.setEnd_date("");
        requestYaohuoList.setSv_source_id("");
        requestYaohuoList.setTarget_id("");
        if (tvCreateTime != null)
            tvCreateTime.setText("");
        if (diaochuAdapter != null) {
            diaochuAdapter.setSelectedList(0);
        }
        if (orderStateAdapter != null) {
            orderStateAdapter.setSelectedList(0);
        }
        if (diaoruAdapter != null) {
            diaoruAdapter.setSelectedList(0);
        }
    }

    /**
     * Builds the source-store tags from storeList. Each store-list response rebuilds it, and the
     * new adapter replaces the previous one.
     */
    private void showDiaochu() {
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean
                    bean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewYaohuoListLand.this).inflate
                        (R.layout.lable_new_goods, diaochuTflayout, false);
                tv.setText(bean.getSv_us_name());
                return tv;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        // Index 0 is preselected so the 全部 tag shows as chosen, in line with the empty source id.
        diaochuAdapter.setSelectedList(0);

        diaochuTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    //为0时表示全部
                    requestYaohuoList.setSv_source_id("");
                } else {
                    // An empty selection and one containing position 0 both clear the source id,
                    // because position 0 is the synthetic 全部 entry.
                    if (selectPosSet.contains(0)) {
                        //为0时表示全部
                        requestYaohuoList.setSv_source_id("");
                    } else {
                        for (int index : selectPosSet) {
                            // Tag positions index storeList directly, since the tags were built
                            // from it. Each selected index is written into the same field in
                            // iteration order.
                            requestYaohuoList.setSv_source_id(storeList.get(index).getUser_id());
                        }
                    }

                }
            }
        });
    }

    /**
     * Works like showDiaochu over the same storeList, but the selection goes into the target id
     * instead of the source id.
     */
    private void showdiaoru() {
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean
                    bean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewYaohuoListLand.this).inflate
                        (R.layout.lable_new_goods, diaoruTflayout, false);
                tv.setText(bean.getSv_us_name());
                return tv;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);

        diaoruTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    //为0时表示全部
                    requestYaohuoList.setTarget_id("");
                } else {
                    if (selectPosSet.contains(0)) {
                        //为0时表示全部
                        requestYaohuoList.setTarget_id("");
                    } else {
                        for (int index : selectPosSet) {
                            requestYaohuoList.setTarget_id(storeList.get(index).getUser_id());
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the state tags from zhidiaoStateList, where position 0 is the 全部 entry carrying id
     * -1.
     */
    private void showStockState() {
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean
                    bean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewYaohuoListLand.this).inflate
                        (R.layout.lable_new_goods, orderStateTflayout, false);
                tv.setText(bean.getVaule());
                return tv;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);

        orderStateTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    //为0时表示全部
                    requestYaohuoList.setState(-1);
                } else {
                    if (selectPosSet.contains(0)) {
                        //为0时表示全部
                        requestYaohuoList.setState(-1);
                    } else {
                        for (int index : selectPosSet) {
                            // The tag position indexes zhidiaoStateList, and the id of that entry
                            // becomes the state filter.
                            requestYaohuoList.setState(zhidiaoStateList.get(index).getId());
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scanner result triggers a search. A cancelled scan sends nothing, and
        // the following onResume also skips its reload because isScan is still set.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            if (data != null) {
                binding.swipeRefreshLayout.setRefreshing(true);
                String content = data.getStringExtra("result");
                // Setting the text runs the TextWatcher, which already copies it into the keyword
                // and swaps the scan icon for the search button. The explicit keyword set below
                // writes the same value.
                binding.head.editSearch.setText(content);
                refresh = true;
                requestYaohuoList.setPage(1);
                requestYaohuoList.setKeywards(content);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
            }
        }
    }


    /**
     * Called only for the list response. It stops the spinner, drops the old rows when refresh is
     * set, appends the new ones, and switches between the list and the no-data image.
     */
    public void showYaohuoList(YaohuoListBean bean) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            zhidiaoList.clear();
            refresh = false;
        }
        // The page advances after every list response. A refresh sends page 1 and the response
        // sets it to 2, so the next scroll-to-end requests page 2.
        requestYaohuoList.setPage(requestYaohuoList.getPage() + 1);
        // A page holds up to 20 rows. A full page of 20 keeps hasMore true, and a page of 13 sets
        // it false, which stops further scroll loading until the next refresh.
        if (bean.getData().getList() != null && bean.getData().getList().size() < 20) {
            hasMore = false;
        } else hasMore = true;

        if (bean.getData().getList() != null) {
            zhidiaoList.addAll(bean.getData().getList());
            zhidiaoItemAdapter.notifyDataSetChanged();
        }

        // The empty image is judged on the accumulated list, so it appears only when no row is
        // loaded at all, not when one later page is empty.
        if (zhidiaoList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            // Both flags are cleared before display, so a list response ends any pending scan skip
            // and lets the next page load.
            case 402:
                //已要货 列表
                YaohuoListBean mZhidiaoListBean = (YaohuoListBean) message.obj;
                isScan = false;
                isLoadingMore = false;
                showYaohuoList(mZhidiaoListBean);

                break;
            case 385:
                // A 全部 entry with an empty user id is prepended so that tag position 0 means no
                // store filter and the server stores start at index 1.
                StoreListBean storeListBean = (StoreListBean) message.obj;
                storeList.clear();
                StoreListBean.DataBean allStore = new StoreListBean.DataBean();
                allStore.setSv_us_name("全部");
                allStore.setUser_id("");
                storeList.add(allStore);
                storeList.addAll(storeListBean.getData());
                showDiaochu();
                showdiaoru();
                break;

            case 384:
                //商品 调货状态
                InstorageStateBean instorageStateBean = (InstorageStateBean) message.obj;
                // A 全部 entry with id -1 is prepended so that tag position 0 lines up with the
                // default state -1.
                zhidiaoStateList.clear();
                InstorageStateBean.DataBean bean = new InstorageStateBean.DataBean();
                bean.setVaule("全部");
                bean.setId(-1);
                zhidiaoStateList.add(bean);
                zhidiaoStateList.addAll(instorageStateBean.getData());
                showStockState();

                break;
        }
    }

    @Override
    public void onHttpError(int what, String title, String msg) {
        super.onHttpError(what, title, msg);
        // An error clears the spinner and isLoadingMore so the next idle scroll can retry. Page
        // and refresh stay as they were, so a retried refresh still clears the old rows.
        binding.swipeRefreshLayout.setRefreshing(false);
        isLoadingMore = false;
        ToastUtils.show(title + ":" + msg);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The adapter renders zhidiaoList itself, so the tapped position indexes it directly.
        YaohuoListBean.DataBean.ListBean listBean = zhidiaoList.get(position);
        // The screen opened depends only on the row's process state. States 1 and 2 edit, 3 may
        // lead to the outbound screen, and 4 to 7 only view.
        switch (listBean.getSv_process_state()) {
            case 1:
            case 2:
                //可编辑
                intent.setClass(ActivityNewYaohuoListLand.this, ActivityNewEditYaohuoLand.class);
                intent.putExtra("new_add", false);
                intent.putExtra("yaohuo_info", listBean);
                startActivity(intent);
                break;
            case 3:
                // In state 3, a store user whose id differs from the document's source id gets the
                // read-only detail. Everyone else opens the outbound screen, which receives the
                // target id, document id and code rather than the whole bean.
                if (Login.getInstance().getUserInfo().isIsStore() && !Login.getInstance().getUserInfo().getUser_id().equals(listBean.getSv_source_id())) {
                    //查看
                    intent.setClass(ActivityNewYaohuoListLand.this, ActivityNewYaohuoInfoLand.class);
                    intent.putExtra("yaohuo_info", listBean);
                } else {
                    //去出货。
                    intent.setClass(ActivityNewYaohuoListLand.this, ActivityNewZhidiaoNeedChukuInfoLand.class);
                    intent.putExtra("uid", listBean.getSv_target_id());
                    intent.putExtra("titleName", "要货详情");
                    intent.putExtra("id", listBean.getSv_allocation_id());
                    intent.putExtra("code", listBean.getSv_allocation_code());
                }
                startActivity(intent);
                break;
            //查看详情
            case 4:
            case 5:
            case 6:
            case 7:
                intent.setClass(ActivityNewYaohuoListLand.this, ActivityNewYaohuoInfoLand.class);
                intent.putExtra("yaohuo_info", listBean);
                startActivity(intent);
                break;
            // Rows in any other state do nothing when tapped.
            default:
                break;
        }
    }
}
