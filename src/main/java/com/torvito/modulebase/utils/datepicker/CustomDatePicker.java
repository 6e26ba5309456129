/*
 * Bottom-anchored dialog with two rows of PickerView wheels for choosing a start time and an end
 * time inside a fixed range. The constructors trim the range to whole minutes and build the dialog
 * only for valid input, and mCanDialogShow records this and guards show and the setters. Each
 * inner Row keeps its own Calendar. Every wheel selection updates that Calendar, clamps it to the
 * range and rebuilds the lists of all five wheels. Confirm reads both rows, puts them in order and
 * passes them to the Callback. setCanShowPreciseTime decides whether the hour and minute wheels
 * are shown and whether they count toward the result.
 */
package com.torvito.modulebase.utils.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torvito.modulebase.databinding.DialogDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 时间段选择对话框：上面一行选开始时间，下面一行选结束时间（年、月、日，可选时、分），
 * 范围限制在构造时给的起止时间内。点确定回调 Callback.onTimeSelected(开始毫秒, 结束毫秒)。
 */
public class CustomDatePicker {

    /**
     * onTimeSelected fires on confirm, and dismiss fires only from the cancel button, not after
     * confirm or a cancel by touch or back key.
     */
    public interface Callback {
        void onTimeSelected(long startTimestamp, long endTimestamp);

        void dismiss();
    }

    private final Context mContext;
    private final Callback mCallback;
    private final Calendar mBeginTime = Calendar.getInstance();
    private final Calendar mEndTime = Calendar.getInstance();
    private Dialog mPickerDialog;
    private DialogDatePickerBinding mBinding;
    private Row mStartRow;
    private Row mEndRow;
    private boolean mCanShowPreciseTime;
    private boolean mCanDialogShow;

