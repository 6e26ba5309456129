/*
 * Draws a donut-style pie chart from a map of names to numeric values, using state kept on one
 * shared instance. Callers set the chart, values, centre title and legend flag through setData and
 * choose the label style through setActive, and only then call setPieChart. setPieChart applies
 * the appearance settings, builds the slices in setPieChartData and starts the animation. Because
 * every field lives on the singleton, a later setData or setActive replaces what an earlier chart
 * used.
 */
package com.torvito.total.utils.managedata;

import android.graphics.Color;

import com.torvito.total.R;
import com.torvito.total.model.entity.MemberCostBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PieChartMemberUtil {
    private static PieChartMemberUtil pieChartUtil;

    /**
     * Lazily creates the shared instance whose fields carry chart state between setData, setActive
     * and setPieChart.
     */
    public static PieChartMemberUtil getPitChart() {
        if (pieChartUtil == null) {
            pieChartUtil = new PieChartMemberUtil();
        }
        return pieChartUtil;
    }

    private List<PieEntry> entries;
    /**
     * Slice colours as colour ints; the data set cycles through these eight, so a ninth slice
     * reuses the first colour.
     */
    public final int[] PIE_COLORS = {
            Color.rgb(0xff, 0x99, 0x00),
            Color.rgb(0x2b, 0xd5, 0x4d),
            Color.rgb(0x6c, 0xb0, 0xdf),
            Color.rgb(0xc3, 0xdd, 0x9b),
            Color.rgb(0x09, 0xc7, 0xf7),
            Color.rgb(0xfb, 0xd7, 0xbf),
            Color.rgb(0xed, 0xbd, 0xbd),
            Color.rgb(0xac, 0xd9, 0xf3)};

    public final int[] PIE_COLORS2 = {
            R.color.qq_blue,
            R.color.scale_font,
            R.color.lightcoral,
            R.color.main,
            R.color.holo_purple_dark,
            R.color.dodgerblue,
            R.color.tomato,
            R.color.orange,
            R.color.mediumspringgreen,
            R.color.lightskyblue,
            R.color.dodgerblue2,
            R.color.lightseagreen
    };

    /**
     * Chooses the slice label style in setPieChartData: true gives the key padded with the value
     * as a percentage, false gives the bare key.
     */
    private boolean isActive;

    public void setActive(boolean active) {
        isActive = active;
    }

    private PieChart pieChart;
    private Map<String, ?> pieValues;
    private String title;
    private boolean showLegend;//是否显示图例

    /**
     * Only stores its arguments; nothing is drawn until setPieChart runs, and that needs pieChart
     * and pieValues to be non-null.
     */
    public void setData(PieChart pieChart, Map<String, ?> pieValues, String title, boolean showLegend) {
        this.pieChart = pieChart;
        this.pieValues = pieValues;
        this.title = title;
        this.showLegend = showLegend;
    }

    private MemberCostBean.ValuesBean costBeanValues;

    public void setPieChart() {

        pieChart.setDrawRoundedSlices(false);
        pieChart.setUsePercentValues(true);//设置是否显示数据实体（百分比,true:以下属性才有意义）

        //是否显示图标描述
        pieChart.getDescription().setEnabled(false);

        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        //设置饼形图是否使用文本（true：下面属性才有意义）
        pieChart.setDrawCenterText(true);
        // Slice labels are not drawn on the pie, so the entry labels built below appear only in
        // the legend, and only when showLegend is true.
        pieChart.setDrawEntryLabels(false);
        //设置饼形图是否使用圆环
        pieChart.setDrawHoleEnabled(true);
        pieChart.setExtraOffsets(0, 0, 0, 0);

        //设置饼形图拖拉时候阻力摩擦系数（0~1）
        pieChart.setDragDecelerationFrictionCoef(0.35f);
        pieChart.setCenterText(title);
        //饼形图中文本的大小
        pieChart.setCenterTextSize(15f);

        pieChart.setCenterTextColor(Color.DKGRAY);//文本颜色
        pieChart.setRotationAngle(120f);//图形旋转角度

        //设定饼形图中间的透明圆圈半径
        pieChart.setTransparentCircleRadius(30f);
        //设置饼图空心部分的背景色
        pieChart.setHoleColor(Color.TRANSPARENT);

        //设置绘制透明圆圈的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);

        //设置绘制透明圆圈透明度（圆形白色透明环）
        pieChart.setTransparentCircleAlpha(110);
        //饼形图中间空心圆范旁大小
        pieChart.setHoleRadius(60f);

        //饼形图对各区域块描述（图例）的设置
        Legend legend = pieChart.getLegend();
        legend.setEnabled(showLegend);
        //设置描述显示的水平位置（有左中右分别three value to set）
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //设置描述显示的垂直位置（有上中下分别三value to set）
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);

        setPieChartData(pieChart, pieValues);

        //设置饼形图设定时动画事件，毫秒数
        pieChart.animateX(1500, Easing.EaseInOutQuad);
    }

    /**
     * Adds spaces between key and number until the total reaches 18 as measured by
     * ByteUtils.getWordCount, then ends with a newline; a count of 12 gives 6 spaces, and a count
     * of 18 or more adds none because the loop never runs.
     */
    public static String formatPrintData2_58(String key, String number) {
        StringBuilder keyBuilder = new StringBuilder();
        int len = 18 - ByteUtils.getWordCount((key + number));
        for (int i = 0; i < len; i++) {
            keyBuilder.append(" ");
        }
        return key + keyBuilder.toString() + number + "\n";
    }

    //通过饼图部件显示数据（不需要使用自定义图标来表示数据）
    private void setPieChartData(PieChart pieChart, Map<String, ?> pieValues) {

        // The map's own iteration order sets the slice order and so which colour each slice gets.
        Iterator<? extends Map.Entry<String, ?>> it = pieValues.entrySet().iterator();
        entries = new ArrayList<PieEntry>();

        while (it.hasNext()) {
            Map.Entry<String, ?> entry = it.next();
            if (isActive) {
                // Each value's toString must parse as a number, both here and in Float.valueOf
                // below, or a NumberFormatException stops the whole build.
                double a = Double.parseDouble(entry.getValue().toString());
                // The percentage text is the value times 100 from CalculateUtil.multiply followed
                // by a percent sign, so a fraction such as 0.25 is shown as its hundredfold.
                String s = CalculateUtil.multiply(a, 100) + "%";
                String str = formatPrintData2_58(entry.getKey().toString(), s);
                entries.add(new PieEntry(Float.valueOf(entry.getValue().toString()), str));

            } else {
                String str = formatPrintData2_58(entry.getKey().toString(), entry.getValue().toString());
                // In this branch the slice label is the plain key.
                entries.add(new PieEntry(Float.valueOf(entry.getValue().toString()), entry.getKey().toString()));
            }
        }

        // 饼状Item实体用于设置数据
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawValues(true);//设置是否显示数据实体（百分比%）

        dataSet.setSliceSpace(0f);//设置每个饼图实体之间的距离
        dataSet.setSelectionShift(5f);//设置饼图某块被选中时变化的距离

        dataSet.setColors(PIE_COLORS);

        dataSet.setValueTextSize(5f);//数据实体的大小
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLineColor(PIE_COLORS[3]);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);


        PieData data = new PieData(dataSet);
        // With setUsePercentValues(true), each slice shows its share of the total with a percent
        // sign, so the raw values need not sum to 1 or 100.
        data.setValueFormatter(new PercentFormatter());//百分号
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.DKGRAY);

        pieChart.setData(data);

        // undo all chart highlighting
        pieChart.highlightValues(null);

        // invalidate asks the view to redraw with the new data.
        pieChart.invalidate();
    }
}
