/*
 * Shows a paged, searchable list of outbound orders with a filter popup, and opens either an
 * order's detail screen or the new-order screen. Every request goes through one StockPresenter and
 * shares one mutable request bean. Search text, scanned codes, the date range and tag selections
 * all write into that bean, and each reload resets its page to 1 and sets the refresh flag before
 * calling getPurchasereturnPage. Results come back through onHttpSuccess, keyed by the what code.
 * The list response replaces or appends to listBeans depending on the refresh flag, while the
 * state, store and employee responses rebuild the popup's tag lists. The hasMore and
 * lastVisibleItem fields link the scroll listener to the response handler, so scrolling does not
 * send a second load-more request before the first one answers.
 */
package com.torvito.total.view.activity.good_flow.chuku;

import android.app.Activity;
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
import com.torvito.total.databinding.ActivityNewChukuListBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewFlowChukuedItemAdapter;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestFlowChukuedBean;
import com.torvito.total.model.entity.RespondFlowChukuedList;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseBlueActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Acts as the click listener for its own list adapter, so onItemClick receives positions that
 * index into listBeans.
 */
public class ActivityNewZhidiaoChukuedList extends BaseBlueActivity implements OnItemClickListener {
    private ActivityNewChukuListBinding binding;

    private StockPresenter presenter;

    /**
     * These layouts live in the popup content that handleSelect inflates, so they stay null until
     * that method has run; the show methods below depend on that.
     */
    private TagFlowLayout orderStateTflayout, diaochuTflayout, diaoruTflayout, employeeTflayout;
    private TextView tvCreateTime;//创建时间
    /**
     * Each adapter is created only when its data response arrives, which is why resetData checks
     * every one for null before touching it.
     */
    private TagAdapter orderStateAdapter, diaochuAdapter, diaoruAdapter, employeeAdapter;

    private GoodsNewFlowChukuedItemAdapter rukuedItemAdapter;

    /**
     * Order states as received from the server, with a synthetic "全部" entry at index 0 whose id is
     * -1 so that choosing it clears the state filter.
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();

    /**
     * The single query shared by all requests. Listeners change it in place instead of building a
     * new one, so a chosen filter or typed keyword carries into later refreshes and load-more
     * requests.
     */
    private RequestFlowChukuedBean requestFlowChukuedBean = new RequestFlowChukuedBean();

    /**
     * Rows shown in the list. A refresh response clears them first; any other list response
     * appends to them.
     */
    private List<RespondFlowChukuedList.DataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Stores that feed both the source and target tag layouts. Index 0 is a synthetic entry with
     * an empty user_id, and the select listeners handle that index before any parsing.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();

    /**
     * Employees shown as tags, led by a synthetic "全部" entry whose id is -1.
     */
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private CustomDatePicker mDatePicker;

    private PopupWindow popupWindow;

