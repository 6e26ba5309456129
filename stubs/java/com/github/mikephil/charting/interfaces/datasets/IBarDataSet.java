// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// a set of bar entries.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
