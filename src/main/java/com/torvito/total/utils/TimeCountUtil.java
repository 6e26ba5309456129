/*
 * Drives a countdown on a TextView: while ticking the view is grey, unclickable and shows the
 * remaining whole seconds; on finish it turns clickable again with fixed text. A separate static
 * helper turns a timestamp string into a coarse how-long-ago text.
 */
package com.torvito.total.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Date;

public class TimeCountUtil extends CountDownTimer {
    private TextView textTime;

    public TimeCountUtil(long millisInFuture, long countDownInterval, TextView textTime) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.textTime = textTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textTime.setClickable(false);//设置不能点击
        textTime.setTextColor(0xff999999);
        // Integer division truncates, so 9,500 ms left shows "09" plus the suffix and 10,000 ms
        // shows "10".
        long ms = millisUntilFinished / 1000;
        if (ms < 10) {
            String string = "0" + ms + "\u79d2";
            textTime.setText(String.valueOf(string));
        } else {
            String string = ms + "\u79d2";
            textTime.setText(String.valueOf(string));
        }
    }

    @Override
    public void onFinish() {//计时完毕时触发
        textTime.setTextColor(0xff066799);
        textTime.setText("重新获取");
        textTime.setClickable(true);//重新获得点击
    }

    private static final long ms = 1000;
    private static final long minute = 60 * ms;
    private static final long hour = 60 * minute;
    private static final long day = 24 * hour;
    /**
     * A month is a fixed 31 days and a year 12 such months, i.e. 372 days.
     */
    private static final long month = 31 * day;
    private static final long year = 12 * month;

    /**
     * 获取时间描述
     */
    public static String getTimeFormatText(String date) {
        // Needs at least 19 characters; only the first 19 are passed to DateUtil for parsing.
        if (date == null || date.length() < 19) {
            return "";
        }
        date = date.substring(0, 19);
        long diff;
        Date d = DateUtil.parseDateStrToDate(date);
        if (d == null) {
            return "";
        }
        diff = new Date().getTime() - d.getTime();//毫秒为单位

        // Checks run from the largest unit down with strict >, so a diff of 90 minutes gives 1
        // with the hour text; a diff of a minute or less, or a future date, falls through to the
        // last return.
        if (diff > year) {
            return diff / year + "年前";
        }
        if (diff > month) {
            return diff / month + "个月前";
        }
        if (diff > day) {
            return diff / day + "天前";
        }
        if (diff > hour) {
            return diff / hour + "个小时前";
        }
        if (diff > minute) {
            return diff / minute + "分钟前";
        }
        return "刚刚";
    }
}