    /**
     * Set when the scanner opens. Cleared by a list response, or by onActivityResult when the scan
     * brings back no result.
     */
    private boolean isScan = false;

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(ActivityNewZhidiaoChukuedList.this, ActivityNewZhidiaoChukuedInfo.class);
        // The position comes from the adapter built over listBeans, so it is valid only while
        // listBeans matches what the adapter last displayed.
        intent.putExtra("listBean", listBeans.get(position));
        startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_chuku_list);
        setSupportActionBar(binding.head.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvRukuedStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // showFlowChukuedList mutates listBeans and then calls notifyDataSetChanged on this
        // adapter to redraw the rows.
        rukuedItemAdapter = new GoodsNewFlowChukuedItemAdapter(listBeans);
        rukuedItemAdapter.setOnItemClickListener(this);
        binding.rvRukuedStockList.setAdapter(rukuedItemAdapter);
        //设置刷新时动画的颜色，可以设置4个
        binding.refresh.setColorSchemeResources(R.color.blue);
        // Places the refresh spinner 48dp below the top, converted to pixels for the current
        // density; for example, on a 3x display the offset is 144 px.
        binding.refresh.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

    }

    @Override
    protected void initData() {
        binding.head.setTitle("出库管理");
        if (presenter == null)
            presenter = new StockPresenter(this);
        //调拨订单状态
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        //门店列表
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
        //业务员列表
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());

        // -1 and empty strings mean "no filter" for each field. Page starts at 1, and the page
        // size of 20 must match the less-than-20 check in showFlowChukuedList, or paging would
        // stop too early or too late.
        requestFlowChukuedBean.setStart_date("");
        requestFlowChukuedBean.setEnd_date("");
        requestFlowChukuedBean.setCreator_by(-1);
        requestFlowChukuedBean.setKeywards("");
        requestFlowChukuedBean.setPage(1);
        requestFlowChukuedBean.setPagesize(20);
        requestFlowChukuedBean.setTarget_id(-1);
        requestFlowChukuedBean.setSv_source_id(-1);
        requestFlowChukuedBean.setState(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isScan is set before opening the scanner, so returning from it skips this reload;
        // onActivityResult issues the request with the scanned keyword instead. It is cleared when
        // a list response arrives or the scanner returns without a result.
        if (!isScan) {
            //设置刷新
            binding.refresh.setRefreshing(true);
            // Resetting to page 1 together with the refresh flag makes the response replace the
            // rows instead of appending to them.
            refresh = true;
            requestFlowChukuedBean.setPage(1);
            presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
        }
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        initDatePicker();
        handleSelect();
        //设置下拉刷新
        binding.refresh.setOnRefreshListener(() -> {
            // Pull-down reloads from page 1 with whatever filters and keyword the bean currently
            // holds.
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestFlowChukuedBean.setPage(1);//第一页
            presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
        });

        //rv滚动监听
        binding.rvRukuedStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 最后一个可见的item是列表末尾时
                    if (lastVisibleItem + 1 == rukuedItemAdapter.getItemCount() && hasMore) {
                        hasMore = false;
                        //加载更多
                        presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //滚动时最后一个可见的item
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
                // Shows the search button only while there is text, and the scan button only while
                // the field is empty.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }

                // This only stores the keyword and sends nothing; the next request of any kind
                // (refresh, filter OK, load more) uses it.
                requestFlowChukuedBean.setKeywards(s.toString());
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // On empty input it shows a toast and returns false, leaving the action unconsumed.
            // Otherwise it returns true to consume the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchContent = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                requestFlowChukuedBean.setKeywards(searchContent);
                binding.refresh.setRefreshing(true);
                refresh = true;
                requestFlowChukuedBean.setPage(1);
                presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
                Global.hideSoftInputFromWindow(v);
            }
            return true;
        });

        //确定搜索
        binding.tvSearch.setOnClickListener(v -> {
            // This path trims the text, unlike the keyboard search path, and it needs no empty
            // check because the button is hidden whenever the field is empty.
            String keywords = binding.editSearch.getText().toString().trim();
            //清理数据，设置刷新
            refresh = true;
            binding.refresh.setRefreshing(true);
            requestFlowChukuedBean.setPage(1);
            requestFlowChukuedBean.setKeywards(keywords);
            presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
            Global.hideSoftInputFromWindow(v);
        });

        //打开扫码
        binding.imgScan.setOnClickListener(v -> {
            // Must be set before startActivityForResult so that onResume, which runs again when
            // the scanner closes, skips its automatic reload.
            isScan = true;
            Intent intent = new Intent(this, ActivityScanerCode.class);
            // The request code 0x10 must match the checks in onActivityResult.
            startActivityForResult(intent, 0x10);
            Global.hideSoftInputFromWindow(v);
        });

        //新增出库
        binding.fabAddChuku.setOnClickListener(v -> {
            // Ignores a second tap that comes too soon after the first, so the add screen is not
            // opened twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Adding an outbound order requires the "Direct_Require_OutAdd" stock-flow permission;
            // without it a toast is shown and nothing opens.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_OutAdd")) {
                ToastUtils.show("您还没有新增出库权限，请联系管理员");
                return;
            }
            Intent intent = new Intent(this, ActivityNewAddChukuList.class);
            startActivity(intent);
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                binding.refresh.setRefreshing(true);
                String result = data.getStringExtra("result");
                // setText also fires the TextWatcher, which stores the same keyword and swaps the
                // buttons; the explicit setKeywards below writes the same value again.
                binding.editSearch.setText(result);
                refresh = true;
                requestFlowChukuedBean.setPage(1);
                requestFlowChukuedBean.setKeywards(result);
                binding.refresh.setRefreshing(true);
                presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
                return;
            }
        }
        // On cancel or missing data the scan gate is cleared. Because onActivityResult is
        // delivered before onResume, the onResume that follows reloads the list with the existing
        // query.
        if (requestCode == 0x10) {
            isScan = false;
        }

    }

    private void initDatePicker() {
        // The picker's range runs from this fixed earliest day up to the current time.
        String beginTime = "2000-01-01";
        long startTime = DateFormatUtils.str2Long(beginTime, false);
        long currentTime = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                String startStr = DateFormatUtils.long2Str(startTime, false);
                String endStr = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime != null)
                    tvCreateTime.setText(startStr + "   至   " + endStr);
                // Whole days are sent: the start gets 00:00:00 and the end 23:59:59, so choosing
                // the same day as both start and end still covers the whole day. The list reloads
                // only when OK is pressed.
                requestFlowChukuedBean.setStart_date(startStr + " 00:00:00");
                requestFlowChukuedBean.setEnd_date(endStr + " 23:59:59");
            }


            @Override
            public void dismiss() {

            }
        }, startTime, currentTime);
        // 不允许点击屏幕或返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);

    }

    private void handleSelect() {
        // Inflated once with no parent. The same content and the same PopupWindow are reused every
        // time the filter is opened, so tag selections persist between openings.
        LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao_chuku, null);
        orderStateTflayout = contentView.findViewById(R.id.order_state_tflayout);
        tvCreateTime = contentView.findViewById(R.id.tv_regist_time);
        employeeTflayout = contentView.findViewById(R.id.order_handle_tflayout);
        diaochuTflayout = contentView.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = contentView.findViewById(R.id.diaoru_tflayout);


        TextView tvClear = contentView.findViewById(R.id.tv_clear);
        TextView btnOk = contentView.findViewById(R.id.btn_ok);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);

        // Cancel only closes the popup; tag choices already written into the request bean stay and
        // apply to the next request.
        btnCancel.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        // Selections are written into the bean as they are made, so OK only needs to close the
        // popup and reload from page 1.
        btnOk.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            refresh = true;
            requestFlowChukuedBean.setPage(1);
            binding.refresh.setRefreshing(true);
            presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
        });

        tvClear.setOnClickListener(v -> {
            //一键重置 只是将状态改变
            resetData();
        });


        popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        //点击屏幕事件自动消失
        popupWindow.setOutsideTouchable(true);

        binding.tvShaixuan.setOnClickListener(v -> {
            //获取自身的长宽高
            int[] location = new int[2];
            binding.llSearch.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int height = binding.llSearch.getHeight();
            //获取屏幕的长宽
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            //PopupWindow的宽度和高度
            popupWindow.setWidth(screenWidth);
            // Fills the space from the bottom of the search bar to the bottom of the screen. For
            // example, with y = 200, a bar height of 120 and a screen height of 1920, the popup is
            // 1600 px high.
            popupWindow.setHeight(screenHeight - (y + height));

            popupWindow.setFocusable(true);
            // Anchored directly under the search bar with no offset, matching the height computed
            // above.
            popupWindow.showAsDropDown(binding.llSearch, 0, 0);
        });

        tvCreateTime.setOnClickListener(v -> {
            // Opens the picker at the current time; the range chosen comes back through the
            // callback set in initDatePicker.
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });

    }

    private void resetData() {
        // Leaves the keyword and page untouched; only the popup's filters return to their "no
        // filter" values.
        requestFlowChukuedBean.setState(-1);
        requestFlowChukuedBean.setStart_date("");
        requestFlowChukuedBean.setEnd_date("");
        requestFlowChukuedBean.setSv_source_id(-1);
        requestFlowChukuedBean.setTarget_id(-1);
        requestFlowChukuedBean.setCreator_by(-1);
        if (tvCreateTime != null)
            tvCreateTime.setText("");
        if (employeeAdapter != null)
            employeeAdapter.setSelectedList(0);
        if (diaochuAdapter != null)
            diaochuAdapter.setSelectedList(0);
        if (orderStateAdapter != null)
            orderStateAdapter.setSelectedList(0);
        if (diaoruAdapter != null)
            diaoruAdapter.setSelectedList(0);
    }

    private void showFlowChukuedList(RespondFlowChukuedList list) {
        //这里是刷新和第一次进入才进行加载 清除 取消刷新
        binding.refresh.setRefreshing(false);
        // The refresh flag is consumed here, so only the first response after a reload clears the
        // rows.
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }
        //进入下一页
        requestFlowChukuedBean.setPage(requestFlowChukuedBean.getPage() + 1);


        // A short page ends paging: 20 rows keeps hasMore true, while 7 rows sets it false. A null
        // list leaves hasMore true but adds nothing.
        if (list.getData().getList() != null && list.getData().getList().size() < 20)
            hasMore = false;
        else
            hasMore = true;

        if (list.getData().getList() != null) {
            listBeans.addAll(list.getData().getList());
            rukuedItemAdapter.notifyDataSetChanged();
        }
        //没有数据显示没有数据的页面
        if (listBeans.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvRukuedStockList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvRukuedStockList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // The list response also clears the scan gate, so later returns to this screen reload
            // normally.
            case 391://出库单列表
                RespondFlowChukuedList list = (RespondFlowChukuedList) msg.obj;
                isScan = false;
                showFlowChukuedList(list);
                break;
            case 384://状态
                InstorageStateBean bean = (InstorageStateBean) msg.obj;
                zhidiaoStateList.clear();
                // Prepending an "all" entry with id -1 makes index 0 map to the same value
                // initData uses for "no state filter".
                InstorageStateBean.DataBean dataBean = new InstorageStateBean.DataBean();
                dataBean.setVaule("全部");
                dataBean.setId(-1);
                zhidiaoStateList.add(dataBean);
                zhidiaoStateList.addAll(bean.getData());
                showStockState();
                break;
            case 385://门店
                StoreListBean bean0 = (StoreListBean) msg.obj;
                storeList.clear();
                StoreListBean.DataBean dataBean0 = new StoreListBean.DataBean();
                dataBean0.setSv_us_name("全部");
                // The empty user_id marks the "all" entry; the select listeners map index 0 to -1
                // instead of parsing it.
                dataBean0.setUser_id("");
                storeList.add(dataBean0);
                storeList.addAll(bean0.getData());
                //调出和调入
                showDiaochu();
                showdiaoru();
                break;
            case 331://业务员
                NewEmployeeBean bean1 = (NewEmployeeBean) msg.obj;
                showEmployee(bean1);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String method, String err) {
        super.onHttpError(what, method, err);
        ToastUtils.show(method + ":" + err);
        // Only a failed list request restores hasMore, so scrolling to the end can retry the
        // load-more request.
        if (what == 391)
            hasMore = true;
        binding.refresh.setRefreshing(false);
    }

    //调出
    private void showDiaochu() {
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean order) {
                TextView view = (TextView) LayoutInflater.from(ActivityNewZhidiaoChukuedList.this).inflate(R.layout.lable_new_goods, diaochuTflayout, false);
                view.setText(order.getSv_us_name());
                return view;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        // Starts with the "all" tag selected, matching the -1 source filter set in initData.
        diaochuAdapter.setSelectedList(0);

        diaochuTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty selection, or any selection that includes index 0, clears the source
                // filter. Otherwise user_id is parsed to int, and a non-numeric id would throw
                // NumberFormatException here.
                if (selectPosSet.size() == 0) {
                    requestFlowChukuedBean.setSv_source_id(-1);
                } else {
                    if (selectPosSet.contains(0)) {
                        requestFlowChukuedBean.setSv_source_id(-1);
                    } else {
                        // Each selected index writes its id in turn, so the value kept is from
                        // whichever index the set yields last.
                        for (int index : selectPosSet) {
                            requestFlowChukuedBean.setSv_source_id(Integer.parseInt(storeList.get(index).getUser_id()));
                        }
                    }
                }

            }
        });
    }


    //调入
    private void showdiaoru() {
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean order) {
                TextView view = (TextView) LayoutInflater.from(ActivityNewZhidiaoChukuedList.this).inflate(R.layout.lable_new_goods, diaoruTflayout, false);
                view.setText(order.getSv_us_name());
                return view;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        // Starts with the "all" tag selected, matching the -1 target filter set in initData.
        diaoruAdapter.setSelectedList(0);

        diaoruTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Same mapping as the source listener, but it writes the target store id instead.
                if (selectPosSet.size() == 0) {
                    requestFlowChukuedBean.setTarget_id(-1);
                } else {
                    if (selectPosSet.contains(0)) {
                        requestFlowChukuedBean.setTarget_id(-1);
                    } else {
                        for (int index : selectPosSet) {
                            requestFlowChukuedBean.setTarget_id(Integer.parseInt(storeList.get(index).getUser_id()));
                        }
                    }
                }

            }
        });
    }

    //订单状态
    private void showStockState() {
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean order) {
                TextView view = (TextView) LayoutInflater.from(ActivityNewZhidiaoChukuedList.this).inflate(R.layout.lable_new_goods, orderStateTflayout, false);
                view.setText(order.getVaule());
                return view;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        // Preselects the synthetic "all" state, in line with the state value -1 set in initData.
        orderStateAdapter.setSelectedList(0);

        orderStateTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty selection or index 0 means no state filter. Otherwise the state's
                // server id is used directly, with no parsing.
                if (selectPosSet.size() == 0) {
                    requestFlowChukuedBean.setState(-1);
                } else {
                    if (selectPosSet.contains(0)) {
                        requestFlowChukuedBean.setState(-1);
                    } else {
                        for (int index : selectPosSet) {
                            requestFlowChukuedBean.setState(zhidiaoStateList.get(index).getId());
                        }
                    }
                }

            }
        });

    }

    private void showEmployee(NewEmployeeBean list) {
        // Rebuilt in full on each employee response, so repeated responses do not duplicate the
        // "all" entry.
        employeeList.clear();
        NewEmployeeBean.DataBean data = new NewEmployeeBean.DataBean();
        data.setSv_employee_name("全部");
        data.setSv_employee_id(-1);
        employeeList.add(data);
        employeeList.addAll(list.getData());
        //员工
        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean employee) {
                TextView view = (TextView) LayoutInflater.from(ActivityNewZhidiaoChukuedList.this).inflate(R.layout.lable_new_goods, employeeTflayout, false);
                view.setText(employee.getSv_employee_name());
                return view;
            }
        };
        employeeTflayout.setAdapter(employeeAdapter);
        // Preselects "all", whose id -1 matches the creator value set in initData.
        employeeAdapter.setSelectedList(0);
        employeeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty selection clears the creator filter. Index 0 still maps to -1 through
                // the synthetic row's id.
                if (selectPosSet.size() == 0) {
                    requestFlowChukuedBean.setCreator_by(-1);
                }
                // With several indexes selected, each write replaces the previous one, and the
                // value kept is from the last index iterated.
                for (int index : selectPosSet) {
                    requestFlowChukuedBean.setCreator_by(employeeList.get(index).getSv_employee_id());
                }

            }
        });
    }
}
