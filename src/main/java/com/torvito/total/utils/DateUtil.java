/*
 * Formats the current or a given time in fixed patterns and reads server or on-screen time text
 * back into Date values. All string input goes through parse, which reduces /Date(ms)/ values and
 * ISO text with T, Z, offsets or long fractions to plain text, then tries PATTERNS in order.
 * parseOrNull turns a failure into null, so each public method picks its own fallback. dayStart
 * and monday supply the midnight and week-start Calendars used by the interval, friendly-time and
 * week-range methods. No state is kept between calls; each call builds its own formatter and
 * Calendar.
 */
package com.torvito.total.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：格式化当前/指定时间，解析服务器返回的时间（"yyyy-MM-dd HH:mm:ss"、带 T 的 ISO 形式、
 * "/Date(毫秒)/"），日期加减和间隔。
 */
public class DateUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Order matters: SimpleDateFormat.parse(String) accepts a match that leaves trailing text
     * unread, so longer patterns come first; if yyyy-MM-dd came before yyyy-MM-dd HH:mm:ss it
     * would match first and drop the time.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyyMMddHHmmss", "yyyyMMdd", "yyyy-MM"};
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) is first.
     */
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(Date date, String pattern) {
        // A new SimpleDateFormat on every call, so no formatter instance is shared between
        // threads; output follows the device default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static String format(Calendar calendar, String pattern) {
        return format(calendar.getTime(), pattern);
    }

    /**
     * 解析服务器和界面上的各种时间写法；解析不了时抛 ParseException。
     */
    private static Date parse(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("null", 0);
        }
        String s = text.trim();
        if (s.startsWith("/Date(")) {
            // Takes the text between "/Date(" and ")", or up to the end when there is no closing
            // parenthesis after the prefix.
            String ms = s.substring(6, s.indexOf(')') > 6 ? s.indexOf(')') : s.length());
            // The search starts at index 1 so the leading minus of a negative millisecond value is
            // kept; Math.max picks whichever of + or - is present, since the other gives -1.
            // Example: 1500000000000+0800 is cut at index 13 to 1500000000000. The offset is
            // dropped, not applied.
            int sign = Math.max(ms.indexOf('+', 1), ms.indexOf('-', 1));
            if (sign > 0) {
                ms = ms.substring(0, sign);
            }
            try {
                return new Date(Long.parseLong(ms));
            } catch (NumberFormatException e) {
                throw new ParseException(text, 0);
            }
        }
        // From here a trailing Z and a +HH:mm or -HH:mm offset are removed without shifting the
        // time, so such values are read as device-local time.
        s = s.replace('T', ' ');
        if (s.endsWith("Z")) {
            s = s.substring(0, s.length() - 1);
        }
        // 去掉时区 +08:00，把 7 位小数秒截成 3 位
        if (s.length() > 19 && (s.charAt(s.length() - 6) == '+' || s.charAt(s.length() - 6) == '-') && s.charAt(s.length() - 3) == ':') {
            s = s.substring(0, s.length() - 6);
        }
        int dot = s.indexOf('.');
        // Keeps at most three fraction digits: the 27-char value above has its dot at 19 and is
        // cut to 23 chars, the length of yyyy-MM-dd HH:mm:ss.SSS.
        if (dot > 0 && s.length() > dot + 4) {
            s = s.substring(0, dot + 4);
        }
        for (String p : PATTERNS) {
            // Skips patterns more than 2 chars longer than the text; the slack lets an unpadded
            // 8-char yyyy-M-d value still try the 10-char yyyy-MM-dd.
            if (p.length() > s.length() + 2) {
                continue;
            }
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.getDefault());
            // Non-lenient, so an out-of-range field such as month 13 fails and the next pattern is
            // tried instead of rolling into the next year.
            f.setLenient(false);
            try {
                return f.parse(s);
            } catch (ParseException ignored) {
                // 试下一种
            }
        }
        throw new ParseException(text, 0);
    }

    /**
     * Null for null or unreadable text; callers choose their own fallback: the original text, the
     * current time, 0, false or an empty string.
     */
    private static Date parseOrNull(String text) {
        try {
            return parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Changes the given Calendar in place to midnight and returns the same instance, so calls can
     * be chained.
     */
    private static Calendar dayStart(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static Calendar monday() {
        Calendar c = Calendar.getInstance();
        int dow = c.get(Calendar.DAY_OF_WEEK);
        // Weeks run Monday to Sunday: Sunday steps back 6 days, other days step back DAY_OF_WEEK
        // minus MONDAY, e.g. Wednesday (4) steps back 2.
        int back = dow == Calendar.SUNDAY ? 6 : dow - Calendar.MONDAY;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return dayStart(c);
    }

    /** yyyy-MM-dd */
    public static String getDate(Date date) {
        return format(date, DATE);
    }

    /** 服务器时间只取日期 yyyy-MM-dd；解析不了原样返回 */
    public static String getDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date d = parseOrNull(date);
        // Unreadable text is returned unchanged rather than blanked.
        return d == null ? date : format(d, DATE);
    }

    /** 当天 yyyyMMdd（银行原交易日期） */
    public static String getDate() {
        return format(new Date(), "yyyyMMdd");
    }

    /** 当前 HHmmss（银行原交易时间） */
    public static String getTime() {
        return format(new Date(), "HHmmss");
    }

    /** 当前 yyyy-MM-dd HH:mm:ss */
    public static String getDateTime() {
        return format(new Date(), DATE_TIME);
    }

    public static String getDateTime(Date date) {
        return format(date, DATE_TIME);
    }

    public static String getDateTime(long millis) {
        return format(new Date(millis), DATE_TIME);
    }

    /** yyyy-MM-dd，与 getInterval 一起比较到期日 */
    public static String getDateTime2(Date date) {
        return format(date, DATE);
    }

    public static String getNowDay() {
        return format(new Date(), DATE);
    }

    public static String getNowDateTime() {
        return format(new Date(), DATE_TIME);
    }

    /** 带毫秒的当前时间 */
    public static String getNowDateTimeWhole() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /** 当前时间，日期和时间之间用 T：yyyy-MM-ddTHH:mm:ss */
    public static String getDateWithT() {
        return format(new Date(), "yyyy-MM-dd'T'HH:mm:ss");
    }

    /** 月-日 时:分（标签上的时间） */
    public static String getNowMonthTime() {
        return format(new Date(), "MM-dd HH:mm");
    }

    /** HH:mm:ss */
    public static String getNowTime(Date date) {
        return format(date, "HH:mm:ss");
    }

    /** HH:mm */
    public static String getCurrent(Date date) {
        return format(date, "HH:mm");
    }

    public static String getYear(Date date) {
        return format(date, "yyyy");
    }

    public static String getMonth(Date date) {
        return format(date, "MM");
    }

    public static String getYearMonth(Date date) {
        return format(date, "yyyy-MM");
    }

    /** 标签上的日期 yyyy-MM-dd */
    public static String getMonthDay(Date date) {
        return format(date, DATE);
    }

    /**
     * 服务器时间（带 T 等）转成 yyyy-MM-dd HH:mm:ss。
     */
    public static String dealDateFormat(String oldDate) throws ParseException {
        return format(parse(oldDate), DATE_TIME);
    }

    /**
     * 服务器时间转成 yyyy-MM-dd HH:mm:ss；解析不了时只把 T 换成空格。
     */
    public static String toDateDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date d = parseOrNull(date);
        // The fallback only swaps T for a space, so any offset or long fraction stays in the
        // output.
        return d == null ? date.replace('T', ' ') : format(d, DATE_TIME);
    }

    /** 有效期等只显示日期 yyyy-MM-dd */
    public static String covnDate(String date) {
        return getDate(date);
    }

    public static Date toDate(String date) {
        Date d = parseOrNull(date);
        // Null or unreadable input becomes the current time, so the day, month and last-day
        // methods below quietly work from today on bad text.
        return d == null ? new Date() : d;
    }

    public static Date parseDateStrToDate(String date) {
        return toDate(date);
    }

    public static Date strToDateLong(String date) {
        return toDate(date);
    }

    /** 时间字符串（记录编号）转成毫秒数 */
    public static long getStringToDate(String date) {
        Date d = parseOrNull(date);
        // 0 for null or unreadable input.
        return d == null ? 0 : d.getTime();
    }

    /** 两个时间相差的毫秒数 end - begin */
    public static long getIntervalS(Date begin, Date end) {
        return end.getTime() - begin.getTime();
    }

    /**
     * end 与 begin 的间隔：type 1 秒，2 分钟，3 天（按日历日），其他为毫秒。大于 0 表示 end 在后。
     */
    public static int getInterval(String begin, String end, int type) {
        Date b = parseOrNull(begin);
        Date e = parseOrNull(end);
        if (b == null || e == null) {
            // Either side unreadable gives 0, the same result as equal times.
            return 0;
        }
        switch (type) {
            case 1:
                return (int) ((e.getTime() - b.getTime()) / 1000);
            case 2:
                return (int) ((e.getTime() - b.getTime()) / 60000);
            // Both sides are moved to midnight so only the calendar day counts: 23:00 to 01:00 the
            // next day gives 1; rounding absorbs 23- or 25-hour days around clock changes.
            case 3:
                Calendar cb = Calendar.getInstance();
                cb.setTime(b);
                Calendar ce = Calendar.getInstance();
                ce.setTime(e);
                long diff = dayStart(ce).getTimeInMillis() - dayStart(cb).getTimeInMillis();
                return (int) Math.round(diff / (24d * 60 * 60 * 1000));
            default:
                // Milliseconds, clamped to the int range.
                return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, e.getTime() - b.getTime()));
        }
    }

    /** 开始时间不晚于结束时间时为 true */
    public static boolean compareTime(String begin, String end) {
        Date b = parseOrNull(begin);
        Date e = parseOrNull(end);
        // Unreadable input on either side gives false, as does a begin after end.
        if (b == null || e == null) {
            return false;
        }
        return !b.after(e);
    }

    /** 现在是否在 start 与 end 之间 */
    public static boolean betweenTime(String start, String end) {
        Date s = parseOrNull(start);
        Date e = parseOrNull(end);
        if (s == null || e == null) {
            return false;
        }
        Date now = new Date();
        // Inclusive at both ends; unreadable input gives false.
        return !now.before(s) && !now.after(e);
    }

    /** 几分钟前、几小时前、昨天、几天前，更早的显示日期 */
    public static String friendly_time(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date d = parseOrNull(time);
        if (d == null) {
            return time;
        }
        // diff is elapsed milliseconds, while days counts calendar days between midnights, so
        // 23:50 yesterday seen at 00:10 shows 昨天 23:50, not 20 分钟前.
        long diff = System.currentTimeMillis() - d.getTime();
        Calendar today = dayStart(Calendar.getInstance());
        Calendar day = Calendar.getInstance();
        day.setTime(d);
        dayStart(day);
        int days = (int) Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / (24d * 60 * 60 * 1000));
        // A time later today gives a negative diff and shows 刚刚; dates more than 10 days back, and
        // future dates on other days, fall through to the full date-time.
        if (days == 0) {
            if (diff < 60 * 1000L) {
                return "刚刚";
            } else if (diff < 60 * 60 * 1000L) {
                return diff / (60 * 1000L) + "分钟前";
            }
            return Math.max(1, diff / (60 * 60 * 1000L)) + "小时前";
        } else if (days == 1) {
            return "昨天 " + format(d, "HH:mm");
        } else if (days == 2) {
            return "前天 " + format(d, "HH:mm");
        } else if (days > 2 && days <= 10) {
            return days + "天前";
        }
        return format(d, DATE_TIME);
    }

    /** 星期几（星期一 … 星期日） */
    public static String getWeekday(String date) {
        Date d = parseOrNull(date);
        if (d == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so minus 1 is always a valid index.
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** date 加 days 天，yyyy-MM-dd */
    public static String Cal_Days(String date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(toDate(date));
        // Calendar.add rolls over month and year, e.g. one day after the 31st is the 1st of the
        // next month.
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(c, DATE);
    }

    /** date 加 months 个月，yyyy-MM-dd */
    public static String getAddMonthsDate(String date, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(toDate(date));
        // Adding months clamps the day to the target month: day 31 plus one month into a 30-day
        // month gives day 30.
        c.add(Calendar.MONTH, months);
        return format(c, DATE);
    }

    /** 今天加 days 天，yyyy-MM-dd HH:mm:ss */
    public static String getAddDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(c, DATE_TIME);
    }

    /** 今天加 months 个月，yyyy-MM-dd HH:mm:ss */
    public static String getAddMonths(int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, months);
        return format(c, DATE_TIME);
    }

    /** 今天加 years 年，yyyy-MM-dd HH:mm:ss */
    public static String getYears(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return format(c, DATE_TIME);
    }

    /** 今天加 days 天，yyyy-MM-dd */
    public static String getAddDaysNoTime(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(c, DATE);
    }

    /** 今天加 days 天，yyyy-MM-dd */
    public static String getYesterday(int days) {
        return getAddDaysNoTime(days);
    }

    public static String getYesterdayStart(int days) {
        // The fixed start and end times make the pair cover the whole day to the second.
        return getAddDaysNoTime(days) + " 00:00:00";
    }

    public static String getYesterdayEnd(int days) {
        return getAddDaysNoTime(days) + " 23:59:59";
    }

    /** 本周一 yyyy-MM-dd 00:00:00 */
    public static String getMondayOFWeek() {
        return format(monday(), DATE_TIME);
    }

    /** 本周一 yyyy-MM-dd */
    public static String getMondayOFWeek2() {
        return format(monday(), DATE);
    }

    public static String getMondayDataNoTime() {
        return format(monday(), DATE);
    }

    /** 本周日 yyyy-MM-dd */
    public static String getSundayDataNoTime() {
        Calendar c = monday();
        // Sunday is Monday plus 6, matching the Monday-first week from monday().
        c.add(Calendar.DAY_OF_MONTH, 6);
        return format(c, DATE);
    }

    /** 本周一零点 yyyy-MM-dd HH:mm:ss */
    public static String getTimesWeekmorning() {
        return format(monday(), DATE_TIME);
    }

    /** 本月第一天 yyyy-MM-dd */
    public static String getFirstDayofMonth() {
        Calendar c = Calendar.getInstance();
        // Only the date is formatted, so the time of day left in the Calendar does not matter.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format(c, DATE);
    }

    /** 0：本月第一天，其他：本月最后一天（yyyy-MM-dd） */
    public static String getMonthLastDay(int which) {
        Calendar c = Calendar.getInstance();
        if (which == 0) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            // getActualMaximum gives 28 to 31 depending on the current month.
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return format(c, DATE);
    }

    /** yyyy-MM 所在月的最后一天 yyyy-MM-dd */
    public static String getLastDayOfMonth(String yearMonth) {
        Calendar c = Calendar.getInstance();
        // yyyy-MM text parses to the 1st of that month; unreadable text falls back to the current
        // month through toDate.
        c.setTime(toDate(yearMonth));
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(c, DATE);
    }

    /** yyyy-MM 所在月的天数 */
    public static int getDayOfMonth(String yearMonth) {
        Calendar c = Calendar.getInstance();
        c.setTime(toDate(yearMonth));
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 弹出日期选择，选中后把 yyyy-MM-dd 写进 textView */
    public static void DateDialog(Context context, final TextView textView) {
        Calendar c = Calendar.getInstance();
        // The picker opens on the date already in the field when it parses, else on today.
        Date current = parseOrNull(textView.getText().toString());
        if (current != null) {
            c.setTime(current);
        }
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // The picker's month is 0-based like Calendar's, so it goes into set unchanged.
            picked.set(year, month, dayOfMonth);
            textView.setText(format(picked, DATE));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