    /**
     * @param beginDateStr 最早可选时间 "yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd"
     * @param endDateStr   最晚可选时间
     */
    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        // Both strings are parsed with the hour-minute form first and the date-only form as a
        // fallback, and an unparseable string becomes 0, which the other constructor rejects.
        this(context, callback, DateFormatUtils.str2Long(beginDateStr, true), DateFormatUtils.str2Long(endDateStr, true));
    }

    /**
     * @param beginTimestamp 最早可选时间（毫秒）
     * @param endTimestamp   最晚可选时间（毫秒）
     */
    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        // With invalid input the dialog, binding and rows are never created, so every guarded
        // method below returns without doing anything.
        if (context == null || callback == null || beginTimestamp <= 0 || beginTimestamp >= endTimestamp) {
            mCanDialogShow = false;
            return;
        }
        mBeginTime.setTimeInMillis(beginTimestamp);
        // Seconds and milliseconds are zeroed so the range boundaries match the minute granularity
        // of the wheels and compare exactly in Row.refresh.
        mBeginTime.set(Calendar.SECOND, 0);
        mBeginTime.set(Calendar.MILLISECOND, 0);
        mEndTime.setTimeInMillis(endTimestamp);
        mEndTime.set(Calendar.SECOND, 0);
        mEndTime.set(Calendar.MILLISECOND, 0);
        initView();
        mCanDialogShow = true;
    }

    private void initView() {
        mPickerDialog = new Dialog(mContext);
        // The no-title feature is requested before setContentView, as Dialog requires.
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogDatePickerBinding.inflate(LayoutInflater.from(mContext));
        mPickerDialog.setContentView(mBinding.getRoot());
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // Cancel closes the dialog and also tells the callback.
        mBinding.tvCancel.setOnClickListener(v -> {
            mPickerDialog.dismiss();
            mCallback.dismiss();
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            long start = mStartRow.getTimeInMillis();
            long end = mEndRow.getTimeInMillis();
            // The two values are swapped when needed, so the callback always gets start <= end
            // whichever row holds the earlier time.
            if (start > end) {
                long t = start;
                start = end;
                end = t;
            }
            mCallback.onTimeSelected(start, end);
            mPickerDialog.dismiss();
        });
        // Both rows share mBeginTime and mEndTime and differ only in their wheels and their own
        // selected Calendar.
        mStartRow = new Row(mBinding.dpvYear, mBinding.dpvMonth, mBinding.dpvDay, mBinding.dpvHour, mBinding.dpvMinute);
        mEndRow = new Row(mBinding.dpvYear2, mBinding.dpvMonth2, mBinding.dpvDay2, mBinding.dpvHour2, mBinding.dpvMinute2);
        // The dialog starts in date-only mode, with the hour and minute wheels hidden.
        setCanShowPreciseTime(false);
    }

    /**
     * 显示，两行都先选中 dateStr（"yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd"）
     */
    public void show(String dateStr) {
        // The text is parsed in the current mode first, and str2Long falls back to the other
        // format.
        long time = DateFormatUtils.str2Long(dateStr, mCanShowPreciseTime);
        if (!mCanDialogShow || time <= 0) {
            return;
        }
        show(time);
    }

    public void show(long timestamp) {
        if (!mCanDialogShow) {
            return;
        }
        // The timestamp is clamped to the range. For example, a time before the begin time opens
        // both rows at the begin time.
        long time = Math.max(mBeginTime.getTimeInMillis(), Math.min(mEndTime.getTimeInMillis(), timestamp));
        mStartRow.setTime(time);
        mEndRow.setTime(time);
        mPickerDialog.show();
    }

    /** 点对话框外或返回键是否关闭 */
    public void setCancelable(boolean cancelable) {
        if (!mCanDialogShow) {
            return;
        }
        mPickerDialog.setCancelable(cancelable);
    }

    /** 是否显示并选择时、分 */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        // Calls made before the view exists are ignored, so the flag keeps its old value.
        if (mBinding == null) {
            return;
        }
        // Row.getTimeInMillis reads this flag, so hour and minute count only while their wheels
        // are shown.
        mCanShowPreciseTime = canShowPreciseTime;
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        mBinding.dpvHour.setVisibility(visibility);
        mBinding.dpvMinute.setVisibility(visibility);
        mBinding.tvHourUnit.setVisibility(visibility);
        mBinding.tvMinuteUnit.setVisibility(visibility);
        mBinding.dpvHour2.setVisibility(visibility);
        mBinding.dpvMinute2.setVisibility(visibility);
        mBinding.tvHourUnit2.setVisibility(visibility);
        mBinding.tvMinuteUnit2.setVisibility(visibility);
    }

    /** 滚轮是否循环 */
    public void setScrollLoop(boolean canLoop) {
        if (!mCanDialogShow) {
            return;
        }
        mStartRow.setScrollLoop(canLoop);
        mEndRow.setScrollLoop(canLoop);
    }

    /** 滚动后对齐时是否有动画 */
    public void setCanShowAnim(boolean canShowAnim) {
        if (!mCanDialogShow) {
            return;
        }
        mStartRow.setCanShowAnim(canShowAnim);
        mEndRow.setCanShowAnim(canShowAnim);
    }

    /**
     * 一行年月日时分，各列的可选值随上一列变化，并限制在起止时间内。
     */
    private class Row {
        private final PickerView year;
        private final PickerView month;
        private final PickerView day;
        private final PickerView hour;
        private final PickerView minute;
        /**
         * Each row's own selection, kept at minute precision, is the single source from which its
         * wheels are rebuilt.
         */
        private final Calendar selected = Calendar.getInstance();

        Row(PickerView year, PickerView month, PickerView day, PickerView hour, PickerView minute) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hour = hour;
            this.minute = minute;
            year.setOnSelectListener((v, s) -> {
                int d = selected.get(Calendar.DAY_OF_MONTH);
                // The day is moved to 1 before the year changes, so Calendar cannot roll into the
                // next month. For example, 2024-02-29 to 2023 becomes day 1, then day min(29, 28)
                // = 28.
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.YEAR, Integer.parseInt(s));
                selected.set(Calendar.DAY_OF_MONTH, Math.min(d, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                refresh();
            });
            month.setOnSelectListener((v, s) -> {
                int d = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                // Wheel text is 1-based and Calendar months are 0-based. For example, Jan 31
                // changed to "02" in 2023 ends on Feb 28.
                selected.set(Calendar.MONTH, Integer.parseInt(s) - 1);
                selected.set(Calendar.DAY_OF_MONTH, Math.min(d, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                refresh();
            });
            day.setOnSelectListener((v, s) -> {
                // The day list holds only days that exist in the month, so setting the day
                // directly cannot roll over.
                selected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s));
                refresh();
            });
            hour.setOnSelectListener((v, s) -> {
                selected.set(Calendar.HOUR_OF_DAY, Integer.parseInt(s));
                refresh();
            });
            minute.setOnSelectListener((v, s) -> {
                selected.set(Calendar.MINUTE, Integer.parseInt(s));
                refresh();
            });
        }

        void setTime(long time) {
            // Seconds are zeroed so that comparisons with the minute-precision boundaries in
            // refresh hold exactly.
            selected.setTimeInMillis(time);
            selected.set(Calendar.SECOND, 0);
            selected.set(Calendar.MILLISECOND, 0);
            refresh();
        }

        long getTimeInMillis() {
            if (!mCanShowPreciseTime) {
                // In date-only mode a clone is set to midnight of the chosen day, so the row keeps
                // its own hour and minute.
                Calendar c = (Calendar) selected.clone();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                return c.getTimeInMillis();
            }
            return selected.getTimeInMillis();
        }

        void setScrollLoop(boolean loop) {
            year.setCanScrollLoop(loop);
            month.setCanScrollLoop(loop);
            day.setCanScrollLoop(loop);
            hour.setCanScrollLoop(loop);
            minute.setCanScrollLoop(loop);
        }

        void setCanShowAnim(boolean anim) {
            year.setCanShowAnim(anim);
            month.setCanShowAnim(anim);
            day.setCanShowAnim(anim);
            hour.setCanShowAnim(anim);
            minute.setCanShowAnim(anim);
        }

        /** 把选中时间限制在起止范围内，再按它重建每一列 */
        private void refresh() {
            // The selection is clamped first, so the bounds computed below always contain the
            // selected values.
            if (selected.before(mBeginTime)) {
                selected.setTimeInMillis(mBeginTime.getTimeInMillis());
            } else if (selected.after(mEndTime)) {
                selected.setTimeInMillis(mEndTime.getTimeInMillis());
            }
            int y = selected.get(Calendar.YEAR);
            int m = selected.get(Calendar.MONTH) + 1;
            int d = selected.get(Calendar.DAY_OF_MONTH);
            int h = selected.get(Calendar.HOUR_OF_DAY);
            int min = selected.get(Calendar.MINUTE);
            // Each column is limited by a range boundary only when every larger unit equals that
            // boundary. For example, with begin 2023-11-15 10:30 and 2023-11-20 selected, months
            // run 11–12, days 15–30 and hours 0–23.
            boolean atBeginYear = y == mBeginTime.get(Calendar.YEAR);
            boolean atEndYear = y == mEndTime.get(Calendar.YEAR);
            boolean atBeginMonth = atBeginYear && m == mBeginTime.get(Calendar.MONTH) + 1;
            boolean atEndMonth = atEndYear && m == mEndTime.get(Calendar.MONTH) + 1;
            boolean atBeginDay = atBeginMonth && d == mBeginTime.get(Calendar.DAY_OF_MONTH);
            boolean atEndDay = atEndMonth && d == mEndTime.get(Calendar.DAY_OF_MONTH);
            boolean atBeginHour = atBeginDay && h == mBeginTime.get(Calendar.HOUR_OF_DAY);
            boolean atEndHour = atEndDay && h == mEndTime.get(Calendar.HOUR_OF_DAY);

            fill(year, mBeginTime.get(Calendar.YEAR), mEndTime.get(Calendar.YEAR), y, "%d");
            fill(month, atBeginYear ? mBeginTime.get(Calendar.MONTH) + 1 : 1,
                    atEndYear ? mEndTime.get(Calendar.MONTH) + 1 : 12, m, "%02d");
            fill(day, atBeginMonth ? mBeginTime.get(Calendar.DAY_OF_MONTH) : 1,
                    atEndMonth ? mEndTime.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), d, "%02d");
            fill(hour, atBeginDay ? mBeginTime.get(Calendar.HOUR_OF_DAY) : 0,
                    atEndDay ? mEndTime.get(Calendar.HOUR_OF_DAY) : 23, h, "%02d");
            fill(minute, atBeginHour ? mBeginTime.get(Calendar.MINUTE) : 0,
                    atEndHour ? mEndTime.get(Calendar.MINUTE) : 59, min, "%02d");
        }

        private void fill(PickerView view, int from, int to, int value, String format) {
            List<String> list = new ArrayList<>();
            for (int i = from; i <= to; i++) {
                // A fixed locale keeps ASCII digits, and "%02d" pads the value, for example 3
                // becomes "03", which Integer.parseInt in the listeners reads back as 3.
                list.add(String.format(Locale.CHINA, format, i));
            }
            view.setDataList(list);
            // The index is the value's offset from the first entry. For example, from 15 with
            // value 20 gives index 5, and the min and max keep it inside the list.
            view.setSelected(Math.max(0, Math.min(value, to) - from));
            // A column with a single possible value cannot be dragged.
            view.setCanScroll(list.size() > 1);
        }
    }
}
