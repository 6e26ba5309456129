/*
 * Loads a paged order list from StockPresenter into a RecyclerView and offers keyword, scan and
 * popup filter controls. All of these controls write into one shared RequestAddFlowRukuBean before
 * a request is sent. Every query path sets refresh and page 1, so the next response replaces the
 * list, while scrolling to the end sends the same bean again to append the next page. Responses
 * arrive in onHttpSuccess keyed by a number: 395 carries list pages, and 331, 384 and 385 fill the
 * employee, state and store tag groups, each starting with a 全部 entry that means no filter. isScan
 * keeps onResume from reloading after the scanner returns, and isLoadingMore blocks overlapping
 * page requests.
 */
package com.torvito.total.view.activity.good_flow_land.new_ruku;

import android.annotation.SuppressLint;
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
import com.torvito.total.databinding.ActivityNewAddZhidiaoRukuLandBinding;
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
import com.torvito.total.view.adapter.GoodsNewAddZhidiaoRukuItemLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own row click handler: the adapter calls onItemClick with a position that
 * onItemClick uses to index listBeans.
 */
public class ActivityNewAddZhidiaoRukuListLand extends BaseLandActivity implements OnItemClickListener {

    private ActivityNewAddZhidiaoRukuLandBinding binding;
    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();

    /**
     * Created in initData; its results come back through onHttpSuccess and onHttpError, keyed by
     * request code.
     */
    private StockPresenter presenter;
    /**
     * Employee tags for the creator filter; showEmployee puts a 全部 entry with id -1 at index 0, so
     * a tag position is also an index into this list.
     */
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private boolean isScan = false;
    /**
     * True while an appended page request is in flight; the scroll listener sends no other page
     * until onHttpSuccess case 395 or onHttpError with code 395 resets it. Pull-to-refresh and
     * searches do not check it.
     */
    private boolean isLoadingMore = false;
    private GoodsNewAddZhidiaoRukuItemLandAdapter goodsNewAddRukuItemAdapter;
    /**
     * Rows given to the adapter at construction; showRukuList clears it on a refresh and appends
     * each page, and onItemClick reads it by position.
     */
    private List<RespondAddZhidiaoRukuBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private RespondAddZhidiaoRukuBean respondAddZhidiaoRukuBean;
    /**
     * Store tags shared by both the source and target groups; entry 0 is 全部 with an empty user_id.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    /**
     * Order state tags, with a 全部 entry of id -1 at index 0 added in case 384.
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
    /**
     * Filter popup built once in handleSelect and shown under the toolbar by the filter button.
     */
    private PopupWindow popupWindow;

