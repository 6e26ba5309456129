// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// the description text drawn in the chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
