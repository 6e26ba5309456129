/*
 * Shows the user's expenses for a chosen period as a pie chart and a list. Tab picks and custom
 * date ranges each write the "day", "beginDate" and "endDate" entries of one shared parameter map
 * and ask the presenter to load payment data. The map keeps the token, page and page size that
 * getDatas puts in on the first load. A successful response with code 235 groups non-zero amounts
 * by expense name for the chart and hands the full list to the adapter.
 */
package com.torvito.total.view.activity.dailyexpenses;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityDailyExpenDataBinding;
import com.torvito.total.model.entity.ExpenseDetailBean;
import com.torvito.total.presenter.DailyExpensPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.managedata.PieChartUtil;
import com.torvito.total.view.adapter.ExpenseDetailAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityDailyExpenData extends BaseBlueActivity {

    private ActivityDailyExpenDataBinding binding;

    private DailyExpensPresenter presenter;

    private CustomDatePicker mDatePicker;
    /**
     * Range used by the current tab and by pull-to-refresh. The two mQuery fields below keep the
     * last range picked in the date picker, so the "other" tab can run it again.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private String mQueryStartDate = "";
    private String mQueryEndDate = "";

    /**
     * Static; reset to today (1) before the first load of each instance, and is what getDatas
     * sends on the first load and on pull-to-refresh.
     */
    private static int expenseDate = 1;
    /**
     * Set once a custom range has been queried; after that, reselecting the "other" tab queries
     * that range again instead of showing the empty view.
     */
    private boolean isHasquery;//是否查询过

    /**
     * Shared by every request, so entries set once in getDatas stay in it and later calls only
     * overwrite the date entries.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Page is always 1 and the page size is 1000, so one request loads at most 1000 rows.
     */
    private int page = 1;
    private int pageSize = 1000;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_expen_data);
        binding.head.setTitle("支出明细");

        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle("");
                ab.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The end offset is 48dp converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Posted to the UI thread so the indicator change runs after initView returns.
        binding.tabLayout.post(() -> TabLayoutUtil.setIndicator(binding.tabLayout, 20, 20));
    }

    @Override
    protected void initData() {
        // The picker must exist before the tvTimeFrom click handler can show it, and the presenter
        // must exist before getDatas runs.
        initDatePicker();
        presenter = new DailyExpensPresenter(this);

        expenseDate = 1;
        getDatas();

        // Tabs are added before the listener is registered. The first tab is selected
        // automatically when added, and this does not trigger a second load on top of getDatas.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Global.getResourceString(R.string.today)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Global.getResourceString(R.string.this_week)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Global.getResourceString(R.string.current_month)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Global.getResourceString(R.string.other)));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing the range here makes a later pull-to-refresh on the today tab fall back
                // to today's bare date in getDatas.
                mStartDate = "";
                mEndDate = "";
                binding.tvTimeFrom.setVisibility(View.GONE);
                // Today sends day 1 with the same bare date as both start and end.
                if (tab.getPosition() == 0) {
                    expenseDate = 1;
                    hashMap.put("day", expenseDate);
                    hashMap.put("beginDate", DateUtil.getDate(new Date()));
                    hashMap.put("endDate", DateUtil.getDate(new Date()));
                    presenter.getPaymentInfosByType(hashMap);
                } else if (tab.getPosition() == 1 || tab.getPosition() == 2) {

                    if (tab.getPosition() == 1) {
                        // A week runs from Monday 00:00:00 and a month from its first day. In both
                        // cases the range ends today at 23:59:59 and is sent with day 5.
                        mStartDate = DateUtil.getMondayDataNoTime() + " 00:00:00";
                    } else {
                        mStartDate = DateUtil.getFirstDayofMonth() + " 00:00:00";
                    }
                    mEndDate = DateUtil.getDate(new Date()) + " 23:59:59";
                    expenseDate = 5;
                    hashMap.put("day", expenseDate);
                    hashMap.put("beginDate", mStartDate);
                    hashMap.put("endDate", mEndDate);
                    presenter.getPaymentInfosByType(hashMap);
                } else if (tab.getPosition() == 3) {
                    expenseDate = 5;
                    binding.tvTimeFrom.setVisibility(View.VISIBLE);
                    binding.tvTimeFrom.setText(DateUtil.getDate(new Date()) + " - " + DateUtil.getDate(new Date()));
                    // If no custom range has been queried yet, the empty views are shown and no
                    // request is made. The range is still set to all of today, so a
                    // pull-to-refresh on this tab loads today.
                    if (!isHasquery) {
                        mStartDate = DateUtil.getDate(new Date()) + " 00:00:00";
                        mEndDate = DateUtil.getDate(new Date()) + " 23:59:59";
                        binding.pieChart.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                        binding.rcviewExpense.setVisibility(View.GONE);
                        binding.ivNodata2.setVisibility(View.VISIBLE);
                    } else {
                        // Runs the last picked range again. The picker values are extended to
                        // seconds with ":00" and ":59".
                        mStartDate = mQueryStartDate;
                        mEndDate = mQueryEndDate;
                        binding.tvTimeFrom.setText(mStartDate + " - " + mEndDate);
                        hashMap.put("day", expenseDate);
                        hashMap.put("beginDate", mStartDate + ":00");
                        hashMap.put("endDate", mEndDate + ":59");
                        presenter.getPaymentInfosByType(hashMap);
                    }

                } else {
                    binding.tvTimeFrom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds the full parameter set from the current state. The first load sends day 1 with empty
     * range strings, so the branch below switches to today's date.
     */
    private void getDatas() {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("day", expenseDate);
        hashMap.put("beginDate", mStartDate);
        hashMap.put("endDate", mEndDate);
        if (expenseDate == 1 && TextUtils.isEmpty(mStartDate)) {
            hashMap.put("beginDate", DateUtil.getDate(new Date()));
            hashMap.put("endDate", DateUtil.getDate(new Date()));
        }
        presenter.getPaymentInfosByType(hashMap);
    }


    @Override
    protected void initViewListener() {
        // The picker opens at the current time.
        binding.tvTimeFrom.setOnClickListener(view -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)

        ));

        // Refresh reloads using whatever expenseDate and range the last tab or picker choice left
        // behind.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            getDatas();
        });
    }

    @Override
    public void onHttpSuccess(int b, Message msg) {
        super.onHttpSuccess(b, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (b) {
            case 235:
                ExpenseDetailBean dataBean = (ExpenseDetailBean) msg.obj;
                List<ExpenseDetailBean.DataListBean> dataLists = dataBean.getDataList();
                // A null or empty list shows both empty views and returns before the chart or
                // adapter is touched.
                if (dataLists == null || dataLists.size() == 0) {
                    binding.pieChart.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.rcviewExpense.setVisibility(View.GONE);
                    binding.ivNodata2.setVisibility(View.VISIBLE);
                    return;
                }

                binding.pieChart.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
                binding.rcviewExpense.setVisibility(View.VISIBLE);
                binding.ivNodata2.setVisibility(View.GONE);

                // Example: entries Food 10, blank 5, Food 2.5 and Rent 0 give {Food: 12.5, 未设置: 5}
                // and a total of 17.5. Rent is left out of both.
                Map<String, Float> mapList = new HashMap<>();
                double total = 0;
                for (ExpenseDetailBean.DataListBean dataChart :
                        dataLists) {
                    // Zero amounts are skipped for the chart and total only. The adapter below
                    // still gets every entry.
                    if (dataChart.getE_expenditure_money() != 0) {
                        String expendname = dataChart.getE_expenditurename();
                        if (TextUtils.isEmpty(dataChart.getE_expenditurename())) {
                            // A blank expense name is grouped under "未设置". Entries with the same
                            // name are added together in the map.
                            expendname = "未设置";
                        }
                        Float previous = mapList.get(expendname);
                        mapList.put(expendname, (previous == null ? 0f : previous) + (float) dataChart.getE_expenditure_money());
                        // The total sums every non-zero amount.
                        total = CalculateUtil.add(total, dataChart.getE_expenditure_money());
                    }
                }

                //单独刷新数据
                PieChartUtil.getPitChart().setActive(false);
                // The chart's center label shows "总支出" above the formatted total.
                PieChartUtil.getPitChart().setPieChart(binding.pieChart, mapList, "总支出\n" + Global.getDoubleMoney(total), false);

                // A new layout manager and adapter are set on each response, replacing the
                // previous list.
                binding.rcviewExpense.setLayoutManager(new LinearLayoutManager(this));
                ExpenseDetailAdapter adapter = new ExpenseDetailAdapter(dataLists);
                binding.rcviewExpense.setAdapter(adapter);

                break;
        }

    }

    @Override
    public void onHttpError(int a, String msg, String code) {
        super.onHttpError(a, msg, code);
        // On failure the spinner stops and the server message is shown. The views keep their
        // previous data.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(msg);
    }

    private void initDatePicker() {
        // The picker allows choices from 2010-01-01 00:00 to 2099-12-12 23:59 and cannot be
        // cancelled.
        mDatePicker = new CustomDatePicker(ActivityDailyExpenData.this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // The picked range is kept both as the current range and as the remembered query
                // range. tvTimeFrom is only made visible by the last tab, which sets expenseDate
                // to 5 before the picker can be opened.
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                mQueryStartDate = mStartDate;
                mQueryEndDate = mEndDate;
                binding.tvTimeFrom.setText(mStartDate + " - " + mEndDate);
                hashMap.put("day", expenseDate);
                hashMap.put("beginDate", mStartDate + ":00");
                hashMap.put("endDate", mEndDate + ":59");
                presenter.getPaymentInfosByType(hashMap);
                // Once set, reselecting the "other" tab reruns this range instead of showing the
                // empty view.
                isHasquery = true;
            }

            @Override
            public void dismiss() {

            }
        }, "2010-01-01 00:00", "2099-12-12 23:59");
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }
}
