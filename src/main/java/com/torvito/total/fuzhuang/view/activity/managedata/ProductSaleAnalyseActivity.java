/*
 * Shows a paged list of product sales for a period chosen from a header popup or a date range
 * picker. Every fetch goes through query, which writes the filter into the shared hashMap and
 * calls the presenter. onHttpSuccess later reads the page number back from that same map to decide
 * whether to replace or append the list. Pull-to-refresh and reaching the end of the list both
 * call query, with page 1 or page + 1, so type, mStartDate and mEndDate must be set before query
 * runs. Each successful reply also rebuilds the bar chart from the whole loaded list.
 */
package com.torvito.total.fuzhuang.view.activity.managedata;

import android.os.Bundle;
import android.os.Message;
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
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityProSalesAnalyseBinding;
import com.torvito.total.fuzhuang.view.adapter.ProductAnalyseAdapter;
import com.torvito.total.model.entity.ProductSaleAnalyse;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.managedata.HBarChartUtils;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

/**
 * 注释：商品销售分析。按今天/昨天/本月/自定义时间查商品销量（api 商品分析，回包 80），
 * 上面是销量和收入合计，下面是分页的商品列表，横向柱状图为销量前 5 的商品。
 */
public class ProductSaleAnalyseActivity extends BaseBlueActivity {

