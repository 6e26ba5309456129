/*
 * Shows a paged, filterable list of chayi records in landscape and opens the edit screen for a
 * tapped row. Every trigger (pull-to-refresh, scrolling to the end, search box, scanner result,
 * filter popup, onResume) edits the one shared requestChayiList and calls presenter.getChayiList.
 * Replies come back through onHttpSuccess by request code: list pages go to showZhidiaoList, and
 * state and store lists build the tag filters in the popup. The inherited refresh, hasMore and
 * lastVisibleItem fields link these steps: refresh tells the next reply to replace the rows
 * instead of appending, and hasMore gates loading more. onResume uses the presenter that initData
 * creates, so initData must run first.
 */
package com.torvito.total.view.activity.good_flow_land.new_chayi;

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

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewChayiListLandBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewChayiItemLandAdapter;
import com.torvito.total.model.entity.ChayiListBean;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.RequestChayiList;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseLandActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ActivityNewChayiListLand extends BaseLandActivity implements OnItemClickListener {

    private ActivityNewChayiListLandBinding binding;
    private CustomDatePicker mDatePicker;

    /**
     * Filter choices for order state. After reply 384, index 0 is always a local "全部" entry with
     * id -1, so tag position p maps straight to zhidiaoStateList.get(p).
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
    private TagAdapter orderStateAdapter;
    private TagFlowLayout orderStateTflayout;
    /**
     * The single request object that every fetch sends. Its page is 1-based and goes up by one
     * after each list reply, so between replies it already points at the next page to load.
     */
    private RequestChayiList requestChayiList = new RequestChayiList();
    private PopupWindow popupWindow;
    private TextView tvCreateTime;
    /**
     * The list the adapter was built with, so it is only changed in place (clear/addAll);
     * replacing the reference would leave the adapter showing the old list.
     */
    private List<ChayiListBean.DataBean.ListBean> zhidiaoList = new ArrayList<>();
    private GoodsNewChayiItemLandAdapter zhidiaoItemAdapter;

    /**
     * Shared by the source and target store tag layouts. Index 0 is a local "全部" entry with an
     * empty user_id, meaning no store filter.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    private TagAdapter diaochuAdapter;
    private TagFlowLayout diaochuTflayout;
    private TagAdapter diaoruAdapter;
    private TagFlowLayout diaoruTflayout;

    private SupplierPresenter supplierPresenter;
    private StockPresenter presenter;
    /**
     * True while the scanner is open or its search is still pending, so onResume skips its own
     * page-1 reload.
     */
    private boolean isScan = false;
    /**
     * Set when a load-more request is sent and cleared by the reply or an error, so repeated idle
     * scroll events at the bottom send only one request.
     */
    private boolean isLoadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar
                .with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_chayi_list_land);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示返回键
            actionBar.setDisplayHomeAsUpEnabled(true);
            //清空标题
            actionBar.setTitle("");

            //设置导航图片（系统默认为一个返回小箭头），注意一定要在setSupportActionBar(toolbar)之后才有效果
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);

        }

        binding.head.tvBuhuo.setVisibility(View.GONE);

        // onScrolled casts this manager to LinearLayoutManager, so any replacement must still
        // extend it or scrolling will throw a ClassCastException.
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        zhidiaoItemAdapter = new GoodsNewChayiItemLandAdapter(zhidiaoList);
        zhidiaoItemAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(zhidiaoItemAdapter);

        // 设置颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // 设置刷新进度圈的显示位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));
        // Pull-to-refresh resets to page 1 and sets refresh, so showZhidiaoList clears the old
        // rows before adding the new ones.
        binding.swipeRefreshLayout
                .setOnRefreshListener(() -> {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    refresh = true;
                    requestChayiList.setPage(1);
                    presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
                });
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the last row visible. Example: 20 rows
                // with lastVisibleItem 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == zhidiaoItemAdapter.getItemCount()) {
                    // The page is not set here because the last reply already advanced it, so this
                    // asks for the next page with the current filters.
                    if (hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept up to date on every scroll so the idle check above can compare it with the
                // item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        binding.head.editSearch.setHint("输入单据编号");
        // The null checks keep the existing presenters if initData runs again, so no second
        // instance is created.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }
        // Page size 20 matches the "fewer than 20 rows" test in showZhidiaoList that decides
        // hasMore.
        requestChayiList.setPagesize(20);
        // Both replies (384 for states, 385 for stores) arrive in onHttpSuccess, which builds the
        // popup's tag adapters. The popup shows no tags until they arrive.
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, keeping current filters and keyword,
        // except while a scan is in progress.
        if (!isScan) {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestChayiList.setPage(1);
            presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);

        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        initDatePicker();
        handleSelect();
        binding.head.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon and hides the search button, and the reverse
                // once text is entered.
                if (TextUtils.isEmpty(s)) {
                    binding.head.tvSearch.setVisibility(View.GONE);
                    binding.head.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.head.tvSearch.setVisibility(View.VISIBLE);
                    binding.head.imgScan.setVisibility(View.GONE);
                }
                // Every edit updates the keyword and restarts paging at page 1, so the next
                // request or refresh uses the current text and replaces the old rows even if
                // search has not been pressed.
                requestChayiList.setKeywards(s.toString());
                requestChayiList.setPage(1);
                refresh = true;
            }
        });
        //Edittext的回车监听
        binding.head.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchText = binding.head.editSearch.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                requestChayiList.setPage(1);
                requestChayiList.setKeywards(searchText);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
                //收起键盘
                Global.hideSoftInputFromWindow(v);
            }
            return true;
        });
        // Unlike the keyboard path, this button trims the text and also searches when the box is
        // empty, which clears the keyword filter.
        binding.head.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            final String cusName = binding.head.editSearch.getText().toString().trim();

            refresh = true;
            requestChayiList.setPage(1);
            requestChayiList.setKeywards(cusName);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
            //收起键盘
            Global.hideSoftInputFromWindow(v);
        });
        // isScan is set before launching so the onResume that follows the scanner does not reload
        // on its own. Request code 16 must match onActivityResult.
        binding.head.imgScan.setOnClickListener(v -> {
            isScan = true;
            Intent intent = new Intent(ActivityNewChayiListLand.this, ActivityScanerCode.class);
            startActivityForResult(intent, 16);
            //收起键盘
            Global.hideSoftInputFromWindow(v);
        });
    }

    /**
     * Allows dates from the fixed earliest day up to the moment this method runs. Time of day is
     * hidden, so only whole days are picked.
     */
    private void initDatePicker() {
        // 通过时间戳初始化日期，毫秒级别
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        final long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long beginTime, long endTime) {
                // Dates come back without a time. The start gets 00:00:00 and the end gets
                // 23:59:59, so a range from day A to day B covers both days in full. This only
                // changes the request; nothing is fetched until OK is pressed in the popup.
                String now = DateFormatUtils.long2Str(beginTime, false);
                String last = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime != null)
                    tvCreateTime.setText(now + "   至   " + last);
                requestChayiList.setStart_date(now + " 00:00:00");
                requestChayiList.setEnd_date(last + " 23:59:59");
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Builds the filter popup once and reuses it. Its tag layouts get adapters later, when the
     * state and store replies arrive.
     */
    private void handleSelect() {
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao_land, null);
        orderStateTflayout = view.findViewById(R.id.order_state_tflayout);
        tvCreateTime = view.findViewById(R.id.tv_regist_time);
        diaochuTflayout = view.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = view.findViewById(R.id.diaoru_tflayout);
        TextView tvClear = view.findViewById(R.id.tv_clear);
        TextView tvOk = view.findViewById(R.id.btn_ok);
        TextView tvCancel = view.findViewById(R.id.btn_cancel);
        tvCancel.setOnClickListener(v -> {
            if (popupWindow != null) popupWindow.dismiss();
        });
        // Confirming closes the popup and fetches page 1 with whatever filters the tag listeners
        // and date picker have set.
        tvOk.setOnClickListener(v -> {
            //数据确定，刷新数据
            if (popupWindow != null) popupWindow.dismiss();
            refresh = true;
            requestChayiList.setPage(1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);

        });
        // Clear only resets filters and tag selections. The list is not fetched again until OK is
        // pressed.
        tvClear.setOnClickListener(v -> resetData());
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);


        // Places the popup just under llTemp and sizes it to fill the rest of the screen. Example:
        // screen height 800, y 100, height 60 gives 800 - 160 = 640.
        binding.head.tvShaixuan.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.llTemp.getLocationInWindow(location);
            //获取在窗口内的坐标
            int x = location[0];
            int y = location[1];

            int height = binding.llTemp.getHeight();//获取高度
            int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height +
                    "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);

            popupWindow.setWidth(screenWidth);
            popupWindow.setHeight(screenHeight - (y + height));
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(binding.llTemp, 0, 0);
        });

        // The picker always opens at today's date, not at the range already chosen.
        tvCreateTime.setOnClickListener(v -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
    }

    /**
     * -1 for state and "" for dates and store ids mean "no filter", the same values carried by the
     * local "全部" entries at index 0.
     */
    private void resetData() {
        requestChayiList.setState(-1);
        requestChayiList.setStart_date("");
        requestChayiList.setEnd_date("");
        requestChayiList.setSv_source_id("");
        requestChayiList.setTarget_id("");
        if (tvCreateTime != null) tvCreateTime.setText("");
        // Null checks cover Clear being pressed before the state or store replies have built these
        // adapters.
        if (diaochuAdapter != null)
            diaochuAdapter.setSelectedList(0);//清除当前全部勾选状态,默认 全部
        if (orderStateAdapter != null)
            orderStateAdapter.setSelectedList(0);
        if (diaoruAdapter != null)
            diaoruAdapter.setSelectedList(0);
    }

    /**
     * Called on every store reply and builds a new adapter over storeList, so it must run after
     * storeList is filled. Index 0 starts selected.
     */
    private void showDiaochu() {

        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewChayiListLand.this).inflate(R.layout.lable_new_goods,
                        diaochuTflayout, false);
                tv.setText(s.getSv_us_name());
                return tv;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        //默认选中，全部
        diaochuAdapter.setSelectedList(0);

        diaochuTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // No selection, or a selection that includes index 0, clears the source filter.
                // Otherwise the loop writes each selected store in turn, so only the id from the
                // last position the set yields is kept.
                if (selectPosSet.size() == 0) {
                    //全部
                    requestChayiList.setSv_source_id("");
                } else {
                    if (selectPosSet.contains(0)) {
                        requestChayiList.setSv_source_id("");
                    } else {
                        for (int pos : selectPosSet) {
                            requestChayiList.setSv_source_id(storeList.get(pos).getUser_id());
                        }
                    }
                }
            }
        });

    }

    /**
     * Same as showDiaochu, over the same storeList, but it writes the target id instead of the
     * source id.
     */
    private void showdiaoru() {

        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewChayiListLand.this).inflate(R.layout.lable_new_goods,
                        diaoruTflayout, false);
                tv.setText(s.getSv_us_name());
                return tv;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        //默认选中，全部
        diaoruAdapter.setSelectedList(0);

        diaoruTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Same rule as the source store: empty or index 0 means no target filter,
                // otherwise the last position from the set gives the single target id.
                if (selectPosSet.size() == 0) {
                    //全部
                    requestChayiList.setTarget_id("");
                } else {
                    if (selectPosSet.contains(0)) {
                        requestChayiList.setTarget_id("");
                    } else {
                        for (int pos : selectPosSet) {
                            requestChayiList.setTarget_id(storeList.get(pos).getUser_id());
                        }
                    }
                }
            }
        });

    }

    /**
     * Built on each state reply over zhidiaoStateList, with index 0 ("全部", id -1) selected by
     * default.
     */
    private void showStockState() {

        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewChayiListLand.this).inflate(R.layout.lable_new_goods,
                        orderStateTflayout, false);
                tv.setText(s.getVaule());
                return tv;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        //默认选中，全部
        orderStateAdapter.setSelectedList(0);

        orderStateTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Empty or index 0 sets state -1, meaning no filter. Otherwise the request keeps
                // one state id, from the last position the loop visits.
                if (selectPosSet.size() == 0) {
                    //全部
                    requestChayiList.setState(-1);
                } else {
                    if (selectPosSet.contains(0)) {
                        requestChayiList.setState(-1);
                    } else {
                        for (int pos : selectPosSet) {
                            requestChayiList.setState(zhidiaoStateList.get(pos).getId());
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan or one without data clears isScan here, so the onResume that follows
        // will reload as usual.
        if (requestCode == 16 && (resultCode != RESULT_OK || data == null)) {
            isScan = false;
        }
        if (requestCode == 16) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // On a good scan isScan stays true, so the onResume that runs after this
                    // returns does not send a second request. The reply to this search clears the
                    // flag.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    //取到扫码返回的条形码
                    String result = data.getStringExtra("result");
                    // Setting the text also fires the text watcher, which sets the same keyword
                    // and page 1 before the explicit lines below.
                    binding.head.editSearch.setText(result);
                    refresh = true;
                    requestChayiList.setPage(1);
                    requestChayiList.setKeywards(result);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
                }
            }
        }
    }

    /**
     * Handles every list reply. Example: a page-1 refresh returning 20 rows clears the list,
     * stores 20 rows, moves page to 2 and keeps hasMore true; a later reply with 7 rows appends
     * them and sets hasMore false.
     */
    public void showZhidiaoList(ChayiListBean data) {
        binding.swipeRefreshLayout.setRefreshing(false);
        isLoadingMore = false;
        if (refresh) {
            zhidiaoList.clear();//刷新到第一页，清除list，清除原有数据
            refresh = false;
        }
        // The page goes up even when the reply has no rows, so the next load-more asks for the
        // page after it.
        requestChayiList.setPage(requestChayiList.getPage() + 1);

        // A null list leaves hasMore true and adds nothing. A page of exactly 20 rows also keeps
        // hasMore true, so one more request may come back empty.
        if (data.getData().getList() != null && data.getData().getList().size() < 20) {
            hasMore = false;
        } else
            hasMore = true;

        if (data.getData().getList() != null) {
            zhidiaoList.addAll(data.getData().getList());
            zhidiaoItemAdapter.notifyDataSetChanged();
        }

        // The empty image and the list take turns, judged on all accumulated rows rather than only
        // the last page.
        if (zhidiaoList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 399:
                ChayiListBean listBean = (ChayiListBean) msg.obj;
                // isScan is reset when a list response or an error arrives or the scan is
                // cancelled. Until then onResume skips its automatic reload, so returning from the
                // scanner does not fire a second request on top of the one sent from
                // onActivityResult.
                isScan = false;
                showZhidiaoList(listBean);
                break;
            case 384:
                InstorageStateBean stateBean = (InstorageStateBean) msg.obj;
                zhidiaoStateList.clear();
                // Puts the "全部" choice first so tag index 0 means no state filter, matching
                // resetData's -1.
                InstorageStateBean.DataBean dataBean = new InstorageStateBean.DataBean();
                dataBean.setVaule("全部");
                dataBean.setId(-1);
                zhidiaoStateList.add(dataBean);
                zhidiaoStateList.addAll(stateBean.getData());
                showStockState();
                break;
            case 385:
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                storeList.clear();
                //默认加上全部
                StoreListBean.DataBean mDataBean = new StoreListBean.DataBean();
                mDataBean.setSv_us_name("全部");
                mDataBean.setUser_id("");
                storeList.add(mDataBean);
                storeList.addAll(storeListBean.getData());
                // One store list feeds both the source and the target tag layouts.
                showDiaochu();
                showdiaoru();
                break;
        }
    }


    @Override
    public void onHttpError(int what, String code, String msg) {
        super.onHttpError(what, code, msg);
        isLoadingMore = false;
        isScan = false;
        ToastUtils.show(code + ":" + msg);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        ChayiListBean.DataBean.ListBean bean = zhidiaoList.get(position);
        intent.setClass(this, ActivityNewEditChayiLand.class);
        intent.putExtra("chayi_info", bean);
        startActivity(intent);
    }
}
