// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// the colour key of the data set entries.
package com.github.mikephil.charting.components;

/**
 * Holds only layout settings, with the library's defaults; unlike MPAndroidChart it builds no
 * legend entries and measures nothing.
 */
public class Legend extends ComponentBase {

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
    private boolean drawInside;
    private float formSize = 8f;
    private float xEntrySpace = 6f;

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setDirection(LegendDirection value) {
        direction = value;
    }

    public LegendDirection getDirection() {
        return direction;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    /** Size in dp of the colour square. */
    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    /** Space in dp between horizontal entries. */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }
}
