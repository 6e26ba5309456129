// Stand-in for com.bigkoo.pickerview.TimePickerView (Bigkoo Android-PickerView 3.x, not served by
// any registry): picks a date, then a time of day, with android.app.DatePickerDialog and
// TimePickerDialog, and hands the chosen Date to the listener.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date = Calendar.getInstance();

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    /** The date and time shown first. */
    public void setDate(Calendar calendar) {
        if (calendar != null) date.setTimeInMillis(calendar.getTimeInMillis());
    }

    public void show() {
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            date.set(year, month, day);
            TimePickerDialog timeDialog = new TimePickerDialog(context, (timeView, hour, minute) -> {
                date.set(Calendar.HOUR_OF_DAY, hour);
                date.set(Calendar.MINUTE, minute);
                date.set(Calendar.SECOND, 0);
                date.set(Calendar.MILLISECOND, 0);
                if (listener != null) listener.onTimeSelect(date.getTime(), timeView);
            }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
            timeDialog.show();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dateDialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int backgroundId;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Colour of the mask behind the picker. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
