/*
 * A PickerView whose only change is the selected-item color; the two shorter constructors chain
 * into the three-argument one, so every construction path sets it.
 */
package com.torvito.modulebase.utils.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 日期范围选择里“结束时间”一行的滚轮列，选中项用强调色，其余与 PickerView 相同。
 */
public class PickerView2 extends PickerView {

    public PickerView2(Context context) {
        this(context, null);
    }

    public PickerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned after super() returns, so this value replaces whatever the parent constructor
        // put in mSelectedColor.
        mSelectedColor = Color.parseColor("#FF5C00");
    }
}
