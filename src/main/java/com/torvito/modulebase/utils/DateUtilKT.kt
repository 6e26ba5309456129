/*
 * Formats dates, builds query ranges and does date arithmetic on the default Calendar. Every
 * public method formats through format(), and every method that takes text goes through parse().
 * Weekly ranges come from monday(), and calendar-day counting uses dayStart().
 */
package com.torvito.modulebase.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具：当前/指定时间的格式化、查询区间（今天、昨天、本周、本月）、日期加减与间隔。
 * 日期时间格式 yyyy-MM-dd HH:mm:ss，日期格式 yyyy-MM-dd。
 */
object DateUtilKT {

    private const val DATE = "yyyy-MM-dd"
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    /**
     * A new formatter is made for each call, because SimpleDateFormat keeps mutable state and must
     * not be shared between threads.
     */
    private fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * 解析 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd、带 T 的服务器时间；解析不了时为 null
     */
    private fun parse(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        // Replacing T makes a server time such as date"T"time read like the space-separated form.
        val s = text.trim().replace('T', ' ')
        // Longer patterns come first, because the truncation below would let the bare date pattern
        // accept any date-time and lose the time of day.
        for (p in arrayOf(DATE_TIME, "yyyy-MM-dd HH:mm", DATE, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd")) {
            try {
                val f = SimpleDateFormat(p, Locale.getDefault())
                f.isLenient = false
                // Text is cut to the pattern length, so seconds fractions or a zone suffix after a
                // full date-time are dropped. Non-lenient parsing rejects values such as month 13
                // instead of rolling them over.
                return f.parse(if (s.length > p.length) s.substring(0, p.length) else s)
            } catch (e: ParseException) {
                // 试下一种
            }
        }
        return null
    }

    /**
     * Changes the given calendar in place and returns the same calendar.
     */
    private fun dayStart(c: Calendar): Calendar {
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c
    }

    private fun monday(): Calendar {
        val c = Calendar.getInstance()
        val dow = c.get(Calendar.DAY_OF_WEEK)
        // SUNDAY is 1 and MONDAY is 2, so Wednesday (4) moves -2 and Sunday moves -6. Weeks
        // therefore run Monday to Sunday whatever the locale.
        c.add(Calendar.DAY_OF_MONTH, if (dow == Calendar.SUNDAY) -6 else Calendar.MONDAY - dow)
        return dayStart(c)
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    val dateTime: String
        /**
         * The JvmName avoids a JVM clash between this getter and the getDateTime() function.
         */
        @JvmName("currentDateTime") get() = getDateTime()

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    @JvmStatic
    fun getDateTime(): String = format(Date(), DATE_TIME)

    @JvmStatic
    fun getDateTime(date: Date): String = format(date, DATE_TIME)

    /** yyyy-MM-dd，与 getInterval 一起比较到期日 */
    @JvmStatic
    fun getDateTime2(date: Date): String = format(date, DATE)

    /** yyyy-MM-dd */
    @JvmStatic
    fun getDate(date: Date): String = format(date, DATE)

    /** 今天 00:00:00 */
    @JvmStatic
    fun getTodayStart(): String = format(Date(), DATE) + " 00:00:00"

    /** 今天 23:59:59 */
    @JvmStatic
    fun getTodayEnd(): String = format(Date(), DATE) + " 23:59:59"

    /** 今天加 days 天，yyyy-MM-dd */
    @JvmStatic
    fun getAddDaysNoTime(days: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, days)
        return format(c.time, DATE)
    }

    /** 本周一 yyyy-MM-dd */
    @JvmStatic
    fun getMondayDataNoTime(): String = format(monday().time, DATE)

    /** 本周日 yyyy-MM-dd */
    @JvmStatic
    fun getSundayDataNoTime(): String {
        val c = monday()
        c.add(Calendar.DAY_OF_MONTH, 6)
        return format(c.time, DATE)
    }

    /** 本月第一天 yyyy-MM-dd */
    @JvmStatic
    fun getFirstDayofMonth(): String {
        val c = Calendar.getInstance()
        // Only the day changes; the time of day stays but is not formatted.
        c.set(Calendar.DAY_OF_MONTH, 1)
        return format(c.time, DATE)
    }

    /** date 加 days 天，yyyy-MM-dd；date 解析不了时从今天算 */
    @JvmStatic
    fun Cal_Days(date: String, days: Int): String {
        val c = Calendar.getInstance()
        // Unparseable text falls back to now, so a bad date still yields today plus days.
        c.time = parse(date) ?: Date()
        c.add(Calendar.DAY_OF_MONTH, days)
        return format(c.time, DATE)
    }

    /**
     * end 与 begin 的间隔：type 1 秒，2 分钟，3 天（按日历日），其他为毫秒。大于 0 表示 end 在后；
     * 任一时间解析不了时为 0。
     */
    @JvmStatic
    fun getInterval(begin: String?, end: String?, type: Int): Int {
        val b = parse(begin) ?: return 0
        val e = parse(end) ?: return 0
        return when (type) {
            // Integer division truncates toward zero, e.g. 90 s gives 1 for type 2.
            1 -> ((e.time - b.time) / 1000).toInt()
            2 -> ((e.time - b.time) / 60000).toInt()
            3 -> {
                val cb = Calendar.getInstance().apply { time = b }
                val ce = Calendar.getInstance().apply { time = e }
                // Comparing midnights counts calendar days, so 23:00 to 01:00 the next day is 1.
                // Rounding absorbs a 23- or 25-hour daylight-saving day.
                val diff = dayStart(ce).timeInMillis - dayStart(cb).timeInMillis
                Math.round(diff / (24.0 * 60 * 60 * 1000)).toInt()
            }
            else -> (e.time - b.time).coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
        }
    }
}
