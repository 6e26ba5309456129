/*
 * Shows a paged, filterable list of stock-in documents, with a badge count of pending items in the
 * title. Filter choices from a drop-down popup, the search box, the scanner result and the date
 * picker are all written into one shared request bean, requestFlowRukuedBean; each reload then
 * sends that bean through the presenter. Replies arrive in onHttpSuccess keyed by method number,
 * which fills the store, state and employee tag lists and appends pages to listBeans. The
 * inherited refresh, hasMore and lastVisibleItem fields link a request to its reply: refresh set
 * before a call makes the next list reply replace the rows rather than append.
 */
package com.torvito.total.view.activity.good_flow.ruku;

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
import com.torvito.total.databinding.ActivityNewRukuBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewFlowRukuedItemAdapter;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestAddFlowRukuBean;
import com.torvito.total.model.entity.RequestFlowRukuedBean;
import com.torvito.total.model.entity.RespondAddZhidiaoRukuBean;
import com.torvito.total.model.entity.RespondFlowRukuedBean;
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
 * 入库table页
 */
public class ActivityNewZhidiaoRukuedList extends BaseBlueActivity implements OnItemClickListener {
    /**
     * Holds the views of activity_new_ruku; it is set in initView, and every other method that
     * touches the screen depends on it.
     */
    private ActivityNewRukuBinding binding;
    private TextView tvCreateTime;
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private TagAdapter employeeAdapter;
    private TagFlowLayout employeeTflayout;

    private PopupWindow popupWindow;
    private CustomDatePicker mDatePicker;
    /**
     * Shared filter and paging state for the document list; every reload sends this same object,
     * so a field set by one control stays in force for later searches, refreshes and page loads.
     */
    private RequestFlowRukuedBean requestFlowRukuedBean = new RequestFlowRukuedBean();
    /**
     * Query sent only from onResume; its reply is routed to handleData, which sets the title badge
     * and shows or hides the add button.
     */
    private RequestAddFlowRukuBean requestAddFlowRukuBean = new RequestAddFlowRukuBean();
    private StockPresenter presenter;
    /**
     * Backing list of the RecyclerView adapter; it is cleared only when a list reply arrives while
     * refresh is true, and is appended to otherwise.
     */
    private List<RespondFlowRukuedBean.DataBean.ListBean> listBeans = new ArrayList<>();

