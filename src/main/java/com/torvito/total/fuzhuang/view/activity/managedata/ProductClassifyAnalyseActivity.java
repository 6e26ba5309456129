/*
 * Shows product sales grouped by category for a chosen period. Requests go through
 * SumOperationsPresenter with an access token, a period type and optional start and end dates, and
 * replies come back in onHttpSuccess or onHttpError. The type field and the two date fields are
 * shared by the filter menu, the date picker and pull-to-refresh, so a refresh repeats whatever
 * they last held. Each reply is filtered, totalled and shown in the list, and its five categories
 * with the highest quantity are drawn in a horizontal bar chart.
 */
package com.torvito.total.fuzhuang.view.activity.managedata;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityProClassifyAnalyseBinding;
import com.torvito.total.fuzhuang.view.adapter.ProductCategoryAnalyseAdapter;
import com.torvito.total.model.entity.CategoryAnalysBean;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.CalculateUtil;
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
 * 注释：商品(商品的)分类分析
 */

public class ProductClassifyAnalyseActivity extends BaseBlueActivity {

    private ActivityProClassifyAnalyseBinding binding;
    private ProductCategoryAnalyseAdapter analyseAdapter;

    /**
     * Rebuilt on each reply and keyed by category name with its total; here it only decides
     * whether the chart placeholder shows.
     */
    private HashMap dataMap;
    /**
     * Period code sent with each request: 1 today, 2 yesterday, 3 this month, 4 a custom range
     * from the picker.
     */
    private int type = 1;
    private CustomDatePicker mDatePicker;

    /**
     * Set only in the picker callback, so after a later menu choice of type 1 to 3 they keep the
     * old range, and pull-to-refresh still sends them.
     */
    private String mStartDate = "";//开始日期
    private String mEndDate = "";//结束日期

