// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// a value as a percentage with one decimal.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {

    public PercentFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.ROOT, "%.1f %%", value);
    }
}
