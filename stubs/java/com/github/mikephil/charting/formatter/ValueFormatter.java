// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// turns a value into the text drawn on the chart.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
