package com.torvito.total.beauty.widget;

/**
 * Colours of one cell in a {@link WeightNoteView}, returned by a rule. A colour left at 0 keeps the
 * table's default for that cell.
 */
public class CustomFormat {

    public int bgColor;
    public int textColor;
}
