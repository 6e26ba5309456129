// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// one bar: x position (index) and value.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
