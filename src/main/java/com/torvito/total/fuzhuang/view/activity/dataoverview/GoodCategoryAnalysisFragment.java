/*
 * Shows product category analysis for one shop and date range. The view has a list of categories
 * with a positive quantity, quantity and amount totals, a column chart of the top five categories
 * by amount, and a pie chart of amounts by category name. Dates come from the constructor or from
 * setDayData, which also turns the host's date type into the request's type code and requests
 * again. initData requests once on creation and again on each pull-to-refresh. Replies under code
 * 83 rebuild every view in onHttpSuccess.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentGoodCategoryAnalyseBinding;
import com.torvito.total.fuzhuang.view.adapter.ProductCategoryAnalyseAdapter;
import com.torvito.total.model.entity.CategoryAnalysBean;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.managedata.PieChartUtil;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ColumnarView3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 商品品类分析
 */

public class GoodCategoryAnalysisFragment extends BaseFragment {
    private FragmentGoodCategoryAnalyseBinding binding;
    private CustomDatePicker mDatePicker;
    private SumOperationsPresenter presenter;
    /**
     * Category name to amount for the pie chart; categories sharing a name collapse, and the later
     * entry's amount wins.
     */
    private HashMap dataMap;
    private ProductCategoryAnalyseAdapter analyseAdapter;
    /**
     * Request type code; the default of 1 is what setDayData derives from date type 0.
     */
    private int type = 1;
    private String mStartDate = "";
    private String mEndDate = "";
    private String userId = "";

    /**
     * Adds times so that the range covers whole days; a begin value "D" becomes "D 00:00:00" and
     * an end value becomes "D 23:59:59".
     */
    public GoodCategoryAnalysisFragment(String userId, String selectBeginData, String SelectEndData) {
        this.userId = userId;
        this.mStartDate = selectBeginData + " 00:00:00";
        this.mEndDate = SelectEndData + " 23:59:59";
    }

    /**
     * Leaves the shop id and both dates empty until setDayData supplies them.
     */
    public GoodCategoryAnalysisFragment() {
    }

