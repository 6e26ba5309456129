/*
 * Paged, filterable list of one member's wholesale pickup orders, whose id comes in the member_id
 * extra. Every request goes through getIntelligentSalesInfo with the single hashMap. The period
 * menu, the date picker, pull-to-refresh, scroll-to-end loading and a return from the detail
 * screen each edit that map before calling. Responses arrive in onHttpSuccess under flag 31, where
 * refresh decides whether the list is cleared before the new page is appended, hasMore and page
 * track paging, and the summary counts are set. Tapping an order opens ActivityDealDetail for a
 * result.
 */
package com.torvito.total.view.activity.wholesale;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityDealRecordBinding;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.DealRecordAdapter;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

public class ActivityDealRecord extends BaseActivity implements DealRecordAdapter.OnDetailClickListener {
    private ActivityDealRecordBinding binding;
    private String member_id;//消费人Id
    /**
     * Shared request parameters; each call sends the current contents, so a key written by one
     * filter stays until something overwrites it.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private String mStartDate = "", mEndDate = "";
    private CustomDatePicker mDatePicker;
    private OrderRecordPresenter presenter;
    /**
     * The next page to request; any fresh query resets it to 1, and only a non-empty response
     * advances it.
     */
    private int page = 1;
    /**
     * Sent as pagesize and also the hasMore threshold: a page shorter than 15 rows means no
     * further page is requested.
     */
    private int pageSize = 15;
    private List<ExpenseBean.ValuesBean.OrderListBean> orderLists = new ArrayList<>();
    private DealRecordAdapter adapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deal_record);
        binding.setTitle("拿货记录");
        binding.setMenu("今天");
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initData() {
        presenter = new OrderRecordPresenter(this);
        // Initial query: day 1, page 1, memberId from the extra; the remaining keys keep these
        // fixed values for every later request.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", 1);
        hashMap.put("day", 1);
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("storeid", -1);
        hashMap.put("isAntiSettlement", false);
        member_id = getIntent().getStringExtra("member_id");
        // The first load shows both the loading dialog and the swipe spinner, and onHttpSuccess
        // and onHttpError clear both.
        showLoading();
        hashMap.put("memberId", member_id);
        presenter.getIntelligentSalesInfo(hashMap);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given orderLists itself, so later changes are made to that list in place
        // and announced with notify calls.
        adapter = new DealRecordAdapter(this, orderLists, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViewListener() {
        initDatePicker();
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.tvMenuName.setOnClickListener(v -> {
            PopupMenuView popupMenuView = new PopupMenuView(this, R.layout.layout_sales_menu);
            popupMenuView.inflate(R.menu.member_daily_account, new MenuBuilder(this));
            popupMenuView.setOrientation(LinearLayout.VERTICAL);
            //设置菜单项显示位置
            popupMenuView.setSites(0, 2, 3, 1);
            popupMenuView.show(v);
            popupMenuView.setOnMenuClickListener((position, menu) -> {
                // Every menu choice starts a fresh query: the dates are cleared, page goes back to
                // 1, and refresh is set so the response replaces the list.
                mStartDate = "";
                mEndDate = "";
                page = 1;
                refresh = true;
                hashMap.put("page", 1);
                // Menu positions map to day values: 0 → 0, 1 → -1, 2 → 2, and any other → 3, where
                // the request waits until the date picker returns a range.
                if (position == 0) {
                    binding.setMenu(Global.getResourceString(R.string.today_order));
                    hashMap.put("day", 0);
                    presenter.getIntelligentSalesInfo(hashMap);
                    binding.swipeRefreshLayout.setRefreshing(true);
                } else if (position == 1) {
                    binding.setMenu(Global.getResourceString(R.string.yesterday_order));
                    hashMap.put("day", -1);
                    presenter.getIntelligentSalesInfo(hashMap);
                    binding.swipeRefreshLayout.setRefreshing(true);
                } else if (position == 2) {
                    binding.setMenu(Global.getResourceString(R.string.week_order));
                    hashMap.put("day", 2);
                    presenter.getIntelligentSalesInfo(hashMap);
                    binding.swipeRefreshLayout.setRefreshing(true);
                } else {
                    hashMap.put("day", 3);
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));//打开时间选择器
                }
                return true;
            });
        });

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Reloads page 1 with the current filters; setting refresh makes the response replace
            // the rows instead of appending.
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            hashMap.put("page", 1);
            presenter.getIntelligentSalesInfo(hashMap);
        });

        //上拉加载更多
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, the last row is visible and the
                // previous page was full; page already points one past the last loaded page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("page", page);
                        presenter.getIntelligentSalesInfo(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Kept here because onScrollStateChanged gets no position of its own.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onHttpSuccess(int flag, Message message) {
        super.onHttpSuccess(flag, message);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only flag 31 updates the list; any other flag just stops the loading dialog and spinner.
        if (flag == 31) {
            ExpenseBean expenseBean = (ExpenseBean) message.obj;
            ExpenseBean.ValuesBean valuesBean = expenseBean.getValues();
            List<ExpenseBean.ValuesBean.OrderListBean> orderLists = valuesBean.getOrderList();
            // A fresh query drops the old rows before appending, so only the new results show.
            if (refresh) {
                refresh = false;
                page = 1;
                if (this.orderLists != null) {
                    this.orderLists.clear();
                }
                adapter.notifyDataSetChanged();
            }
            if (orderLists != null && orderLists.size() != 0) {
                // A full page of 15 means more may follow: 15 rows set hasMore and move page to 2,
                // then 7 rows are appended and clear hasMore.
                if (orderLists.size() < pageSize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                this.orderLists.addAll(orderLists);
                // Index of the first new row, taken after addAll: 15 old rows plus 7 new gives 22
                // - 7 = 15, so rows 15 to 21 are announced.
                int curSize = this.orderLists.size() - orderLists.size();
                adapter.notifyItemRangeInserted(curSize, orderLists.size());
                page++;
            } else {
                hasMore = false;
                // An empty first page shows the no-data image, while an empty later page only
                // shows a toast.
                if (page == 1) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }
            }
            // These totals come from the response as a whole, not from the rows loaded so far.
            binding.tvCostCount.setText(String.valueOf((int) valuesBean.getRowCount()));
            binding.tvBuyCount.setText(String.valueOf(valuesBean.getProductCount()));
            binding.tvTotalMoney.setText(Global.getDoubleMoney(valuesBean.getTotalAmount()));


            // Final visibility follows the accumulated list, so an empty later page never hides
            // rows already shown.
            if (this.orderLists.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHttpError(int flag, String errorMsg, String detail) {
        super.onHttpError(flag, errorMsg, detail);
        // Only errorMsg is shown to the user; detail goes only to the base class.
        ToastUtils.show(errorMsg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void expenseDetailClick(ExpenseBean.ValuesBean.OrderListBean order, int position) {
        // Taps within 500 ms of the previous one are ignored.
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            return;
        }
        //展示订单明细
        Intent intent = new Intent(ActivityDealRecord.this, ActivityDealDetail.class);
        intent.putExtra("order_detail", order);
        // Request code 1 is what onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    private void initDatePicker() {
        // The selectable range runs from the fixed start up to this moment, which is computed once
        // when the picker is built.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Relies on the menu handler having already set refresh and page before opening
                // the picker, so this response replaces the list; day is 3 by then, and the range
                // goes in date and date2.
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                binding.setMenu(Global.getResourceString(R.string.other_order));
                hashMap.put("page", 1);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                presenter.getIntelligentSalesInfo(hashMap);
                binding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", now);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);

        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    //处理退货后的刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 as a fresh query only when the detail screen returns is_return true; any
        // other result leaves the list as it was.
        if (requestCode == 1) {
            if (data != null) {
                if (data.getBooleanExtra("is_return", false)) {
                    refresh = true;
                    page = 1;
                    hashMap.put("page", 1);
                    presenter.getIntelligentSalesInfo(hashMap);
                }
            }
        }
    }
}