    private GoodsNewFlowRukuedItemAdapter rukuedItemAdapter;
    //出库 入库
    private TagFlowLayout diaochuTflayout;
    private TagAdapter diaochuAdapter;
    private TagFlowLayout orderStateTflayout;
    private TagAdapter orderStateAdapter;
    private TagFlowLayout diaoruTflayout;
    private TagAdapter diaoruAdapter;
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    /**
     * Set just before opening the scanner so that the onResume which follows the scanner's return
     * skips its automatic reload.
     */
    private boolean isScan = false;//是否是点击扫描
    /**
     * Guards against issuing a second page request while one is in flight; cleared by the list
     * reply under 394 or by an error for 394.
     */
    private boolean isLoadingMore = false;

    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail screen for the tapped row, passing the row bean itself as the
        // "listBean" extra, so the bean type must be serialisable into an Intent.
        Intent it = new Intent();
        it.setClass(ActivityNewZhidiaoRukuedList.this, ActivityNewZhidiaoRukuedInfo.class);
        it.putExtra("listBean", listBeans.get(position));
        startActivity(it);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_ruku);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        // The adapter wraps listBeans directly, so later changes to that list only appear after
        // notifyDataSetChanged.
        binding.rvRukuedStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rukuedItemAdapter = new GoodsNewFlowRukuedItemAdapter(listBeans);
        rukuedItemAdapter.setOnItemClickListener(this);
        binding.rvRukuedStockList.setAdapter(rukuedItemAdapter);
        binding.refresh.setColorSchemeResources(R.color.blue);
        // Moves the refresh spinner's end position 48dp down, converted to pixels for the current
        // screen density.
        binding.refresh.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.fabToHuoliu.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        binding.head.setTitle("货流入库");
        // Created only once, so a second call of initData reuses the presenter already in place.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // Three lookups whose replies (331, 384, 385 in onHttpSuccess) build the employee, state
        // and store tag lists in the filter popup.
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        //调度出入库状态
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        //调度出入库门店
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());

        // A value of -1 or an empty string means no filter on that field; paging starts at page 1
        // with 20 rows, the same size that showRukuedList uses to detect the last page.
        requestFlowRukuedBean.setStart_date("");
        requestFlowRukuedBean.setEnd_date("");
        requestFlowRukuedBean.setCreator_by(-1);
        requestFlowRukuedBean.setKeywards("");
        requestFlowRukuedBean.setPage(1);
        requestFlowRukuedBean.setPagesize(20);
        requestFlowRukuedBean.setTarget_id(-1);
        requestFlowRukuedBean.setSv_source_id(-1);
        requestFlowRukuedBean.setState(-1);

        // Same defaults for the badge-count query; unlike the list bean, none of the filter
        // controls ever change it.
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
        //不是从扫描页返回时才刷新页面
        if (!isScan) {
            // Each normal return to the screen reloads page 1 of the list and the badge count, so
            // rows added on other screens show up.
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestFlowRukuedBean.setPage(1);
            presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);
            //调度入库页面
            requestAddFlowRukuBean.setPage(1);
            presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(), requestAddFlowRukuBean);
        } else {
            // Returning from the scanner only clears the flag, because onActivityResult, which
            // Android runs before onResume, has already started a keyword search with the scan
            // result.
            isScan = false;
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        initDatePicker();
        handleSelect();

        // A pull-to-refresh keeps the current keyword and filters and only resets paging to page
        // 1.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestFlowRukuedBean.setPage(1);
            presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);
        });

        //列表socllview 滚动监听
        binding.rvRukuedStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last adapter row visible;
                // lastVisibleItem is kept current by onScrolled below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == rukuedItemAdapter.getItemCount()) {
                    // The page number already points to the next page because showRukuedList
                    // increments it after each reply, so this request fetches the following page,
                    // e.g. page 3 after pages 1 and 2 have loaded.
                    if (hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        //加载更多。
                        presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes the layout manager is a LinearLayoutManager; the
                // WrapContentLinearLayoutManager set in initView satisfies the cast.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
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
                // An empty box shows the scan icon and a non-empty one shows the search button, so
                // only one of the two actions is offered at a time.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }

                // Typing only stores the keyword; no request is sent until a search, refresh,
                // filter confirm or load-more uses the bean.
                requestFlowRukuedBean.setKeywards(s.toString());
            }
        });
        //监听软键盘的搜索事件
        binding.editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // An empty search shows a prompt and returns false, leaving the key event unhandled; a
            // non-empty one reloads page 1 with that text as keyword.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));//请输入内容进行搜索
                    return false;
                }
                //通过page=1 将搜索的刷新和下拉刷新区分开来
                requestFlowRukuedBean.setKeywards(content);
                binding.refresh.setRefreshing(true);
                refresh = true;
                requestFlowRukuedBean.setPage(1);
                presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);
                Global.hideSoftInputFromWindow(textView);
            }
            // Returns true for every other editor action as well, consuming it.
            return true;
        });
        //搜索事件
        binding.tvSearch.setOnClickListener(view -> {
            // Unlike the keyboard search, the button trims the text and sends even an empty
            // keyword, which clears the keyword filter.
            String key = binding.editSearch.getText().toString().trim();
            refresh = true;
            binding.refresh.setRefreshing(true);
            requestFlowRukuedBean.setPage(1);
            requestFlowRukuedBean.setKeywards(key);
            presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);
            Global.hideSoftInputFromWindow(view);
        });
        //点击扫描二维码
        binding.imgScan.setOnClickListener(view -> {
            // Setting this before launching the scanner makes the following onResume skip its
            // reload, as explained there.
            isScan = true;
            Intent it = new Intent(ActivityNewZhidiaoRukuedList.this, ActivityScanerCode.class);
            startActivityForResult(it, 0x10);
            Global.hideSoftInputFromWindow(view);
        });
        binding.fabAddRuku.setOnClickListener(view -> {
            // The permission check runs first, so a user without this right gets the prompt even
            // on a fast second tap.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterAdd")) {
                ToastUtils.show("您还没有入库权限，请联系管理员");
                return;
            }
            // Opens the add screen only when NoDoubleClickUtils reports the tap is not a double
            // click, so one quick double tap starts it once.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                startActivity(new Intent(ActivityNewZhidiaoRukuedList.this, ActivityNewAddZhidiaoRukuList.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0x10 matches the scanner launch; a cancelled scan or a missing Intent
        // leaves the list and keyword as they were.
        if (requestCode == 0x10 && resultCode == RESULT_OK) {
            if (data != null) {
                binding.refresh.setRefreshing(true);
                String result = data.getStringExtra("result");//扫描结果
                // Putting the result in the search box also fires the TextWatcher, which switches
                // the scan icon to the search button and stores the same keyword.
                binding.editSearch.setText(result);
                refresh = true;
                requestFlowRukuedBean.setPage(1);
                requestFlowRukuedBean.setKeywards(result);
                binding.refresh.setRefreshing(true);
                presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);
            }
        }
    }

    private void initDatePicker() {
        // The picker range runs from the fixed lower bound to the current moment, so future dates
        // cannot be chosen.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                String startTimeStr = DateFormatUtils.long2Str(startTime, false);
                String endTimeStr = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime != null)
                    tvCreateTime.setText(startTimeStr + "   至   " + endTimeStr);
                // The picked days are widened to cover whole days: the start gets 00:00:00 and the
                // end 23:59:59, so documents from the end day itself still match.
                requestFlowRukuedBean.setStart_date(startTimeStr + " 00:00:00");
                requestFlowRukuedBean.setEnd_date(endTimeStr + " 23:59:59");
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
        // Builds the filter popup once; the tag layouts and date field found here are filled later
        // by the show methods when their replies arrive.
        @SuppressLint("InflateParams") LinearLayout inflate = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.popup_zhidiao_chuku, null);
        orderStateTflayout = inflate.findViewById(R.id.order_state_tflayout);
        tvCreateTime = inflate.findViewById(R.id.tv_regist_time);
        employeeTflayout = inflate.findViewById(R.id.order_handle_tflayout);
        diaochuTflayout = inflate.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = inflate.findViewById(R.id.diaoru_tflayout);
        TextView tvClear = inflate.findViewById(R.id.tv_clear);
        TextView tvTitle = inflate.findViewById(R.id.tv_time_title);
        TextView btnOk = inflate.findViewById(R.id.btn_ok);
        TextView btnCancel = inflate.findViewById(R.id.btn_cancel);
        tvTitle.setText("入库时间");
        btnCancel.setOnClickListener(view -> {
            if (popupWindow != null)
                popupWindow.dismiss();
        });
        // Confirming closes the popup and reloads page 1 with every filter currently held in
        // requestFlowRukuedBean.
        btnOk.setOnClickListener(view -> {
            if (popupWindow != null)
                popupWindow.dismiss();
            refresh = true;
            requestFlowRukuedBean.setPage(1);
            binding.refresh.setRefreshing(true);
            presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);
        });
        // Clearing does not send a request; the reset values take effect at the next reload, such
        // as the confirm button.
        tvClear.setOnClickListener(view -> resetData());
        // A single popup is reused for every opening, so filter selections persist between
        // openings.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(inflate);
        popupWindow.setOutsideTouchable(true);
        binding.tvShaixuan.setOnClickListener(view -> {
            int[] location = new int[2];
            binding.llSearch.getLocationInWindow(location); // 获取在窗口内的坐标
            int x = location[0];
            int y = location[1];
            int height = binding.llSearch.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);

            // Sizes the popup to fill the screen below the search bar, e.g. a 1920px screen with
            // the bar at y=200 and 120px tall gives a height of 1920-(200+120)=1600.
            popupWindow.setWidth(screenWidth);
            popupWindow.setHeight(screenHeight - (y + height));
            popupWindow.setFocusable(true);// 取得焦点
            popupWindow.showAsDropDown(binding.llSearch, 0, 0);
        });
        // Opening the picker passes the current time as its initial value.
        tvCreateTime.setOnClickListener(view -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));
    }

    private void resetData() {
        if (tvCreateTime != null)
            tvCreateTime.setText("");
        if (employeeAdapter != null) {
            // Reselects the first tag, the "全部" entry added in showEmployee.
            employeeAdapter.setSelectedList(0);
        }
        // Clears the creator filter and the date range; the store and state selections keep their
        // values.
        requestFlowRukuedBean.setCreator_by(-1);
        requestFlowRukuedBean.setId(-1);
        requestFlowRukuedBean.setStart_date("");
        requestFlowRukuedBean.setEnd_date("");
        if (tvCreateTime != null)
            tvCreateTime.setText("");
    }

    //调出门店
    private void showDiaochu() {
        // storeList already has the "全部" entry at index 0, added in the 385 branch, so tag 0 means
        // all stores.
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewZhidiaoRukuedList.this)
                        .inflate(R.layout.lable_new_goods, diaochuTflayout, false);
                tv.setText(o.getSv_us_name());
                return tv;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        // Starts with "全部" selected, matching the -1 default set in initData.
        diaochuAdapter.setSelectedList(0);//默认全部
        diaochuTflayout.setOnSelectListener(selectPosSet -> {
            // Deselecting every tag, or including tag 0, falls back to -1, meaning no store
            // filter; tag 0 is handled before parsing because its user id is an empty string.
            if (selectPosSet.size() == 0) {
                requestFlowRukuedBean.setSv_source_id(-1);
            } else {
                if (selectPosSet.contains(0)) {
                    //全部
                    requestFlowRukuedBean.setSv_source_id(-1);
                    return;
                }
                // Sets the id once per selected tag, so with several tags the last one the set
                // iterates wins.
                for (Integer index : selectPosSet) {
                    requestFlowRukuedBean.setSv_source_id(Integer.parseInt(storeList.get(index).getUser_id()));
                }
            }
        });
    }

    //调入门店
    private void showdiaoru() {
        // Same pattern as showDiaochu, but the choice is written to target_id instead of
        // sv_source_id.
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewZhidiaoRukuedList.this)
                        .inflate(R.layout.lable_new_goods, diaoruTflayout, false);
                tv.setText(o.getSv_us_name());
                return tv;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);//默认全部
        diaoruTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestFlowRukuedBean.setTarget_id(-1);
            } else {
                if (selectPosSet.contains(0)) {
                    //全部
                    requestFlowRukuedBean.setTarget_id(-1);
                    return;
                }
                for (Integer index : selectPosSet) {
                    requestFlowRukuedBean.setTarget_id(Integer.parseInt(storeList.get(index).getUser_id()));
                }
            }
        });
    }

    //单据状态
    private void showStockState() {
        // zhidiaoStateList starts with a "全部" entry of id -1, added in the 384 branch, so tag 0
        // maps to no state filter.
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewZhidiaoRukuedList.this)
                        .inflate(R.layout.lable_new_goods, orderStateTflayout, false);
                tv.setText(o.getVaule());
                return tv;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);//默认全部
        // An empty selection or one containing tag 0 gives -1; otherwise the id of the last tag
        // iterated is used.
        orderStateTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestFlowRukuedBean.setState(-1);
            } else {
                if (selectPosSet.contains(0)) {
                    //全部
                    requestFlowRukuedBean.setState(-1);
                    return;
                }
                for (Integer index : selectPosSet) {
                    requestFlowRukuedBean.setState(zhidiaoStateList.get(index).getId());
                }
            }
        });
    }

    //制单人员
    private void showEmployee(NewEmployeeBean newEmployeeBean) {
        // Rebuilds the list with a "全部" entry of id -1 in front, so selecting tag 0 yields the
        // same -1 as no selection.
        employeeList.clear();
        NewEmployeeBean.DataBean dataBean = new NewEmployeeBean.DataBean();
        dataBean.setSv_employee_name("全部");
        dataBean.setSv_employee_id(-1);
        employeeList.add(dataBean);
        employeeList.addAll(newEmployeeBean.getData());
        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewZhidiaoRukuedList.this)
                        .inflate(R.layout.lable_new_goods, employeeTflayout, false);
                tv.setText(o.getSv_employee_name());
                return tv;
            }
        };
        employeeTflayout.setAdapter(employeeAdapter);
        employeeAdapter.setSelectedList(0);//默认全部
        // Resetting to -1 first means an empty selection clears the filter; with a selection the
        // loop leaves the id of the last tag iterated, e.g. tag 2 gives the id of the second
        // employee from the reply.
        employeeTflayout.setOnSelectListener(selectPosSet -> {
            //单选 直接取list集合的最后一个值，即为用户当前选中的值
            requestFlowRukuedBean.setCreator_by(-1);
            for (Integer index : selectPosSet) {
                requestFlowRukuedBean.setCreator_by(employeeList.get(index).getSv_employee_id());
            }
        });
    }

    //调拨入库列表。
    private void showRukuedList(RespondFlowRukuedBean respondFlowRukuedBean) {
        //首先，刷新完毕后，停止刷新
        binding.refresh.setRefreshing(false);
        // A pending refresh replaces the rows; without it the new page is appended to those
        // already shown.
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }
        //page++
        requestFlowRukuedBean.setPage(requestFlowRukuedBean.getPage() + 1);
        //判断是否还有数据，不足一页则hasMore=false
        if (respondFlowRukuedBean.getData().getList() != null && respondFlowRukuedBean.getData().getList().size() < 20) {
            //已经是最后一页
            hasMore = false;
        } else {
            // A full page of 20 keeps paging open, e.g. 20 rows on page 1 allow another load,
            // while 7 rows on page 2 end it; a null list also lands here and leaves hasMore true.
            hasMore = true;
        }
        // A null list adds nothing, but the empty-state check below still runs on whatever rows
        // are held.
        if (respondFlowRukuedBean.getData().getList() != null) {
            listBeans.addAll(respondFlowRukuedBean.getData().getList());
            rukuedItemAdapter.notifyDataSetChanged();
        }
        // With no rows the empty image replaces the list, e.g. after a search that matches nothing
        // on page 1.
        if (listBeans.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvRukuedStockList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvRukuedStockList.setVisibility(View.VISIBLE);
        }
    }

    private void handleData(RespondAddZhidiaoRukuBean respondAddZhidiaoRukuBean) {
        // The badge caps at two digits: 42 shows as "货流入库(42)", 150 as "货流入库(99+)", and 0 hides
        // the add button and shows the plain title.
        int total = respondAddZhidiaoRukuBean.getData().getTotal();
        if (total > 0) {
            binding.fabAddRuku.setVisibility(View.VISIBLE);
            String value = null;
            //显示优化 如果大于99 直接显示99+
            if (total > 99) {
                value = "99+";
            } else {
                value = String.valueOf(total);
            }
            binding.head.setTitle("货流入库(" + value + ")");
        } else {
            binding.fabAddRuku.setVisibility(View.GONE);
            binding.head.setTitle("货流入库");
        }
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        // Each reply is dispatched by its method number, and the switch below keeps only the
        // numbers this screen handles.
        super.onHttpSuccess(method, message);
        RespondFlowRukuedBean respondFlowRukuedBean;
        switch (method) {
            //入库单据列表。
            case 394:
                // Both in-flight flags are cleared before the list is drawn, so another load-more
                // may start once this page is shown.
                respondFlowRukuedBean = (RespondFlowRukuedBean) message.obj;
                // A list reply clears the scan flag, so the next onResume reloads again.
                isScan = false;
                isLoadingMore = false;
                showRukuedList(respondFlowRukuedBean);
                break;
            // Reply for the badge count; it only changes the title and the add button.
            case 395:
                handleData((RespondAddZhidiaoRukuBean) message.obj);
                break;
            case 331:
                //员工
                showEmployee((NewEmployeeBean) message.obj);
                break;
            //调度出入库状态
            case 384:
                // Rebuilds the state list with its "全部" entry first, then recreates the state tag
                // adapter from it.
                InstorageStateBean instorageStateBean = (InstorageStateBean) message.obj;
                zhidiaoStateList.clear();
                InstorageStateBean.DataBean bean = new InstorageStateBean.DataBean();
                bean.setVaule("全部");
                bean.setId(-1);
                zhidiaoStateList.add(bean);
                zhidiaoStateList.addAll(instorageStateBean.getData());
                showStockState();
                break;
            //调度出入库门店
            case 385:
                StoreListBean storeListBean = (StoreListBean) message.obj;
                storeList.clear();
                // The "全部" entry gets an empty user id, which is why the select listeners return
                // before parsing index 0.
                StoreListBean.DataBean bean2 = new StoreListBean.DataBean();
                bean2.setSv_us_name("全部");
                bean2.setUser_id("");
                storeList.add(bean2);
                storeList.addAll(storeListBean.getData());
                // Both store pickers share storeList, so one reply fills the source and the target
                // tag layouts.
                showDiaochu();
                showdiaoru();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int method, String errorCode, String message) {
        super.onHttpError(method, errorCode, message);
        // Every failure shows the code and message and stops the spinner, whichever request it
        // came from.
        ToastUtils.show(errorCode + ":" + message);
        binding.refresh.setRefreshing(false);
        // Only a failed list request frees the load-more guard, so scrolling to the end can retry
        // the same page, whose number was not advanced.
        if (method == 394)
            isLoadingMore = false;
    }
}
