/*
 * Configures an MPAndroidChart horizontal bar chart for one of five kinds of sales or analysis
 * rows and draws one bar per row. The caller passes all five lists, and both setHBarChar and
 * setHBarChartData use the first non-null one in the same fixed order, so the label built for
 * position i and the bar placed at x = i describe the same row. setHBarChar styles the axes,
 * legend and labels, hands the values to setHBarChartData, then fits and animates the bars. One
 * shared instance comes from getPitChart.
 */
package com.torvito.total.utils.managedata;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.R;
import com.torvito.total.model.entity.CategoryAnalysBean;
import com.torvito.total.model.entity.ChargeBean;
import com.torvito.total.model.entity.MemberSalesBean;
import com.torvito.total.model.entity.ProductSaleAnalyse;
import com.torvito.total.model.entity.StoreAnalysisBean;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class HBarChartUtils {
    private static HBarChartUtils hBarChartUtils;

    /**
     * Lazily creates the one shared instance on the first call; the class has no per-chart fields,
     * so sharing it across charts carries no state from one call to the next.
     */
    public static HBarChartUtils getPitChart() {
        if (hBarChartUtils == null) {
            hBarChartUtils = new HBarChartUtils();
        }
        return hBarChartUtils;
    }


    /**
     * Only one list is meant to be non-null; if several are, the earliest in parameter order wins,
     * and if all are null the chart gets an empty label list and a data set with no bars.
     */
    public void setHBarChar(HorizontalBarChart hBarChar, List<ProductSaleAnalyse.ValuesBean.ProListBean> dataProLeftTopSeven,
                            List<MemberSalesBean.ValuesBean> dataMemberLeftTopSeven, List<StoreAnalysisBean.ValuesBean.DataListBean> dataList,
                            List<ChargeBean.ValuesBean.ListBean> dataChargeList, List<CategoryAnalysBean.ValuesBean> dataCategoryAnalysList) {
        Description description = new Description();
        description.setText("图标文字");
        hBarChar.setDescription(new Description());
        hBarChar.setGridBackgroundColor(R.color.red);
        hBarChar.setOnChartValueSelectedListener(null);
        hBarChar.setDrawBarShadow(false);
        hBarChar.setDrawValueAboveBar(true);
        hBarChar.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the hBarChar, no values will be
        // drawn
        hBarChar.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        hBarChar.setPinchZoom(false);

        hBarChar.setDrawGridBackground(false);

        hBarChar.setHighlightFullBarEnabled(true);

        XAxis xAxis = hBarChar.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels are turned almost vertical, so the truncated names below stay within their own
        // bar slot.
        xAxis.setLabelRotationAngle(-80f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis ticks on whole numbers, which the formatter below needs in
        // order to map each tick to a label index.
        xAxis.setGranularity(1f);
        List<String> labels = new ArrayList<>();
        // Names longer than six characters are cut to their first six, so a nine-character name
        // keeps characters 0 to 5; this branch and the next two call length() directly, so each
        // name must be non-null.
        if (dataProLeftTopSeven != null) {
            for (int i = 0; i < dataProLeftTopSeven.size(); i++) {
                String sv_mr_name = dataProLeftTopSeven.get(i).getSv_mr_name();
                if (sv_mr_name.length() > 6)
                    sv_mr_name = sv_mr_name.substring(0, 6);
                labels.add(sv_mr_name);
            }
        } else if (dataMemberLeftTopSeven != null) {
            for (int i = 0; i < dataMemberLeftTopSeven.size(); i++) {
                String sv_mr_name = dataMemberLeftTopSeven.get(i).getSv_mr_name();
                if (sv_mr_name.length() > 6)
                    sv_mr_name = sv_mr_name.substring(0, 6);
                labels.add(sv_mr_name);
            }
        } else if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                String sv_mr_name = dataList.get(i).getSv_us_name();
                if (sv_mr_name.length() > 6)
                    sv_mr_name = sv_mr_name.substring(0, 6);
                labels.add(sv_mr_name);
            }
        } else if (dataChargeList != null) {
            // Charge and category rows fall back to a fixed placeholder label when the name is
            // null or empty, and they are not truncated.
            for (int i = 0; i < dataChargeList.size(); i++) {
                labels.add(!TextUtils.isEmpty(dataChargeList.get(i).getSv_mr_name()) ?
                        dataChargeList.get(i).getSv_mr_name() : "未知");
            }
        } else if (dataCategoryAnalysList != null) {
            for (int i = 0; i < dataCategoryAnalysList.size(); i++) {
                labels.add(!TextUtils.isEmpty(dataCategoryAnalysList.get(i).getSv_pc_name()) ?
                        dataCategoryAnalysList.get(i).getSv_pc_name() : "未知分类");
            }
        }

        // The formatter casts the axis value to an int index into labels, and values outside 0 to
        // size-1 give an empty label; with three rows, ticks 0, 1 and 2 show their names and any
        // other tick is blank.
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                int count = (int) value;
                if (count >= 0 && count < labels.size()) {
                    return labels.get(count);
                } else {
                    return "";
                }
            }
        });


        YAxis yAxisLeft = hBarChar.getAxisLeft();

        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setDrawGridLines(true);
        // Starting the value axis at zero makes each bar's length proportional to its value.
        yAxisLeft.setAxisMinimum(0f);

        //隐藏右边Y轴。
        hBarChar.getAxisRight().setEnabled(false);

        Legend l = hBarChar.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
        // The legend is positioned first but then disabled, so those settings take effect only if
        // it is enabled again.
        l.setEnabled(false);

        // Data is attached only after the axes and the label formatter are configured, then bars
        // are fitted and a 2.5-second animation along the value axis runs on the filled chart.
        setHBarChartData(hBarChar, dataProLeftTopSeven, dataMemberLeftTopSeven, dataList, dataChargeList, dataCategoryAnalysList);

        hBarChar.setFitBars(true);
        hBarChar.animateY(2500);

    }


    /**
     * Builds one BarEntry per row at x = index with the row's numeric measure as y, using the same
     * list precedence as setHBarChar so that bars line up with their labels.
     */
    private void setHBarChartData(HorizontalBarChart hBarChar, List<ProductSaleAnalyse.ValuesBean.ProListBean> dataProLeftTopSeven,
                                  List<MemberSalesBean.ValuesBean> dataMemberLeftTopSeven, List<StoreAnalysisBean.ValuesBean.DataListBean> dataList,
                                  List<ChargeBean.ValuesBean.ListBean> dataChargeList, List<CategoryAnalysBean.ValuesBean> dataCategoryAnalysList) {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        ProductSaleAnalyse.ValuesBean.ProListBean proListBean;
        MemberSalesBean.ValuesBean valuesBeanMember;
        StoreAnalysisBean.ValuesBean.DataListBean dataListBean;
        ChargeBean.ValuesBean.ListBean listBean;
        CategoryAnalysBean.ValuesBean categoryAnalysList;
        if (dataProLeftTopSeven != null) {
            for (int i = 0; i < dataProLeftTopSeven.size(); i++) {
                proListBean = dataProLeftTopSeven.get(i);
                yVals1.add(new BarEntry(i, proListBean.getCount()));
            }
        } else if (dataMemberLeftTopSeven != null) {
            for (int i = 0; i < dataMemberLeftTopSeven.size(); i++) {
                valuesBeanMember = dataMemberLeftTopSeven.get(i);
                yVals1.add(new BarEntry(i, valuesBeanMember.getOrder_receivable()));
                Log.i("ddd", "setHBarChartData: " + valuesBeanMember.getOrder_receivable());
            }
        } else if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                dataListBean = dataList.get(i);
                yVals1.add(new BarEntry(i, (float) dataListBean.getOrder_receivable()));
            }
        } else if (dataChargeList != null) {
            for (int i = 0; i < dataChargeList.size(); i++) {
                listBean = dataChargeList.get(i);
                yVals1.add(new BarEntry(i, listBean.getSv_mrr_money()));
            }
        } else if (dataCategoryAnalysList != null) {
            for (int i = 0; i < dataCategoryAnalysList.size(); i++) {
               categoryAnalysList = dataCategoryAnalysList.get(i);
                yVals1.add(new BarEntry(i, categoryAnalysList.getCategory_num()));
            }
        }


        // When the chart already holds a data set, its first set gets the new entries and only the
        // values change, so the text size, bar width and colour from the first build stay as they
        // were; otherwise a fresh single, unlabeled set is built.
        if (hBarChar.getData() != null &&
                hBarChar.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) hBarChar.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            hBarChar.getData().notifyDataChanged();
            // notifyDataChanged recalculates the data's minimum and maximum, and
            // notifyDataSetChanged makes the chart recompute its axes before the next draw.
            hBarChar.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, "");
            set1.setDrawIcons(false);
            set1.setDrawValues(true);
            set1.setLabel("");
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);
            // A bar width of 0.5 on an x spacing of 1 leaves half of each slot as a gap between
            // bars.
            data.setBarWidth(0.5f);
            // The resource id is resolved to a color int here, unlike the grid background above.
            data.setValueTextColor(hBarChar.getResources().getColor(R.color.red));

            hBarChar.setFitBars(true);
            hBarChar.setData(data);

        }
    }
}
