/*
 * Thin subclass that forwards both constructors, taking the begin and end bounds as date strings
 * or as timestamps, unchanged to the base-module date picker.
 */
package com.torvito.total.utils.datepicker;

import android.content.Context;

/**
 * 时间段选择对话框，与 com.torvito.modulebase.utils.datepicker.CustomDatePicker 相同。
 */
public class CustomDatePicker extends com.torvito.modulebase.utils.datepicker.CustomDatePicker {

    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        super(context, callback, beginDateStr, endDateStr);
    }

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        super(context, callback, beginTimestamp, endTimestamp);
    }
}