    /**
     * Sent as "top"; a reply with fewer rows than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityProSalesAnalyseBinding binding;
    private ProductAnalyseAdapter analyseAdapter;
    /**
     * Shared with the adapter: cleared for page 1 and appended for later pages, so
     * notifyDataSetChanged must follow every change.
     */
    private final List<ProductSaleAnalyse.ValuesBean.ProListBean> beanList = new ArrayList<>();
    private SumOperationsPresenter presenter;
    /**
     * Reused for every request; onHttpSuccess reads "page" from it, so it must hold the parameters
     * of the latest query.
     */
    private final HashMap<String, Object> hashMap = new HashMap<>();
    private CustomDatePicker mDatePicker;
    /**
     * Set by the menu handler: 1 today, 2 yesterday, 3 this month, 4 custom range.
     */
    private int type = 1;
    private int page = 1;
    /**
     * Both dates stay empty for preset periods and are filled only by the date picker callback,
     * with whole-day bounds.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Sent as an empty string unless initData finds the salesclerk login flag set.
     */
    private String userId = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_sales_analyse);
        binding.head.setTitle("商品销售分析");
        binding.head.setMenu("今天销售");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }
        // The spinner is shown at once because initData starts the first query.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Moves the spinner 48dp down, converted to pixels for this screen's density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(this));
        analyseAdapter = new ProductAnalyseAdapter(beanList);
        binding.rvProductTop.setAdapter(analyseAdapter);
    }

    @Override
    protected void initData() {
        presenter = new SumOperationsPresenter(this);
        if (Constant.IS_SALESCLERKLOGIN) {
            userId = Login.getInstance().getUserInfo().getUser_id();
        }
        showLoading();
        query(1);

        // Sets the refresh flag so onHttpSuccess replaces the list and totals.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            query(1);
        });
        binding.rvProductTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops on the final row and no request is
                // running, so one scroll cannot send the same page twice.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == analyseAdapter.getItemCount()
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        query(page + 1);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on each scroll so the idle check can compare it with the item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

        initDatePicker();
        binding.head.tvMenuName.setOnClickListener(view -> {
            PopupMenuView popupMenuView = new PopupMenuView(ProductSaleAnalyseActivity.this, R.layout.layout_sales_menu);
            popupMenuView.inflate(R.menu.menu_sales, new MenuBuilder(ProductSaleAnalyseActivity.this));
            popupMenuView.setOrientation(LinearLayout.VERTICAL);
            popupMenuView.setSites(0, 2, 3, 1);
            popupMenuView.show(view);
            popupMenuView.setOnMenuClickListener((position, menu) -> {
                // Menu positions 0 to 2 map to types 1 to 3; any other position is the custom
                // range.
                if (position == 0) {
                    binding.head.setMenu("今天销售");
                    type = 1;
                } else if (position == 1) {
                    binding.head.setMenu("昨天销售");
                    type = 2;
                } else if (position == 2) {
                    binding.head.setMenu("本月销售");
                    type = 3;
                } else {
                    // No query is sent here; the date picker callback sends it once a range is
                    // chosen.
                    type = 4;
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                    return true;
                }
                // Clearing the dates means a preset request carries no leftover custom range.
                mStartDate = "";
                mEndDate = "";
                showLoading();
                query(1);
                return true;
            });
        });
    }

    /**
     * 查第 pageIndex 页，条件为当前的 type 和日期。
     */
    private void query(int pageIndex) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("id", 0);
        hashMap.put("page", pageIndex);
        hashMap.put("top", PAGE_SIZE);
        hashMap.put("date", mStartDate);
        hashMap.put("date2", mEndDate);
        hashMap.put("type", type);
        hashMap.put("user_id", userId);
        presenter.getProductAnalysis(hashMap);
    }

    private void initDatePicker() {
        // The picker allows dates from 2000-01-01 up to the moment it is built.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                // Adding 00:00:00 and 23:59:59 makes the range cover both end days in full, so
                // picking the 3rd to the 5th spans three whole days.
                mStartDate = DateFormatUtils.long2Str(startTimestamp, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false) + " 23:59:59";
                binding.head.setMenu("其他销售");
                showLoading();
                query(1);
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

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // The indicators stop before the response code is checked, so replies to other requests
        // end them too.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (what != 80) {
            return;
        }
        ProductSaleAnalyse productSaleAnalyse = (ProductSaleAnalyse) msg.obj;
        ProductSaleAnalyse.ValuesBean values = productSaleAnalyse.getValues();
        // The page of this reply is taken from the parameters of the last request sent.
        int pageIndex = (Integer) hashMap.get("page");
        List<ProductSaleAnalyse.ValuesBean.ProListBean> proList = values == null ? null : values.getProList();
        // The first page, or a pull-to-refresh, replaces the list and the totals; later pages only
        // append rows.
        if (pageIndex == 1 || refresh) {
            refresh = false;
            beanList.clear();
            if (values != null) {
                binding.tvOrderCount.setText(Global.getDoubleString(values.getCount()));//销量
                binding.tvOrderReceivable.setText(Global.getDoubleMoney(values.getOrder_receivable()));//收入
            } else {
                // A reply with no values shows zero totals.
                binding.tvOrderCount.setText(String.valueOf(0));
                binding.tvOrderReceivable.setText(String.valueOf(0.0));
            }
        }
        if (proList != null) {
            beanList.addAll(proList);
        }
        page = pageIndex;
        // For example, 20 rows sets hasMore, so the next scroll to the end asks for page + 1; 13
        // rows clears it, and that scroll shows the no-more-data toast instead.
        hasMore = proList != null && proList.size() >= PAGE_SIZE;
        analyseAdapter.notifyDataSetChanged();

        // With nothing loaded, the list and chart are hidden behind placeholders and no chart is
        // built.
        if (beanList.isEmpty()) {
            binding.ivNodata.setVisibility(View.VISIBLE);
            binding.rvProductTop.setVisibility(View.GONE);
            binding.ivNoBarData.setVisibility(View.VISIBLE);
            binding.hbarchart.setVisibility(View.GONE);
            return;
        }
        binding.ivNodata.setVisibility(View.GONE);
        binding.rvProductTop.setVisibility(View.VISIBLE);
        binding.ivNoBarData.setVisibility(View.GONE);
        binding.hbarchart.setVisibility(View.VISIBLE);

        // 按销量升序排列，末尾 5 个为销量最高的商品
        List<ProductSaleAnalyse.ValuesBean.ProListBean> results = new ArrayList<>(beanList);
        // Sorting a copy leaves the adapter's row order unchanged.
        Collections.sort(results, (p1, p2) -> Float.compare(p1.getCount(), p2.getCount()));
        // With 8 rows, subList(3, 8) keeps the five highest counts; five or fewer rows are all
        // used. The copy detaches the result from the sorted list.
        List<ProductSaleAnalyse.ValuesBean.ProListBean> top = results.size() > 5
                ? new ArrayList<>(results.subList(results.size() - 5, results.size())) : results;
        // The bar count here is between 1 and 5, because the list is not empty.
        UIUtils.setHeight(top.size(), binding.hbarchart);
        HBarChartUtils.getPitChart().setHBarChar(binding.hbarchart, top, null, null, null, null);
    }

    @Override
    public void onHttpError(int what, String json, String errorMsg) {
        super.onHttpError(what, json, errorMsg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // The toast shows the json argument, not errorMsg.
        ToastUtils.show(json);
    }
}
