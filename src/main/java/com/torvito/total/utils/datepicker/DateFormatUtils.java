package com.torvito.total.utils.datepicker;

/**
 * 日期选择器用的时间与字符串互转，与 com.torvito.modulebase.utils.datepicker.DateFormatUtils 相同。
 */
public class DateFormatUtils extends com.torvito.modulebase.utils.datepicker.DateFormatUtils {
}