    public void setDayData(String shopId, int selectDateType, String selectBeginData, String SelectEndData) {
        this.userId = shopId;
        // Maps date type to type code: 0 becomes 1, 1 becomes 2, 2 becomes 4, and 3 (custom range)
        // becomes 3+1=4. Types 2 and 3 therefore send the same code.
        if (selectDateType == 2) {
            type = 4;
        } else {
            type = selectDateType + 1;
        }
        this.mStartDate = selectBeginData + " 00:00:00";
        this.mEndDate = SelectEndData + " 23:59:59";
        // Before onCreateView, initData sends these dates with the key. The shop id is passed in
        // two argument positions.
        if (presenter == null)
            return;
        presenter.GetProductCategoryAnalysis(Login.getInstance().getValues().getAccess_token(), type, shopId, "", mStartDate, mEndDate, shopId);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflation and the first request happen only once per instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_good_category_analyse, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        //默认加载中
        binding.swipeRefreshLayout.setRefreshing(true);
        // The spinner offset is 48dp converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    protected void initData() {
        presenter = new SumOperationsPresenter(this);
        // The salesclerk override applies only here; a later setDayData replaces userId with the
        // shop id it is given.
        if (Constant.IS_SALESCLERKLOGIN)
            userId = Login.getInstance().getUserInfo().getUser_id();
        presenter.GetProductCategoryAnalysis(Login.getInstance().getValues().getAccess_token(), type, userId, "", mStartDate, mEndDate, userId);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Sets the refresh flag inherited from BaseFragment before re-requesting with the
            // current type, shop and dates.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetProductCategoryAnalysis(Login.getInstance().getValues().getAccess_token(), type, userId, "", mStartDate, mEndDate, userId);
        });
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // The spinner stops on every reply, whatever the request code.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (requestCode) {

            case 83://商品品类分析
                CategoryAnalysBean categoryAnalysBean = (CategoryAnalysBean) msg.obj;
                List<CategoryAnalysBean.ValuesBean> valuesBeans = categoryAnalysBean.getValues();
                // An empty reply clears the list, zeroes both totals, removes the columns and
                // hides the pie chart.
                if (valuesBeans == null || valuesBeans.size() == 0) {
                    if (analyseAdapter != null) {
                        analyseAdapter.setData(new ArrayList<>());
                        analyseAdapter.notifyDataSetChanged();
                    }
                    binding.tvOrderCount.setText(String.valueOf(0));
                    binding.tvOrderReceivable.setText(String.valueOf(0.0));
                    binding.llGoodsCategarySort.removeAllViews();
                    binding.pieChart1.setVisibility(View.GONE);
                    return;
                }
                double categoryNumTotal = 0, categoryReceivableTotal = 0;
                List<CategoryAnalysBean.ValuesBean> categoryAnalysisList = new ArrayList<>();
                List<CategoryAnalysBean.ValuesBean> presetBeanList = new ArrayList<>();
                // Keeps only categories with a positive quantity. Both lists start with the same
                // elements, but only categoryAnalysisList is sorted later, so the adapter list
                // keeps the server's order.
                for (int i = 0; i < valuesBeans.size(); i++) {
                    if (valuesBeans.get(i).getCategory_num() > 0) {
                        presetBeanList.add(valuesBeans.get(i));
                        categoryAnalysisList.add(valuesBeans.get(i));
                    }
                }
                dataMap = new HashMap();
                // The pie chart uses every category with a non-zero amount, including those
                // dropped above for zero quantity; an empty name is labelled as an unknown
                // category.
                for (int i = 0; i < valuesBeans.size(); i++) {
                    CategoryAnalysBean.ValuesBean valuesBean = valuesBeans.get(i);
                    if (valuesBean.getCategory_total() != 0.00)
                        dataMap.put(TextUtils.isEmpty(valuesBean.getSv_pc_name()) ? "未知分类" : valuesBean.getSv_pc_name(), valuesBean.getCategory_total());

                }
                // When no category has an amount, the no-data image is shown and the pie chart is
                // hidden.
                if (dataMap.size() == 0) {
                    binding.ivNoPieData1.setVisibility(View.VISIBLE);
                    binding.pieChart1.setVisibility(View.GONE);
                }
                // Totals cover only the categories with a positive quantity; for example, amounts
                // 10.5 and 4.5 display as 15.0.
                for (int j = 0; j < categoryAnalysisList.size(); j++) {
                    CategoryAnalysBean.ValuesBean bean = categoryAnalysisList.get(j);
                    categoryNumTotal = CalculateUtil.add(categoryNumTotal, bean.getCategory_num());
                    categoryReceivableTotal = CalculateUtil.add(categoryReceivableTotal, bean.getCategory_total());
                }
                binding.tvOrderCount.setText(String.valueOf(categoryNumTotal));
                binding.tvOrderReceivable.setText(String.valueOf(categoryReceivableTotal));
                // A new layout manager is set on every reply, while the adapter is created once
                // and reused.
                binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                if (analyseAdapter == null) {
                    analyseAdapter = new ProductCategoryAnalyseAdapter(presetBeanList);
                    binding.rvProductTop.setAdapter(analyseAdapter);
                } else {
                    analyseAdapter.setData(presetBeanList);
                    analyseAdapter.notifyDataSetChanged();
                }
                // Sorts by amount in descending order, so the first five elements are the
                // highest-earning categories.
                Collections.sort(categoryAnalysisList, (o1, o2) -> {
                    if (o1.getCategory_total() < o2.getCategory_total()) {
                        return 1;
                    } else if (o1.getCategory_total() == o2.getCategory_total()) {
                        return 0;
                    } else {
                        return -1;
                    }
                });

                if (categoryAnalysisList.size() > 5) {
                    // Only the top five categories are charted as columns; the sublist is a view
                    // over the sorted list.
                    List<CategoryAnalysBean.ValuesBean> list = categoryAnalysisList.subList(0, 5);
                    ColumnarView3 columnarView = new ColumnarView3(binding.llGoodsCategarySort);
                    columnarView.showColumnar(list);

                    binding.pieChart1.setVisibility(View.VISIBLE);
                    PieChartUtil.getPitChart().setActive(false);
                    // The pie chart's center label is the total-spend caption followed by the
                    // formatted amount total.
                    PieChartUtil.getPitChart().setPieChart(binding.pieChart1, dataMap,
                            "总消费\n" + Global.getDoubleMoney(categoryReceivableTotal), true);

                } else {
                    ColumnarView3 columnarView = new ColumnarView3(binding.llGoodsCategarySort);
                    columnarView.showColumnar(categoryAnalysisList);

                    binding.pieChart1.setVisibility(View.VISIBLE);
                    PieChartUtil.getPitChart().setActive(false);
                    PieChartUtil.getPitChart().setPieChart(binding.pieChart1, dataMap,
                            "总消费\n" + Global.getDoubleMoney(categoryReceivableTotal), true);

                }
                break;

        }
    }

    @Override
    public void onHttpError(int requestCode, String msg, String businessCode) {
        super.onHttpError(requestCode, msg, businessCode);
        // An error stops the spinner and shows the server's message, leaving earlier data on
        // screen.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(msg);
    }
}
