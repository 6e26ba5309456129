/*
 * Shows a month of expenses grouped by day, with a collapsing title bar, a sticky day header,
 * paging on scroll and reloads after edits. initData fills one shared request map (token, page,
 * page size, date range) that every later request reuses. The presenter answers through
 * onHttpSuccess, where result 228 merges the page into beanLists, then rebuilds the flat row list
 * the adapter shows and the month total. The page counter is the shared cursor. A reload sets it
 * to 1 so the next response replaces the data. Each non-empty response advances it so a scroll to
 * the bottom requests the following page.
 */
package com.torvito.total.view.activity.dailyexpenses;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.dialog.DatePickDialog;
import com.torvito.total.databinding.ActivityDailyexpensesBinding;
import com.torvito.total.model.entity.DailyCostBean;
import com.torvito.total.model.entity.DailyCostData;
import com.torvito.total.model.entity.MemberFilter;
import com.torvito.total.presenter.DailyExpensPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.adapter.DailyExpensesAdapter;
import com.torvito.total.view.base.BaseMessageActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ActivityDailyExpenses extends BaseMessageActivity implements View.OnClickListener {

    private ActivityDailyexpensesBinding binding;
    /**
     * Next page to request. It advances only after a non-empty successful response, so a failed
     * request leaves it as is and the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * A response with fewer rows than this ends paging, because it means the server has no more
     * rows.
     */
    private int pageSize = 200;
    /**
     * Reused for every request, so keys stay set until overwritten. A month picked in the dialog
     * therefore also applies to later paging and pull-to-refresh.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private DailyExpensPresenter presenter;

    /**
     * Day-level records from all pages loaded so far. They are cleared only when a page-1 response
     * with rows arrives.
     */
    private List<DailyCostBean.DataListBean> beanLists = new ArrayList<>();
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<DailyCostData> dailyCostDatas = new ArrayList<>();
    private DailyExpensesAdapter expensesAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dailyexpenses);
        UIUtils.setStatusBarTransparent(this);
        initUI();
    }

    @Override
    protected void initData() {
        presenter = new DailyExpensPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        // The range bounds come from DateUtil; the suffixes widen them to the start of the first
        // day and the end of the last day.
        hashMap.put("beginDate", DateUtil.getMonthLastDay(0) + " 00:00:00");
        hashMap.put("endDate", DateUtil.getMonthLastDay(1) + " 23:59:59");
        // The spinner stays on until onHttpSuccess or onHttpError turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getPaymentInfosByDay(hashMap);

        binding.tvSelectTime.setText(DateUtil.getYearMonth(new Date()));
        binding.tvSelectTime2.setText(DateUtil.getYearMonth(new Date()));
    }

    @Override
    protected void initViewListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivShaixuan.setOnClickListener(this);
        binding.llTally.setOnClickListener(this);
        binding.tvSelectTime.setOnClickListener(this);
        binding.tvSelectTime2.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        expensesAdapter = new DailyExpensesAdapter(dailyCostDatas);
        binding.recyclerView.setAdapter(expensesAdapter);
        expensesAdapter.setOnItemClickListener(dailyCostData -> {
            Intent intent = new Intent(ActivityDailyExpenses.this, ActivityExpenseDetail.class);
            intent.putExtra("dailycost_data", dailyCostData);
            // Request code 200 is checked in onActivityResult, which reloads when the detail
            // screen reports is_change.
            startActivityForResult(intent, 200);
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshData);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, the last adapter row is visible and
                // the previous page was full. page was already advanced by the last response, so
                // after a first page of 200 rows this asks for page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == expensesAdapter.getItemCount()
                        && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("page", page);
                    presenter.getPaymentInfosByDay(hashMap);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept up to date on every scroll so the idle check above sees the current last
                // visible row.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                View childAt = recyclerView.getChildAt(0);
                if (childAt != null) {
                    // A top child with a content description is treated as a day header row. Its
                    // description and those of its weekday and total views are copied into the
                    // fixed sticky header.
                    if (childAt.getContentDescription() != null) {
                        binding.stickyHeader.setVisibility(View.VISIBLE);
                        binding.tvHeader.setText(String.valueOf(childAt.getContentDescription()));
                        TextView textView = childAt.findViewById(R.id.tv_weekday);
                        binding.tvWeekday.setText(String.valueOf(textView.getContentDescription()));
                        TextView textView2 = childAt.findViewById(R.id.tv_total_money);
                        binding.tvTotalMoney.setText(textView2.getContentDescription());
                    }
                }

                // Finds the list child lying just below the sticky header's bottom edge, at its
                // horizontal middle.
                View mFixView = recyclerView.findChildViewUnder(binding.stickyHeader.getMeasuredWidth() / 2,
                        binding.stickyHeader.getMeasuredHeight() + 1);
                if (mFixView != null) {
                    if (mFixView.getTag() != null) {
                        int typeTag = (int) mFixView.getTag();
                        // Negative when that child overlaps the sticky header. For example, a
                        // 100px header and a next row whose top is at 60 give -40, so the header
                        // slides up 40px as a tag-2 row pushes it out.
                        int dealtY = mFixView.getTop() - binding.stickyHeader.getMeasuredHeight();
                        if (typeTag == 2) {
                            if (mFixView.getTop() > 0) {
                                binding.stickyHeader.setTranslationY(dealtY);
                            } else {
                                // Once the tag-2 row reaches the top, the header snaps back to its
                                // resting place.
                                binding.stickyHeader.setTranslationY(0);
                            }
                        } else {
                            binding.stickyHeader.setTranslationY(0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads page 1 for the month shown in the time labels. A month chosen in the date picker is
     * kept.
     */
    private void refreshData() {
        refresh = true;
        // Page 1 makes onHttpSuccess replace, rather than append to, the loaded days.
        page = 1;
        hashMap.put("page", page);
        hashMap.put("top", pageSize);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getPaymentInfosByDay(hashMap);
    }

    @Override
    public void onClick(View v) {
        // A click that NoDoubleClickUtils reports as a repeat within the 500 window is dropped, so
        // a quick second tap opens no extra screen or dialog.
        if (NoDoubleClickUtils.isDoubleClick(500))
            return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shaixuan:
                startActivity(new Intent(ActivityDailyExpenses.this, ActivityDailyExpenData.class));
                break;
            case R.id.tv_select_time:
            case R.id.tv_select_time2:
                selectDate();
                break;
            case R.id.ll_tally:
                Intent intent = new Intent(ActivityDailyExpenses.this, ActivityBookkeeping.class);
                // Request code 300 is checked in onActivityResult, which reloads only when a
                // payment was added.
                startActivityForResult(intent, 300);

                break;
        }
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Both loading indicators are cleared for every result, whatever the method code.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (method) {
            case 21:
                MemberFilter memberFilter = (MemberFilter) msg.obj;
                memberFilter.getValues();
                break;
            case 228:  //支出列表
                DailyCostBean dailyCostBean = (DailyCostBean) msg.obj;
                List<DailyCostBean.DataListBean> dataListBeanList = dailyCostBean.getDataList();
                // An empty first page hides the list and the sticky header and shows the no-data
                // image.
                if (page == 1 && (dataListBeanList == null || dataListBeanList.size() == 0)) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.stickyHeader.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.stickyHeader.setVisibility(View.VISIBLE);
                    if (dataListBeanList != null && dataListBeanList.size() != 0) {
                        // A page-1 response replaces earlier days; any later page is appended to
                        // them.
                        if (page == 1 && beanLists != null)
                            beanLists.clear();
                        // A full page keeps paging on: 200 rows give hasMore true, 150 rows give
                        // false.
                        if (dataListBeanList.size() < pageSize) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }

                        beanLists.addAll(dataListBeanList);
                        // Rows are rebuilt from every loaded day each time, so rows from earlier
                        // pages are not duplicated.
                        dailyCostDatas.clear();
                        double money = 0.0;
                        for (int i = 0; i < beanLists.size(); i++) {
                            // The month total adds up the day totals of all loaded days, not only
                            // those of the new page.
                            money = CalculateUtil.add(money, beanLists.get(i).getE_expenditure_money());
                            for (int j = 0; j < beanLists.get(i).getModelList().size(); j++) {
                                DailyCostData dailyCostData = new DailyCostData();
                                DailyCostBean.DataListBean.ModelListBean modelListBean = beanLists.get(i).getModelList().get(j);
                                // Keeps the first 10 characters of the day's date, so that date
                                // string must be at least 10 long or substring throws.
                                dailyCostData.setE_expendituredate(beanLists.get(i).getE_expendituredate().substring(0, 10));
                                // Each row carries its day's date and total for the header, while
                                // the entry's own amount and date go into the fields ending in 2.
                                dailyCostData.setE_expenditure_money(beanLists.get(i).getE_expenditure_money());
                                dailyCostData.setE_expenditureclassname(modelListBean.getE_expenditureclassname());
                                dailyCostData.setE_expenditureid(modelListBean.getE_expenditureid());
                                dailyCostData.setE_expenditurename(modelListBean.getE_expenditurename());
                                dailyCostData.setE_expendituredate2(modelListBean.getE_expendituredate());
                                dailyCostData.setE_expenditure_node(modelListBean.getE_expenditure_node());
                                dailyCostData.setE_expenditureclass(modelListBean.getE_expenditureclass());
                                dailyCostData.setE_expenditureclassname(modelListBean.getE_expenditureclassname());
                                dailyCostData.setUser_id(modelListBean.getUser_id());
                                dailyCostData.setE_expenditure_money2(modelListBean.getE_expenditure_money());
                                dailyCostData.setE_expenditure_operation(modelListBean.getE_expenditure_operation());
                                dailyCostData.setParentid(modelListBean.getParentid());
                                dailyCostDatas.add(dailyCostData);
                            }
                        }

                        binding.tvMoney.setText("￥" + Global.getDoubleMoney(money));
                        binding.tvMoney2.setText("￥" + Global.getDoubleMoney(money));
                        expensesAdapter.notifyDataSetChanged();
                        // The only place the page advances, after the rows have been shown.
                        page++;

                        // Fills the sticky header from the first row, so it shows the right day
                        // before any scroll.
                        if (dailyCostDatas.size() > 0) {
                            DailyCostData dailyCostData1 = dailyCostDatas.get(0);
                            binding.tvHeader.setText(dailyCostData1.getE_expendituredate());
                            binding.tvWeekday.setText(DateUtil.getWeekday(dailyCostData1.getE_expendituredate()));
                            binding.tvTotalMoney.setText("合计: ￥" + Global.getDoubleMoney(dailyCostData1.getE_expenditure_money()));
                        }

                    } else {
                        // Reached for a later page that came back with no rows. Clearing hasMore
                        // stops further load-more requests.
                        hasMore = false;
                        if (page == 1) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.ivNodata.setVisibility(View.VISIBLE);
                            binding.stickyHeader.setVisibility(View.GONE);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpError(int method, String error, String ex) {
        super.onHttpError(method, error, ex);
        dismissLoading();
        // page is left unchanged, so the next pull or scroll retries the same page.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(error);
    }

    private void initUI() {
        // 设置标题栏背景透明度
        binding.appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // An offset of 0 means fully expanded, and an offset whose size reaches the scroll
            // range means fully collapsed. Values in between fade the bar in: with a range of 300
            // and an offset of -150, alpha is (150/300)*255 = 127.
            if (verticalOffset == 0) {
                // 完全展开状态
                binding.rlTitle.setBackgroundColor(Color.argb(0, 30, 144, 255));
                binding.ivShaixuan.setVisibility(View.VISIBLE);
                binding.llSearch.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // 完全折叠状态
                binding.rlTitle.setBackgroundColor(Color.argb(255, 30, 144, 255));
                binding.ivBack.setBackground(null);
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.GONE);
                binding.ivShaixuan.setBackground(null);
            } else {
                // 中间状态
                // 计算当前透明度值
                int alpha = (int) (((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange()) * 255);
                // 设置透明度
                binding.rlTitle.setBackgroundColor(Color.argb(alpha, 30, 144, 255));

                binding.llSearch.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.ivShaixuan.setVisibility(View.VISIBLE);
            }
        });
        // The spinner is shown before the first request that initData sends.
        binding.swipeRefreshLayout.setRefreshing(true);
        // 设置下拉进度的主题颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 设置下拉刷新时进度条从多少像素开始显示
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the child closes without setting a result, and then nothing is
        // reloaded.
        if (requestCode == 200 && data != null) {   //修改支出明细
            boolean is_change = data.getBooleanExtra("is_change", false);
            if (is_change)
                refreshData();
        } else if (requestCode == 300 && data != null) { //记一笔
            boolean isSuccess = data.getBooleanExtra("is_addpayment", false);
            if (isSuccess)
                refreshData();
        }
    }


    /**
     * 时间的选择
     */
    private void selectDate() {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.showDialog();
        dialog.setOnDateClickLitsener(date -> {
            binding.tvSelectTime.setText(date);
            binding.tvSelectTime2.setText(date);
            // The picker's date gets "-01" added to start at the month's first day. The end comes
            // from DateUtil.getLastDayOfMonth.
            hashMap.put("beginDate", date + "-01" + " 00:00:00");
            hashMap.put("endDate", DateUtil.getLastDayOfMonth(date) + " 23:59:59");
            refresh = true;
            // Resets paging so the response for the new month replaces the old rows.
            page = 1;
            hashMap.put("page", page);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getPaymentInfosByDay(hashMap);

        });
    }
}