    /**
     * Built in initDatePicker and opened from the popup's date field; its callback writes the
     * chosen range into the request bean.
     */
    private CustomDatePicker mDatePicker;
    /**
     * Date range text inside the popup; it is null until handleSelect has run, so the picker
     * callback and resetData check it before use.
     */
    private TextView tvCreateTime;
    /**
     * Kept so resetData can move the employee group back to 全部; it stays null until the employee
     * lookup answers.
     */
    private TagAdapter employeeAdapter;
    private TagFlowLayout employeeTflayout;
    private TagFlowLayout diaochuTflayout;
    private TagFlowLayout diaoruTflayout;
    private TagAdapter diaochuAdapter;
    private TagAdapter diaoruAdapter;
    private TagAdapter orderStateAdapter;
    private TagFlowLayout orderStateTflayout;
    /**
     * The single request bean that every query path changes and sends. Filters picked in the popup
     * stay in it until changed or reset, and showRukuList advances its page after each response.
     * The 全部 entries send -1 for ids, and reset uses empty strings for dates, as the no-filter
     * values.
     */
    private RequestAddFlowRukuBean requestAddFlowRukuBean = new RequestAddFlowRukuBean();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_zhidiao_ruku_land);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示左上角的返回键
            actionBar.setDisplayHomeAsUpEnabled(true);
            //去掉默认的标题
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.tvBuhuo.setVisibility(View.GONE);
        // Shops whose industry name contains 服装鞋帽 search by style number (款号) rather than barcode;
        // only the hint differs, and the keyword is sent the same way.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.head.editSearch.setHint("单据编号/商品名称/款号");
        } else {
            binding.head.editSearch.setHint("单据编号/商品名称/条码");
        }

        // The scroll listener casts this manager to LinearLayoutManager to read the last visible
        // position.
        binding.rvRukuedStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        goodsNewAddRukuItemAdapter = new GoodsNewAddZhidiaoRukuItemLandAdapter(listBeans);
        goodsNewAddRukuItemAdapter.setOnItemClickListener(this);
        binding.rvRukuedStockList.setAdapter(goodsNewAddRukuItemAdapter);

        // 设置下拉进度的颜色
        binding.refresh.setColorSchemeResources(R.color.blue);
        // 设置下拉进度圈的位置
        binding.refresh.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        // Creates the presenter only once; onResume and all listeners call it without a null
        // check.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // These three lookups fill the popup tag groups through onHttpSuccess cases 384, 385 and
        // 331; the first list page is requested from onResume, not here.
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        // Empty dates and keyword plus -1 ids make the unfiltered query. The page size of 20 is
        // also the threshold showRukuList uses to decide whether more pages exist.
        requestAddFlowRukuBean.setStart_date("");
        requestAddFlowRukuBean.setEnd_date("");
        requestAddFlowRukuBean.setKeywards("");
        requestAddFlowRukuBean.setPage(1);
        requestAddFlowRukuBean.setPagesize(20);
        requestAddFlowRukuBean.setCreator_by(-1);
        requestAddFlowRukuBean.setState1(-1);
        requestAddFlowRukuBean.setTarget_id(-1);
        requestAddFlowRukuBean.setSv_source_id(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isScan is set just before the scanner opens, so returning from it does not fire a
        // first-page reload here. onActivityResult sends the scanned query instead. The flag is
        // cleared by that skipped reload or when a list response (case 395) arrives.
        if (!isScan) {
            // refresh = true makes showRukuList clear the old rows before adding the response, so
            // coming back to this screen shows page 1 afresh.
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestAddFlowRukuBean.setPage(1);
            presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(), requestAddFlowRukuBean);
        } else {
            isScan = false;
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        initDatePicker();
        handleSelect();
        // Pull-to-refresh resends the current bean from page 1, keeping the typed keyword and any
        // popup filters already written into it.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestAddFlowRukuBean.setPage(1);
            presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(), requestAddFlowRukuBean);
        });
        binding.rvRukuedStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests the next page only when scrolling stops with the last adapter row
                // visible. Example: 20 rows loaded and last visible position 19 gives 19 + 1 ==
                // 20, so the next page is fetched if hasMore is true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == goodsNewAddRukuItemAdapter.getItemCount()) {
                    if (hasMore && !isLoadingMore) {
                        // Set before the request so another idle event at the bottom cannot send
                        // the same page twice; the page number was already advanced by the
                        // previous response, so it is not changed here.
                        isLoadingMore = true;
                        presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(), requestAddFlowRukuBean);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so the idle check above can compare it with the
                // adapter's item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        //输入框监听事件
        binding.head.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows only one of the search button and the scan icon: empty text offers scanning,
            // and any text offers searching.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {//为空
                    binding.head.tvSearch.setVisibility(View.GONE);
                    binding.head.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.head.tvSearch.setVisibility(View.VISIBLE);
                    binding.head.imgScan.setVisibility(View.GONE);
                }
                // Each edit is copied into the bean at once, so a later pull-to-refresh or page
                // load uses the typed text even if the search was never submitted.
                requestAddFlowRukuBean.setKeywards(s.toString());
            }
        });
        /**
         * 软键盘搜索
         *
         */
        binding.head.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    String trim = binding.head.editSearch.getText().toString();
                    // An empty keyword shows a toast and returns false, so the action is not
                    // consumed and no request is sent.
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        return false;
                    }
                    requestAddFlowRukuBean.setKeywards(trim);
                    binding.refresh.setRefreshing(true);
                    refresh = true;
                    requestAddFlowRukuBean.setPage(1);
                    presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(), requestAddFlowRukuBean);
                    Global.hideSoftInputFromWindow(v);
                    break;
                default:
                    break;
            }
            // Other IME actions are also reported as handled without doing anything.
            return true;
        });
        /**
         * 下面的重新执行搜索业务
         */
        binding.head.tvSearch.setOnClickListener(v -> {
            // The trimmed text replaces the untrimmed text that afterTextChanged had already
            // stored in the bean.
            String message = binding.head.editSearch.getText().toString().trim();
            refresh = true;
            binding.refresh.setRefreshing(true);
            requestAddFlowRukuBean.setPage(1);
            requestAddFlowRukuBean.setKeywards(message);
            presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(), requestAddFlowRukuBean);
            Global.hideSoftInputFromWindow(v);
        });
        // isScan is raised before the scanner opens, so the onResume that follows its return skips
        // the automatic reload; the scanned text is handled in onActivityResult under the same
        // request code 16.
        binding.head.imgScan.setOnClickListener(v -> {
            isScan = true;
            Intent intent = new Intent(ActivityNewAddZhidiaoRukuListLand.this, ActivityScanerCode.class);
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 16 is the request code the scan button passes to startActivityForResult.
        if (requestCode == 16) {
            // A cancelled scan, or one with no data, leaves the list and keyword unchanged.
            if (resultCode == RESULT_OK && data != null) {
                binding.refresh.setRefreshing(true);
                String result = data.getStringExtra("result");
                // setText triggers afterTextChanged, which also writes the keyword.
                binding.head.editSearch.setText(result);

                // Same first-page reload as a search, with the scanned code as the keyword.
                refresh = true;
                requestAddFlowRukuBean.setPage(1);
                requestAddFlowRukuBean.setKeywards(result);
                binding.refresh.setRefreshing(true);

                presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(), requestAddFlowRukuBean);
            }
        }
    }

    private void initDatePicker() {
        // The picker's upper bound is the moment initDatePicker runs, so it does not move forward
        // while this screen stays open.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long begin_timestamp, long end_timestamp) {
                String begin = DateFormatUtils.long2Str(begin_timestamp, false);
                String end = DateFormatUtils.long2Str(end_timestamp, false);
                if (tvCreateTime != null) {
                    tvCreateTime.setText(begin + "   至   " + end);
                }

                // Fixed times are appended to the two date strings so that the range covers both
                // whole days, from the first second of the start day to the last second of the end
                // day.
                requestAddFlowRukuBean.setStart_date(begin + " 00:00:00");
                requestAddFlowRukuBean.setEnd_date(end + " 23:59:59");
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
        // 不显示滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Builds the filter popup once. It finds the tag groups and the date field, wires the confirm,
     * cancel and reset buttons, and hooks the filter button to show the popup. The tag groups stay
     * empty until the lookups from initData answer and the show methods attach their adapters.
     */
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("unchecked")
    private void handleSelect() {

        @SuppressLint("InflateParams") LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao_chuku, null);
        orderStateTflayout = (TagFlowLayout) linearLayout.findViewById(R.id.order_state_tflayout);
        tvCreateTime = (TextView) linearLayout.findViewById(R.id.tv_regist_time);
        employeeTflayout = (TagFlowLayout) linearLayout.findViewById(R.id.order_handle_tflayout);
        diaochuTflayout = (TagFlowLayout) linearLayout.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = (TagFlowLayout) linearLayout.findViewById(R.id.diaoru_tflayout);
        TextView tvReset = (TextView) linearLayout.findViewById(R.id.tv_clear);
        TextView btnOk = (TextView) linearLayout.findViewById(R.id.btn_ok);
        TextView btnCancel = (TextView) linearLayout.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        // Confirm closes the popup and queries page 1. The bean already holds the selections,
        // because each tag listener writes into it as soon as a tag is chosen.
        btnOk.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            refresh = true;
            requestAddFlowRukuBean.setPage(1);
            binding.refresh.setRefreshing(true);
            presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(), requestAddFlowRukuBean);
        });
        // Reset only changes the bean and the popup's views and sends no request; the list changes
        // on the next confirm or reload.
        tvReset.setOnClickListener(v -> resetData());

        popupWindow = new PopupWindow();
        popupWindow.setContentView(linearLayout);
        popupWindow.setOutsideTouchable(true);

        // Sizes the popup each time it opens: full screen width, and the height left below the
        // toolbar. Example: toolbar top y = 24 and height 56 on an 800-pixel-high screen gives 800
        // - (24 + 56) = 720.
        binding.head.tvShaixuan.setOnClickListener(v -> {
            //在标题以下弹出
            int[] location = new int[2];//声明一个长度为2的数组，存放相对屏幕的坐标
            binding.head.toolbar.getLocationInWindow(location);//获取标题布局相对屏幕的距离
            int x = location[0];//因为还是申明时数组的原因，x变量必须为数组的第一项
            int y = location[1];//同理y变量为数组的第二项
            int heights = binding.head.toolbar.getHeight();//获取标题的高

            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeights = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + heights + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeights);

            popupWindow.setWidth(screenWidth);
            popupWindow.setHeight(screenHeights - (y + heights));
            //设置焦点切记 ！否则布局里的所有控件得不到响应
            popupWindow.setFocusable(true);

            // Anchored directly under the toolbar with no offset, matching the height computed
            // above.
            popupWindow.showAsDropDown(binding.head.toolbar, 0, 0);

        });
        //开始时间
        tvCreateTime.setOnClickListener(v -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));

    }

    /**
     * Clears the date text, selects the 全部 employee tag and writes -1 and empty dates into the
     * bean; the state and store groups keep their current selections.
     */
    private void resetData() {
        if (tvCreateTime != null) {
            tvCreateTime.setText("");
        }
        if (employeeAdapter != null)
            employeeAdapter.setSelectedList(0);
        requestAddFlowRukuBean.setCreator_by(-1);
        requestAddFlowRukuBean.setId(-1);
        requestAddFlowRukuBean.setStart_date("");
        requestAddFlowRukuBean.setEnd_date("");
        if (tvCreateTime != null) {
            tvCreateTime.setText("");
        }
    }

    /**
     * Builds the source-store group from storeList; choosing a store writes its user_id, parsed as
     * an int, into sv_source_id.
     */
    private void showDiaochu() {
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean value) {
                TextView textView = (TextView) LayoutInflater.from(ActivityNewAddZhidiaoRukuListLand.this)
                        .inflate(R.layout.lable_new_goods, diaochuTflayout, false);
                textView.setText(value.getSv_us_name());
                return textView;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        // 全部 is shown as selected at first, matching the -1 source id set in initData.
        diaochuAdapter.setSelectedList(0);  //默认选择第一位
        diaochuTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    requestAddFlowRukuBean.setSv_source_id(-1);
                } else if (selectPosSet.contains(0)) {
                    requestAddFlowRukuBean.setSv_source_id(-1);
                } else {
                    // If several positions are selected, the last one the loop visits is kept.
                    for (int index : selectPosSet) {
                        requestAddFlowRukuBean.setSv_source_id(Integer.parseInt(storeList.get(index).getUser_id()));
                    }
                }
            }
        });
    }

    /**
     * Mirrors showDiaochu over the same storeList, but writes the chosen store into target_id.
     */
    private void showdiaoru() {
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean value) {
                TextView textView = (TextView) LayoutInflater.from(ActivityNewAddZhidiaoRukuListLand.this)
                        .inflate(R.layout.lable_new_goods, diaoruTflayout, false);
                textView.setText(value.getSv_us_name());
                return textView;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);  //默认选择第一位
        diaoruTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    requestAddFlowRukuBean.setTarget_id(-1);
                } else if (selectPosSet.contains(0)) {
                    requestAddFlowRukuBean.setTarget_id(-1);
                } else {
                    for (int index : selectPosSet) {
                        requestAddFlowRukuBean.setTarget_id(Integer.parseInt(storeList.get(index).getUser_id()));
                    }
                }
            }
        });
    }

    /**
     * Builds the state group from zhidiaoStateList; a chosen state's id goes into the bean through
     * setState, and 全部 or an empty selection sends -1.
     */
    private void showStockState() {
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean value) {
                TextView textView = (TextView) LayoutInflater.from(ActivityNewAddZhidiaoRukuListLand.this)
                        .inflate(R.layout.lable_new_goods, orderStateTflayout, false);
                textView.setText(value.getVaule());
                return textView;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);  //默认选择第一位
        orderStateTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    requestAddFlowRukuBean.setState(-1);
                } else if (selectPosSet.contains(0)) {
                    requestAddFlowRukuBean.setState(-1);
                } else {
                    for (int index : selectPosSet) {
                        requestAddFlowRukuBean.setState(zhidiaoStateList.get(index).getId());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the creator group from a new employee response, putting 全部 with id -1 first so that
     * tag positions map straight onto employeeList indexes.
     */
    private void showEmployee(NewEmployeeBean newEmployeeBean) {
        employeeList.clear();
        NewEmployeeBean.DataBean allPerson = new NewEmployeeBean.DataBean();
        allPerson.setSv_employee_name("全部");
        allPerson.setSv_employee_id(-1);
        employeeList.add(allPerson);
        employeeList.addAll(newEmployeeBean.getData());

        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean value) {
                TextView textView = (TextView) LayoutInflater.from(ActivityNewAddZhidiaoRukuListLand.this)
                        .inflate(R.layout.lable_new_goods, employeeTflayout, false);
                textView.setText(value.getSv_employee_name());
                return textView;
            }
        };
        employeeTflayout.setAdapter(employeeAdapter);
        employeeAdapter.setSelectedList(0);  //默认选择第一位
        employeeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @SuppressLint("NewApi")
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Index 0 is the "全部" employee with id -1, which an empty selection also sends.
                requestAddFlowRukuBean.setCreator_by(-1);
                for (int index : selectPosSet) {
                    requestAddFlowRukuBean.setCreator_by(employeeList.get(index).getSv_employee_id());
                }
            }
        });

    }

    /**
     * Applies one list response. It clears the old rows first when a refresh was requested,
     * advances the bean's page, decides hasMore, and switches between the list and the no-data
     * image.
     */
    private void showRukuList(RespondAddZhidiaoRukuBean respondAddZhidiaoRukuBean) {
        binding.refresh.setRefreshing(false);
        // The refresh flag is used up by the first response after a reload, so only that response
        // replaces the rows and later pages append.
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }

        //每次每请求完一页,Page+1,作为下一次请求页
        requestAddFlowRukuBean.setPage(requestAddFlowRukuBean.getPage() + 1);

        // The page was already incremented above, so after page 1 arrives the bean asks for page 2
        // next. A page shorter than pagesize is the last: with pagesize 20, a page of 7 rows sets
        // hasMore false; a full page of 20 keeps it true, and the next request then returns fewer
        // rows.
        if (respondAddZhidiaoRukuBean.getData().getList() != null && respondAddZhidiaoRukuBean.getData().getList().size() < requestAddFlowRukuBean.getPagesize()) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (respondAddZhidiaoRukuBean.getData().getList() != null) {
            listBeans.addAll(respondAddZhidiaoRukuBean.getData().getList());
            goodsNewAddRukuItemAdapter.notifyDataSetChanged();
        }
        // The empty state depends on all rows gathered so far, so an empty appended page leaves
        // the earlier rows visible.
        if (listBeans.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvRukuedStockList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvRukuedStockList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes presenter responses by request code; each lookup result gets a 全部 entry at the front
     * before its tag group is built.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 331:   //查询员工姓名
                showEmployee((NewEmployeeBean) msg.obj);
                break;
            case 395:  //得到新版调拨入库 列表
                RespondAddZhidiaoRukuBean respondAddZhidiaoRukuBean = (RespondAddZhidiaoRukuBean) msg.obj;
                this.respondAddZhidiaoRukuBean = respondAddZhidiaoRukuBean;
                // Any list response clears isScan and isLoadingMore, so a leftover scan flag
                // cannot suppress a later onResume reload, and scrolling can request the next page
                // again.
                isScan = false;
                isLoadingMore = false;
                showRukuList(respondAddZhidiaoRukuBean);
                break;
            case 384: //进出库 状态
                InstorageStateBean instorageStateBean = (InstorageStateBean) msg.obj;
                zhidiaoStateList.clear();
                InstorageStateBean.DataBean dataBean = new InstorageStateBean.DataBean();
                dataBean.setVaule("全部");
                // Id -1 for 全部 matches the no-filter value the state listener sends for index 0.
                dataBean.setId(-1);
                zhidiaoStateList.add(dataBean);
                zhidiaoStateList.addAll(instorageStateBean.getData());
                showStockState();
                break;
            case 385: //getStoreList
                //获取门店列表成功
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                //正常门店
                storeList.clear();
                StoreListBean.DataBean dataBean1 = new StoreListBean.DataBean();
                dataBean1.setSv_us_name("全部");
                // The 全部 store gets an empty user_id; the store listeners map index 0 to -1 before
                // parsing, so this id is never parsed.
                dataBean1.setUser_id("");
                storeList.add(dataBean1);
                storeList.addAll(storeListBean.getData());
                // Both groups are built from the same storeList, each with its own adapter and
                // selection.
                showDiaochu();
                showdiaoru();
                break;
        }
    }

    @Override
    public void onHttpError(int errorCode, String errorTitle, String errorMessage) {
        super.onHttpError(errorCode, errorTitle, errorMessage);
        ToastUtils.show(errorTitle + ":" + errorMessage);
        binding.refresh.setRefreshing(false);
        // Every error shows a toast and stops the spinner; isLoadingMore is cleared only for code
        // 395, the code list responses use in onHttpSuccess.
        if (errorCode == 395)
            isLoadingMore = false;
    }

    /**
     * Store accounts open only orders whose target id equals their own user id, and taps on other
     * rows do nothing; other accounts open any row. Both paths pass the same extras to the detail
     * screen.
     */
    @Override
    public void onItemClick(View view, int position) {
        RespondAddZhidiaoRukuBean.DataBean.ListBean listBean = listBeans.get(position);
        if (Login.getInstance().getUserInfo().isIsStore()) {
            if (listBean.getSv_zdyh_target_id().equals(Login.getInstance().getUserInfo().getUser_id())) {
                Intent intent = new Intent(ActivityNewAddZhidiaoRukuListLand.this, ActivityNewAddZhidiaoRukuInfoLand.class);
                intent.putExtra("uid", listBean.getSv_zdyh_target_id());
                intent.putExtra("id", listBean.getSv_pc_id());
                intent.putExtra("code", listBean.getSv_pc_noid());
                intent.putExtra("target_name", listBean.getSv_zdyh_target_name());
                intent.putExtra("source_name", listBean.getSv_zdyh_source_name());
                intent.putExtra("handle_name", listBean.getSv_zdyh_examine_by_name());
                intent.putExtra("handle_id", listBean.getSv_zdyh_examine_by());
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(ActivityNewAddZhidiaoRukuListLand.this, ActivityNewAddZhidiaoRukuInfoLand.class);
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
}
