// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// the data of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        if (dataSets != null) this.dataSets.addAll(dataSets);
    }

    /** Bar thickness in x units (1 = touching neighbours). */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
