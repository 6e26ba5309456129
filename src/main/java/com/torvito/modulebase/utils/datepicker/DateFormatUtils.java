/*
 * Converts between millisecond timestamps and the picker's two text forms, date with hour and
 * minute or date only, using a new SimpleDateFormat in the default time zone for each call.
 * Parsing tries the requested form first, then the other one, and reports failure as 0.
 */
package com.torvito.modulebase.utils.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择器用的时间与字符串互转："yyyy-MM-dd HH:mm"（带时分）或 "yyyy-MM-dd"。
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * 时间戳转字符串
     *
     * @param timestamp     毫秒
     * @param isPreciseTime true 带时分
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        // A new formatter is made for each call, so no SimpleDateFormat instance is shared between
        // calls or threads.
        return new SimpleDateFormat(getFormatPattern(isPreciseTime), Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * 字符串转时间戳；解析不了时为 0
     *
     * @param dateStr       日期字符串
     * @param isPreciseTime true 按带时分的格式解析
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        // Null input counts as unparseable and gives 0.
        if (dateStr == null) {
            return 0;
        }
        try {
            // parse reads from the start and may leave text unread. For example, with
            // isPreciseTime false, "2024-01-05 10:30" parses as midnight on 2024-01-05 and the
            // time is dropped.
            return new SimpleDateFormat(getFormatPattern(isPreciseTime), Locale.CHINA).parse(dateStr.trim()).getTime();
        } catch (ParseException e) {
            // 带时分的格式解析不了时，退回只按日期解析，反之亦然
            try {
                // For example, "2024-01-05" with isPreciseTime true fails the first pattern and
                // then parses here as midnight.
                return new SimpleDateFormat(getFormatPattern(!isPreciseTime), Locale.CHINA).parse(dateStr.trim()).getTime();
            } catch (ParseException e2) {
                return 0;
            }
        }
    }

    private static String getFormatPattern(boolean showSpecificTime) {
        return showSpecificTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD;
    }
}