    private SumOperationsPresenter presenter;
    /**
     * Stays empty unless a sales clerk is logged in, and it fills two argument slots of every
     * request.
     */
    private String userId = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run first, because every later step reaches views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_classify_analyse);
        binding.head.setTitle("商品类别分析");
        binding.head.setMenu("筛选");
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

        // The spinner starts on before the first request and is turned off in onHttpSuccess or
        // onHttpError.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Converts 48dp to pixels for the spinner's end offset; on a density of 3 this gives 144
        // pixels.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        presenter = new SumOperationsPresenter(this);
        if (Constant.IS_SALESCLERKLOGIN) {
            userId = Login.getInstance().getUserInfo().getUser_id();
        }
        // Refresh reuses the current type and stored dates, so it repeats the last filter rather
        // than resetting to today.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetProductCategoryAnalysis(Login.getInstance().getValues().getAccess_token(), type, userId, "", mStartDate, mEndDate, userId);
        });
        showLoading();
        // The first load always asks for type 1 with empty dates, whatever the type field holds.
        presenter.GetProductCategoryAnalysis(Login.getInstance().getValues().getAccess_token(), 1, userId, "", "", "", userId);

        initDatePicker();//初始化时间弹窗
        //点击显示筛选菜单
        binding.head.tvMenuName.setOnClickListener(view -> {
            PopupMenuView popupMenuView = new PopupMenuView(ProductClassifyAnalyseActivity.this, R.layout.layout_sales_menu);
            popupMenuView.inflate(R.menu.menu_sales, new MenuBuilder(ProductClassifyAnalyseActivity.this));
            popupMenuView.setOrientation(LinearLayout.VERTICAL);
            // Entries 0 to 2 map to types 1 to 3 and send empty dates; any other position is
            // treated as a custom range.
            popupMenuView.setSites(0, 2, 3, 1);
            popupMenuView.show(view);
            popupMenuView.setOnMenuClickListener((position, menu) -> {
                if (position == 0) {
                    binding.head.setMenu("今天销售");
                    type = 1;
                    presenter.GetProductCategoryAnalysis(Login.getInstance().getValues().getAccess_token(), type, userId, "", "", "", userId);
                } else if (position == 1) {
                    binding.head.setMenu("昨天销售");
                    type = 2;
                    presenter.GetProductCategoryAnalysis(Login.getInstance().getValues().getAccess_token(), type, userId, "", "", "", userId);
                } else if (position == 2) {
                    binding.head.setMenu("本月销售");
                    type = 3;
                    presenter.GetProductCategoryAnalysis(Login.getInstance().getValues().getAccess_token(), type, userId, "", "", "", userId);
                } else {
                    // No request is sent here. The type 4 request goes out only from the picker
                    // callback, once a range has been chosen.
                    type = 4;
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                }
                return true;
            });
        });
    }

    private void initDatePicker() {
        // The picker allows dates from the start of 2000 up to the current moment.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                // Appending the times widens the range to whole days, so picking one day gives
                // 00:00:00 through 23:59:59 of that day.
                mStartDate = DateFormatUtils.long2Str(startTimestamp, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false) + " 23:59:59";
                binding.head.setMenu("其他销售");
                presenter.GetProductCategoryAnalysis(Login.getInstance().getValues().getAccess_token(), type, userId, "", mStartDate, mEndDate, userId);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 只显示年月日，不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不显示滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only replies with code 83 are handled; for any other code this method only stops the
        // loading indicators.
        if (what == 83) {
            List<CategoryAnalysBean.ValuesBean> categoryAnalysBeans = ((CategoryAnalysBean) msg.obj).getValues();
            // With a null or empty response the counters are reset and the list is cleared before
            // the method returns.
            if (categoryAnalysBeans == null || categoryAnalysBeans.size() == 0) {
                if (analyseAdapter != null) {
                    analyseAdapter.setData(new ArrayList<>());
                    analyseAdapter.notifyDataSetChanged();
                }
                binding.tvOrderCount.setText(String.valueOf(0));
                binding.tvOrderReceivable.setText(String.valueOf(0.0));

                binding.ivNoPieData.setVisibility(View.VISIBLE);
                binding.hbarchart.setVisibility(View.GONE);
                return;
            }
            binding.ivNoPieData.setVisibility(View.GONE);
            binding.hbarchart.setVisibility(View.VISIBLE);

            // Both lists hold the same beans with a quantity above zero. results is sorted below
            // for the chart, while displayResults keeps the server order for the list.
            List<CategoryAnalysBean.ValuesBean> results = new ArrayList<>();
            final List<CategoryAnalysBean.ValuesBean> displayResults = new ArrayList<>();
            //过滤掉 0 数据
            for (int i = 0; i < categoryAnalysBeans.size(); i++) {
                if (categoryAnalysBeans.get(i).getCategory_num() > 0) {
                    results.add(categoryAnalysBeans.get(i));
                    displayResults.add(categoryAnalysBeans.get(i));
                }
            }

            //饼图数据
            dataMap = new HashMap();
            // This filter uses the category total, not the quantity. Beans with an empty name
            // share the key 未知分类, so later ones overwrite earlier ones.
            for (int i = 0; i < categoryAnalysBeans.size(); i++) {
                CategoryAnalysBean.ValuesBean bean = categoryAnalysBeans.get(i);
                if (bean.getCategory_total() <= 0) {
                    continue;
                }
                Log.i(TAG, "onHttpSuccess: " + bean.getSv_pc_name() + "   " + bean.getCategory_total() + "   " + bean.getCategory_num());
                dataMap.put(TextUtils.isEmpty(bean.getSv_pc_name()) ? "未知分类" : bean.getSv_pc_name(), bean.getCategory_total());
            }

            // The method carries on after showing the placeholder, so the counters and the list
            // are still updated.
            if (dataMap.size() == 0) {
                binding.ivNoPieData.setVisibility(View.VISIBLE);
                binding.hbarchart.setVisibility(View.GONE);
            }

            // Sums only the beans with a quantity above zero. Quantities 3 and 2 display as "5.0",
            // because the result is a double.
            double orderCount = 0, orderReceivable = 0;
            for (int i = 0; i < results.size(); i++) {
                CategoryAnalysBean.ValuesBean data = results.get(i);
                orderCount = CalculateUtil.add(orderCount, data.getCategory_num());
                orderReceivable = CalculateUtil.add(orderReceivable, data.getCategory_total());
            }

            binding.tvOrderCount.setText(String.valueOf(orderCount));//销量
            binding.tvOrderReceivable.setText(String.valueOf(orderReceivable));//收入

            // A new layout manager is set on every reply.
            binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(this));
            // The adapter is created on the first reply with data; later replies swap its data and
            // refresh it.
            if (analyseAdapter == null) {
                analyseAdapter = new ProductCategoryAnalyseAdapter(displayResults);
                binding.rvProductTop.setAdapter(analyseAdapter);
            } else {
                analyseAdapter.setData(displayResults);
                analyseAdapter.notifyDataSetChanged();
            }

            // Sorts in ascending order by quantity. Collections.sort is stable, so beans with
            // equal quantities keep their server order.
            Collections.sort(results, (values1, values2) -> {
                if (values1.getCategory_num() > values2.getCategory_num())
                    return 1;
                else if (values1.getCategory_num() == values2.getCategory_num()) {
                    return 0;
                } else {
                    return -1;
                }
            });

            if (results.size() > 5) {
                // With ascending order the last five are the largest; with 7 results this takes
                // indices 2 to 6. subList is a view backed by results.
                List<CategoryAnalysBean.ValuesBean> params = results.subList(results.size() - 5, results.size());
                //最多5个的长度
                UIUtils.setHeight(params.size(), binding.hbarchart);
                //横向统计图
                HBarChartUtils.getPitChart().setHBarChar(binding.hbarchart, null, null, null, null, params);
            } else {
                //最多5个的长度
                UIUtils.setHeight(results.size(), binding.hbarchart);
                //横向统计图
                HBarChartUtils.getPitChart().setHBarChar(binding.hbarchart, null, null, null, null, results);
            }
        }
    }

    @Override
    public void onHttpError(int what, String json, String errorMsg) {
        // Stops both loading indicators so the screen does not stay busy after a failed request.
        super.onHttpError(what, json, errorMsg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // The second argument carries the error message (BaseProtocol passes errMsg first).
        ToastUtils.show(json);

    }
}
