/*
 * Shows a paged, filterable list of outbound transfer records and opens a record's detail screen
 * on tap. Every list request sends the one shared requestFlowChukuBean, so the keyword box, the
 * scan result, the filter popup, pull-to-refresh and scroll-to-bottom only change its fields and
 * then call presenter.getFlowApprovalList. Responses come back through onHttpSuccess by integer
 * tag: three lookup lists fill the tag layouts in the filter popup, and the record list goes to
 * showRukuList. That method clears the old rows when the refresh flag is set, appends the new page
 * and moves the page number forward for the next load. The isScan and isLoadingMore flags,
 * together with the refresh flag, keep a scan, a reload and a page load from sending requests that
 * overlap.
 */
package com.torvito.total.view.activity.good_flow_land.new_chuku;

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
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewAddChukuLandBinding;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestFlowChukuBean;
import com.torvito.total.model.entity.RespondFlowChukuList;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.GoodsNewFlowAddChukuLandItemAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityNewAddChukuListLand extends BaseLandActivity implements OnItemClickListener {

    /**
     * Binding for the landscape layout; toolbar, search box, refresh spinner, list and empty-state
     * image are all reached through it.
     */
    private ActivityNewAddChukuLandBinding binding;
    /**
     * Tag layouts and the creation-time text live in the filter popup view inflated by
     * handleSelect, not in the activity layout.
     */
    private TagFlowLayout orderStateTflayout;
    private CustomDatePicker mDatePicker;
    private TextView tvCreateTime;
    private TagFlowLayout employeeTflayout, diaochuTflayout, diaoruTflayout;
    private TagAdapter orderStateAdapter, employeeAdapter, diaochuAdapter, diaoruAdapter;
    /**
     * Sources for the tag adapters; each one is rebuilt when its lookup response arrives, with a
     * "全部" entry at index 0 that maps to the no-filter value -1.
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private StockPresenter presenter;
    private PopupWindow popupWindow;
    /**
     * Set when the scanner is launched; cleared by a list response or by a cancelled scan, and
     * checked in onResume.
     */
    private boolean isScan = false;
    /**
     * Guards scroll-to-bottom so only one page load is in flight; cleared on both success and
     * error.
     */
    private boolean isLoadingMore = false;
    private GoodsNewFlowAddChukuLandItemAdapter goodsNewAddRukuItemAdapter;
    private List<RespondFlowChukuList.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Single mutable request shared by every control; a field set by one control, such as the
     * keyword, stays in effect for later requests sent by other controls.
     */
    private RequestFlowChukuBean requestFlowChukuBean = new RequestFlowChukuBean();
    private RespondFlowChukuList respondAddRukuBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_chuku_land);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.tvBuhuo.setVisibility(View.GONE);
        binding.rvRukuedStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));// 创建一个布局管理器，RecyclerView的展示形式
        goodsNewAddRukuItemAdapter = new GoodsNewFlowAddChukuLandItemAdapter(listBeans);
        goodsNewAddRukuItemAdapter.setOnItemClickListener(this);
        binding.rvRukuedStockList.setAdapter(goodsNewAddRukuItemAdapter);// 给RecyclerView设置适配器

        binding.refresh.setColorSchemeResources(R.color.blue);// 设置颜色圆圈的颜色
        binding.refresh.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // Three lookup requests run independently; their answers arrive as tags 384, 385 and 331
        // in onHttpSuccess in any order.
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());

        // Empty dates and -1 ids mean no filter; these are the same values resetData restores,
        // except that state is not set here.
        requestFlowChukuBean.setStart_date("");
        requestFlowChukuBean.setEnd_date("");
        requestFlowChukuBean.setKeywards("");
        requestFlowChukuBean.setPage(1);
        // Page size 20 is also the threshold showRukuList uses: a page shorter than this ends
        // paging.
        requestFlowChukuBean.setPagesize(20);
        requestFlowChukuBean.setCreator_by(-1);
        requestFlowChukuBean.setTarget_id(-1);
        requestFlowChukuBean.setSv_source_id(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a scan, onResume runs before the scan result is handled; skipping the reload here
        // avoids a second page-1 request racing the keyword search. isScan is cleared when a list
        // response arrives or the scan is cancelled.
        if (isScan) {
            //扫码之后会有刷新，在扫码处处理了
        } else {
            // Each resume, such as returning from the detail screen, reloads page 1 with the
            // current filters and keyword.
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestFlowChukuBean.setPage(1);
            presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Both the date picker and the popup must exist before the popup's time field is tapped,
        // since its click handler calls mDatePicker.show.
        initDatePicker();
        handleSelect();
        // Pull-to-refresh restarts at page 1; the refresh flag makes showRukuList drop the old
        // rows instead of appending.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestFlowChukuBean.setPage(1);
            presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
        });
        binding.rvRukuedStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last row visible, e.g. 20 rows with
                // last visible index 19 gives 19 + 1 == 20. The request reuses the page number
                // already advanced by showRukuList, and the refresh flag stays false so rows are
                // appended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == goodsNewAddRukuItemAdapter.getItemCount()) {
                    //触底加载更多数据
                    if (hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll so onScrollStateChanged can compare it when the scroll
                // settles.
                lastVisibleItem = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findLastVisibleItemPosition();
            }
        });
        binding.head.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon and a non-empty one shows the search button, so
                // only one of the two entry points is visible at a time.
                if (TextUtils.isEmpty(s)) {
                    binding.head.tvSearch.setVisibility(View.GONE);
                    binding.head.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.head.tvSearch.setVisibility(View.VISIBLE);
                    binding.head.imgScan.setVisibility(View.GONE);
                }
                // Keeps the keyword current even without pressing search, so a later filter OK,
                // refresh or page load also uses the typed text.
                requestFlowChukuBean.setKeywards(s.toString());
            }
        });
        binding.head.editSearch.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWords = binding.head.editSearch.getText().toString();
                // Returning false for an empty keyword lets the IME handle the action itself; a
                // search with text is consumed by returning true.
                if (TextUtils.isEmpty(keyWords)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                // Unlike the search button, this path does not trim, so surrounding spaces are
                // sent as typed.
                requestFlowChukuBean.setKeywards(keyWords);
                binding.refresh.setRefreshing(true);
                refresh = true;
                requestFlowChukuBean.setPage(1);
                presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
                Global.hideSoftInputFromWindow(v);
            }
            return true;
        });
        binding.head.tvSearch.setOnClickListener(v -> {
            // Trimmed keyword is sent even when empty, which clears the keyword filter, unlike the
            // IME search action.
            String keywords = binding.head.editSearch.getText().toString().trim();
            refresh = true;
            binding.refresh.setRefreshing(true);
            requestFlowChukuBean.setPage(1);
            requestFlowChukuBean.setKeywards(keywords);
            presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
            Global.hideSoftInputFromWindow(v);
        });
        binding.head.imgScan.setOnClickListener(v -> {
            // Set before launching so the onResume that follows the scanner does not start its own
            // page-1 load.
            isScan = true;
            Intent intent = new Intent(ActivityNewAddChukuListLand.this, ActivityScanerCode.class);
            // Request code 16 must match the check in onActivityResult.
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful scan with data reloads; a cancelled scan clears isScan, so the next
        // onResume reloads.
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            binding.refresh.setRefreshing(true);
            // Scanner returns its text in the "result" extra; setText below also fires the
            // TextWatcher, which stores the same keyword and swaps the search and scan icons.
            String result = data.getStringExtra("result");
            binding.head.editSearch.setText(result);
            // isScan is not cleared here; the list response for this request clears it.
            refresh = true;
            requestFlowChukuBean.setPage(1);
            requestFlowChukuBean.setKeywards(result);
            binding.refresh.setRefreshing(true);
            presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
        } else if (requestCode == 16) {
            isScan = false;
        }
    }

    private void initDatePicker() {
        // Selectable range runs from 2000-01-01 up to the moment the picker is built, in
        // milliseconds.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();//需要用当前时间

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                String startTimeStr = DateFormatUtils.long2Str(startTime, false);
                String endTimeStr = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime != null) {
                    tvCreateTime.setText(startTimeStr + "   至   " + endTimeStr);
                }
                // Padding the dates to whole-day bounds makes the range inclusive: choosing day A
                // to day B sends "A 00:00:00" and "B 23:59:59". Picking only updates the request;
                // nothing is sent until the popup's OK button.
                requestFlowChukuBean.setStart_date(startTimeStr + " 00:00:00");
                requestFlowChukuBean.setEnd_date(endTimeStr + " 23:59:59");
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
        mDatePicker.setCanShowAnim(false);
    }

    private void handleSelect() {
        // Popup view is inflated once and reused; the tag layouts found here are later filled by
        // the show* methods when lookup data arrives.
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao_chuku_land, null);

        orderStateTflayout = view.findViewById(R.id.order_state_tflayout);
        tvCreateTime = view.findViewById(R.id.tv_regist_time);
        employeeTflayout = view.findViewById(R.id.order_handle_tflayout);
        diaochuTflayout = view.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = view.findViewById(R.id.diaoru_tflayout);
        TextView tvClear = view.findViewById(R.id.tv_clear);
        TextView tvOk = view.findViewById(R.id.btn_ok);
        TextView tvCancel = view.findViewById(R.id.btn_cancel);
        tvCancel.setOnClickListener(v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
        });
        // OK applies every filter already written into the request by the tag listeners and date
        // picker, reloading from page 1.
        tvOk.setOnClickListener(v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
            refresh = true;
            requestFlowChukuBean.setPage(1);
            binding.refresh.setRefreshing(true);
            presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
        });
        tvClear.setOnClickListener(v -> {
            // Clearing only resets fields and selections; the list is not reloaded until OK is
            // tapped, and the keyword is kept.
            resetData();
        });
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);

        binding.head.tvShaixuan.setOnClickListener(v -> {
            int[] location = new int[2];
            //申请一个位置数组
            binding.llTemp.getLocationInWindow(location);//将控件的位置信息赋值到数组里面
            int x = location[0];
            int y = location[1];
            // Height is only correct once llTemp has been laid out, which holds by the time the
            // user can tap the filter button.
            int height = binding.llTemp.getHeight();//获取控件的高度，注意只有控件显示在页面上后才能拿到正确的值
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x +
                    "--y=" + y +
                    "--height=" + height +
                    "--screenWidth=" + screenWidth +
                    "--screenHeight=" + screenHeight);
            //width 屏幕宽度,height 屏幕高度减去控件底部的位置
            popupWindow.setWidth(screenWidth);
            // Popup fills from the top of llTemp to the bottom of the screen: with screen height
            // 800, y 100 and height 50 it is 650 pixels tall.
            popupWindow.setHeight(screenHeight - height - y);
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(binding.llTemp, 0, 0);
        });

        tvCreateTime.setOnClickListener(v -> {
            // Picker opens on today's date each time, not on the previously chosen range.
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
    }

    private void resetData() {
        // Each filter goes back to -1 and each tag layout reselects index 0, the "全部" entry, so
        // the popup matches the request.
        requestFlowChukuBean.setState(-1);
        requestFlowChukuBean.setStart_date("");
        requestFlowChukuBean.setEnd_date("");
        requestFlowChukuBean.setSv_source_id(-1);
        requestFlowChukuBean.setTarget_id(-1);
        requestFlowChukuBean.setCreator_by(-1);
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

    /**
     * Builds the employee choices with "全部" (id -1) first, followed by the server's employees, and
     * replaces the adapter on every response.
     */
    private void showEmployee(NewEmployeeBean bean) {
        employeeList.clear();
        NewEmployeeBean.DataBean allBean = new NewEmployeeBean.DataBean();
        allBean.setSv_employee_name("全部");
        allBean.setSv_employee_id(-1);
        employeeList.add(allBean);
        employeeList.addAll(bean.getData());
        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {

            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddChukuListLand.this).inflate(R.layout.lable_new_goods,
                        employeeTflayout, false);
                tv.setText(dataBean.getSv_employee_name());
                return tv;
            }
        };
        employeeTflayout.setAdapter(employeeAdapter);
        // Index 0 starts selected, matching the request's default creator id of -1.
        employeeAdapter.setSelectedList(0);

        employeeTflayout.setOnSelectListener(selectPosSet -> {
            // The employee filter keeps the id of whichever selected tag the loop visits last;
            // position 0 is the "全部" entry whose id -1 means no filter, as is no selection.
            requestFlowChukuBean.setCreator_by(-1);
            for (Integer integer : selectPosSet) {
                requestFlowChukuBean.setCreator_by(employeeList.get(integer).getSv_employee_id());
            }
        });
    }

    private void showDiaochu() {
        // Uses the same storeList as the receiving-store layout, so both show the same stores at
        // the same positions.
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {

            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddChukuListLand.this).inflate(R.layout.lable_new_goods,
                        diaochuTflayout, false);
                tv.setText(dataBean.getSv_us_name());
                return tv;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        diaochuAdapter.setSelectedList(0);

        diaochuTflayout.setOnSelectListener(selectPosSet -> {
            // An empty selection or one including index 0 means no source filter; otherwise the
            // store's user_id string is parsed to an int, which throws NumberFormatException if it
            // is not numeric. With several tags selected the last one the loop visits wins.
            if (selectPosSet.size() == 0) {
                requestFlowChukuBean.setSv_source_id(-1);
            } else if (selectPosSet.contains(0)) {
                requestFlowChukuBean.setSv_source_id(-1);
            } else {
                for (Integer integer : selectPosSet) {
                    requestFlowChukuBean.setSv_source_id(Integer.parseInt(storeList.get(integer).getUser_id()));
                }
            }
        });
    }

    private void showdiaoru() {
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {

            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddChukuListLand.this).inflate(R.layout.lable_new_goods,
                        diaoruTflayout, false);
                tv.setText(dataBean.getSv_us_name());
                return tv;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);

        diaoruTflayout.setOnSelectListener(selectPosSet -> {
            // Same rules as the source-store filter, but writing target_id.
            if (selectPosSet.size() == 0) {
                requestFlowChukuBean.setTarget_id(-1);
            } else if (selectPosSet.contains(0)) {

                requestFlowChukuBean.setTarget_id(-1);
            } else {
                for (Integer integer : selectPosSet) {
                    requestFlowChukuBean.setTarget_id(Integer.parseInt(storeList.get(integer).getUser_id()));
                }
            }
        });
    }

    private void showStockState() {
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {

            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddChukuListLand.this).inflate(R.layout.lable_new_goods,
                        orderStateTflayout, false);
                tv.setText(dataBean.getVaule());
                return tv;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);

        orderStateTflayout.setOnSelectListener(selectPosSet -> {
            // Index 0 is the "全部" state with id -1; otherwise the id of the last selected state
            // visited is sent.
            if (selectPosSet.size() == 0) {
                requestFlowChukuBean.setState(-1);
            } else if (selectPosSet.contains(0)) {
                requestFlowChukuBean.setState(-1);
            } else {
                for (Integer integer : selectPosSet) {
                    requestFlowChukuBean.setState(zhidiaoStateList.get(integer).getId());
                }
            }
        });
    }

    private void showRukuList(RespondFlowChukuList respondAddRukuBean) {
        // Stops the spinner for both refreshes and page loads.
        binding.refresh.setRefreshing(false);
        // A page-1 request sets the refresh flag, so the old rows are dropped only when its
        // response arrives, keeping the list visible while it loads.
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }
        // Page is advanced after every response, so the next scroll load asks for the following
        // page: page 1 returning 20 rows leaves page 2 as the next request.
        requestFlowChukuBean.setPage(requestFlowChukuBean.getPage() + 1);
        // A page shorter than the page size ends paging: 20 rows keeps hasMore true, while 7 rows
        // sets it false and stops further scroll loads.
        if (respondAddRukuBean.getData().getList() != null && respondAddRukuBean.getData().getList().size() < requestFlowChukuBean.getPagesize()) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (respondAddRukuBean.getData().getList() != null) {
            listBeans.addAll(respondAddRukuBean.getData().getList());
            goodsNewAddRukuItemAdapter.notifyDataSetChanged();
        }

        // Empty-state image is chosen from the accumulated rows, so it shows only when the whole
        // list is empty, not just the latest page.
        if (listBeans.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvRukuedStockList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvRukuedStockList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            // State lookup: "全部" with id -1 is put in front of the server's states before the tags
            // are built.
            case 384:
                InstorageStateBean instorageStateBean = (InstorageStateBean) msg.obj;
                zhidiaoStateList.clear();
                InstorageStateBean.DataBean bean = new InstorageStateBean.DataBean();
                bean.setVaule("全部");
                bean.setId(-1);
                zhidiaoStateList.add(bean);
                zhidiaoStateList.addAll(instorageStateBean.getData());
                showStockState();
                break;
            case 385:
                // Store lookup feeds both the source and the target layouts from one list; its
                // "全部" entry is never parsed, because both listeners map index 0 to -1.
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                storeList.clear();
                StoreListBean.DataBean bean0 = new StoreListBean.DataBean();
                bean0.setSv_us_name("全部");
                bean0.setUser_id("");
                storeList.add(bean0);
                storeList.addAll(storeListBean.getData());
                showDiaochu();
                showdiaoru();
                break;
            case 331:
                NewEmployeeBean employeeBean = (NewEmployeeBean) msg.obj;
                showEmployee(employeeBean);
                break;
            case 392:
                // Clearing both flags before showing the page lets a later scroll load or resume
                // reload proceed.
                respondAddRukuBean = (RespondFlowChukuList) msg.obj;
                isScan =false;
                isLoadingMore = false;
                showRukuList(respondAddRukuBean);
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String errorTitle, String msg) {
        super.onHttpError(tag, errorTitle, msg);
        // Only the loading flag and spinner are reset; page and refresh flag stay as they were, so
        // a retry requests the same page.
        ToastUtils.show(errorTitle + ":" + msg);
        isLoadingMore = false;
        binding.refresh.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        RespondFlowChukuList.DataBean.ListBean chukuBean = listBeans.get(position);
        // Store users can open only records whose source id equals their own user id; for everyone
        // else every row opens. Other taps do nothing.
        if (!Login.getInstance().getUserInfo().isIsStore() || chukuBean.getSv_source_id().equals(Login.getInstance().getUserInfo().getUser_id())) {
            Intent intent = new Intent();
            intent.setClass(this, ActivityNewZhidiaoNeedChukuInfoLand.class);
            // The detail screen receives the target store as "uid", plus the record's allocation
            // id and code.
            intent.putExtra("uid", chukuBean.getSv_target_id());
            intent.putExtra("titleName", "要货详情");
            intent.putExtra("id", chukuBean.getSv_allocation_id());
            intent.putExtra("code", chukuBean.getSv_allocation_code());
            startActivity(intent);
        }
    }
}
