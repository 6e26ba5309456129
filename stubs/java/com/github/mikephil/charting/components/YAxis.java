// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// a value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
