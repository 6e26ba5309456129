/*
 * Shows member sales for a chosen period: a count, a paged member list with its summed receivable
 * amount, and a horizontal bar chart of up to five members. initData wires the header menu,
 * pull-to-refresh and list scrolling, then requests the count and page 1 for period type 1 with no
 * dates. The menu, the date picker, refresh and scrolling all re-issue requests using the shared
 * type, mStartDate, mEndDate and page fields. Responses arrive in onHttpSuccess by action code, 81
 * carrying a MemberSalesCount and 82 a MemberSalesBean page. beanList accumulates loaded rows and
 * is rendered by the adapter and the chart.
 */
package com.torvito.total.fuzhuang.view.activity.managedata;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityMemberSalesAnalyseBinding;
import com.torvito.total.fuzhuang.view.adapter.MemberAnalyseAdapter;
import com.torvito.total.model.entity.MemberSalesBean;
import com.torvito.total.model.entity.MemberSalesCount;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.managedata.HBarChartUtils;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

public class MemberSaleAnalyseActivity extends BaseBlueActivity {

    private MemberAnalyseAdapter analyseAdapter;
    /**
     * Period code sent with both requests: menu positions 0, 1 and 2 set 1, 2 and 3 (today,
     * yesterday, this month), and 4 is a custom date range.
     */
    private int type = 1;
    private CustomDatePicker mDatePicker;
    /**
     * Start and end of the custom range; every menu choice clears both, and only the date picker
     * callback fills them.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Next list page to request; it starts at 1 and is advanced only after a non-empty list
     * response.
     */
    private int page = 1;
    /**
     * Set when a scroll triggers a page load and cleared when the list response or error arrives,
     * so one page is not requested twice.
     */
    private boolean loadingPage = false;
    private SumOperationsPresenter presenter;
    private ActivityMemberSalesAnalyseBinding binding;
    /**
     * Rows from all pages loaded so far for the current filter; the adapter and chart both read
     * from it.
     */
    private List<MemberSalesBean.ValuesBean> beanList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Creates the binding that initData and the response handlers use, so initData depends on
        // this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_sales_analyse);
    }

    @Override
    protected void initData() {
        presenter = new SumOperationsPresenter(MemberSaleAnalyseActivity.this);
        binding.head.setTitle("会员分析");
        binding.head.setMenu("筛选");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }


        //下拉框颜色设置
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The refresh indicator is placed 48dp down, converted to pixels for the current screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Later updates mutate beanList in place and then call notifyDataSetChanged rather than
        // passing the adapter a new list.
        analyseAdapter = new MemberAnalyseAdapter(beanList);
        binding.rvProductTop.setAdapter(analyseAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The flag tells the next list response to drop the old rows; the list request passes
            // page 1 directly and keeps the current type and dates.
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getMemberCoutlistcount(Login.getInstance().getValues().getAccess_token(), 1, type,
                    mStartDate, mEndDate
            );
            presenter.getMemberPagelist(Login.getInstance().getValues().getAccess_token(), 0, type, 1
                    , mStartDate, mEndDate
            );
        });

        binding.rvProductTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i(TAG, "initData: 加载更多  " + page + "   " + newState + "   " + "0" + "  " + lastVisibleItem + "  " + analyseAdapter.getItemCount() + " " + hasMore);

                // Loads the next page only when scrolling stops with the last adapter item visible,
                // the previous page was full and no page request is pending; page already points at
                // the next page because it is advanced after each non-empty response.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == analyseAdapter.getItemCount() && hasMore && !loadingPage) {
                    Log.i(TAG, "initData: 加载更多 执行请求 " + page);
                    loadingPage = true;
                    binding.swipeRefreshLayout.setRefreshing(true);

                    presenter.getMemberPagelist(Login.getInstance().getValues().getAccess_token(), 0, type, page,
                            mStartDate, mEndDate);
                }
                // This toast fires on every scroll-state change once hasMore is false, whatever
                // the scroll position.
                if (!hasMore) {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the layout manager set above being a LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });


        // Literal type 1 and empty dates match the field defaults, so the first screen shows
        // today's data.
        presenter.getMemberCoutlistcount(Login.getInstance().getValues().getAccess_token(),
                1, 1, "", "");
        presenter.getMemberPagelist(Login.getInstance().getValues().getAccess_token(), 0, 1,
                1, "", "");

        initDatePicker();

        binding.head.tvMenuName.setOnClickListener(v -> {
            PopupMenuView menuView = new PopupMenuView(this, R.layout.layout_sales_menu);
            menuView.inflate(R.menu.menu_sales, new MenuBuilder(this));
            menuView.setOrientation(LinearLayout.VERTICAL);
            menuView.setSites(0, 2, 3, 1);
            menuView.show(v);
            menuView.setOnMenuClickListener((position, item) -> {
                // Clearing the dates and resetting page means the next list response, being page
                // 1, replaces the rows instead of appending.
                mStartDate = "";
                mEndDate = "";
                page = 1;
                if (position == 0) {
                    binding.head.setMenu("今天销售");
                    type = 1;
                    presenter.getMemberCoutlistcount(Login.getInstance().getValues().getAccess_token(), 1, type, "", "");
                    presenter.getMemberPagelist(Login.getInstance().getValues().getAccess_token(), 0, type,
                            page, "", "");
                } else if (position == 1) {
                    binding.head.setMenu("昨天销售");
                    type = 2;
                    presenter.getMemberCoutlistcount(Login.getInstance().getValues().getAccess_token(), 1, type, "", "");
                    presenter.getMemberPagelist(Login.getInstance().getValues().getAccess_token(), 0, type,
                            page, "", "");

                } else if (position == 2) {
                    binding.head.setMenu("本月销售");
                    type = 3;
                    presenter.getMemberCoutlistcount(Login.getInstance().getValues().getAccess_token(), 1, type, "", "");
                    presenter.getMemberPagelist(Login.getInstance().getValues().getAccess_token(), 0, type,
                            page, "", "");

                } else {
                    // The custom range sends no request here; type 4 waits until onTimeSelected
                    // supplies the dates.
                    type = 4;
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                }

                return true;
            });
        });


    }

    //日期初次初始化
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                // The chosen days are widened to whole days, so a start day D becomes "D 00:00:00"
                // and an end day E becomes "E 23:59:59".
                mStartDate = DateFormatUtils.long2Str(startTimestamp, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false) + " 23:59:59";

                binding.head.setMenu("其他销售");

                // A new range restarts paging so the response replaces the current rows.
                page = 1;
                presenter.getMemberCoutlistcount(Login.getInstance().getValues().getAccess_token(), 1,
                        type, mStartDate, mEndDate);
                presenter.getMemberPagelist(Login.getInstance().getValues().getAccess_token(), 0, type,
                        page, mStartDate, mEndDate);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);

        //不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        //不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        //不允许循环滚动
        mDatePicker.setScrollLoop(false);
        //不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }


    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // Both actions stop the loading dialog and refresh spinner, whichever response arrives.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (action) {
            case 81:
                MemberSalesCount data = (MemberSalesCount) msg.obj;
                // The count is shown exactly as returned, with no formatting.
                binding.tvOrderCount.setText(String.valueOf(data.getValues()));
                Log.i(TAG, "onHttpSuccess: " + data.getValues());
                break;
            case 82:
                loadingPage = false;
                MemberSalesBean memberSalesBean = (MemberSalesBean) msg.obj;
                List<MemberSalesBean.ValuesBean> valuesBeanList = memberSalesBean.getValues();
                // An empty first page hides the list and chart and shows both no-data images, with
                // the receivable total shown as 0.0.
                if (page == 1 && (valuesBeanList == null || valuesBeanList.size() == 0)) {
                    binding.tvOrderReceivable.setText(String.valueOf(0.0));
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.rvProductTop.setVisibility(View.GONE);
                    binding.ivNoBarData.setVisibility(View.VISIBLE);
                    binding.hbarchart.setVisibility(View.GONE);
                } else {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.rvProductTop.setVisibility(View.VISIBLE);
                    binding.ivNoBarData.setVisibility(View.GONE);
                    binding.hbarchart.setVisibility(View.VISIBLE);

                    // After a pull-to-refresh the old rows are cleared here and page is set back
                    // to 1, so the checks below treat the response as the first page.
                    if (refresh) {
                        refresh = false;
                        page = 1;
                        if (beanList != null) {
                            beanList.clear();
                        }
                        analyseAdapter.notifyDataSetChanged();
                    }
                    // An empty later page only ends paging; the rows already shown stay in place.
                    if (valuesBeanList == null || valuesBeanList.size() == 0) {
                        hasMore = false;
                        if (page == 1) {
                            ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                        }
                    } else {
                        if (page == 1) {
                            if (beanList != null) {
                                beanList.clear();
                            }
                        }
                        // A page of fewer than five rows ends paging: five rows give hasMore true,
                        // three rows give false.
                        if (valuesBeanList.size() < 5) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }

                        beanList.addAll(valuesBeanList);
                        analyseAdapter.notifyDataSetChanged();
                        // Advancing only here means a scroll after this response asks for the
                        // following page.
                        page++;
                    }
                    //应收总额
                    double allOrder = 0;
                    // The total covers every loaded row, not just the newest page: rows of 10.0
                    // and 2.5 across two pages give 12.5.
                    for (int i = 0; i < beanList.size(); i++) {
                        allOrder = CalculateUtil.add(allOrder, beanList.get(i).getOrder_receivable());
                    }
                    binding.tvOrderReceivable.setText(String.valueOf(allOrder));
                    for (int i = 0; i < beanList.size(); i++) {
                        MemberSalesBean.ValuesBean bean = beanList.get(i);
                        Log.i(TAG, "onHttpSuccess: " + bean.getSv_mr_name() + "   " + bean.getOrder_receivable());

                    }
                    //按应收金额升序排列后取前5个用于柱状图
                    List<MemberSalesBean.ValuesBean> eList = new ArrayList<>();
                    // Sorting a copy keeps beanList, and so the list order, unchanged.
                    for (int i = 0; i < beanList.size(); i++) {
                        eList.add(beanList.get(i));
                    }

                    // Ascending by order_receivable, with equal values kept as ties, so the first
                    // five entries are the five smallest amounts.
                    Collections.sort(eList, (o1, o2) -> {
                        if (o1.getOrder_receivable() > o2.getOrder_receivable()) {
                            return 1;
                        } else if (o1.getOrder_receivable() == o2.getOrder_receivable()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    });


                    // The chart gets at most five bars, and its height is set from the bar count
                    // before the data is applied.
                    if (eList.size() > 5) {
                        List<MemberSalesBean.ValuesBean> valuesBeanList1 = eList.subList(0, 5);
                        UIUtils.setHeight(valuesBeanList1.size(), binding.hbarchart);
                        HBarChartUtils.getPitChart().setHBarChar(binding.hbarchart, null, valuesBeanList1, null, null, null);
                    } else {
                        UIUtils.setHeight(eList.size(), binding.hbarchart);
                        HBarChartUtils.getPitChart().setHBarChar(binding.hbarchart, null, eList, null, null, null);
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpError(int action, String str, String responeThrowable) {
        // Errors also stop the loading spinner; page and hasMore are left untouched, so a later scroll
        // or refresh retries the same page.
        super.onHttpError(action, str, responeThrowable);
        // Only list requests made by scrolling set loadingPage, so only a list failure clears it.
        if (action == 82) {
            loadingPage = false;
        }
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(str);
    }
}
