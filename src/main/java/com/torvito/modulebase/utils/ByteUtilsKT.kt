/*
 * Formats an integer count of thousandths as a string with three decimals, and counts a string's
 * width with wide characters counted double.
 */
package com.torvito.modulebase.utils

import android.text.TextUtils

/**
 * @description 字节转换工具类
 */
object ByteUtilsKT {

    /**
     * Trailing zeros are padded onto Float.toString. For example, 1500 gives "1.5" plus "00",
     * which is "1.500", and 90 gives "0.09" plus "0", which is "0.090".
     */
    fun showScaleData(value: Int): String {
        var number = "0.000"

        if (value == 0)
            return number
        // 0.100,0.090,1.000,1.008,1.009,1.010
        if (value % 1000 == 0) {
            //整数，使用整除避免出现 "1.0.000"
            number = (value / 1000).toString() + ".000"
        } else if (value % 100 == 0) {
            //2位数
            number = (value / 1000.0f).toString() + "00"
        } else if (value % 10 == 0) {
            number = (value / 1000.0f).toString() + "0"
        } else {
            // Values with a nonzero last digit already show three decimals, as in 1009, which
            // gives "1.009".
            number = "" + value / 1000.0f
        }
        return number
    }


    /**
     * 获取字符串字符数，包含判断中文和英文字节数
     * @param s 字符串内容
     * @return 字符数
     */

    @JvmStatic
    fun getWordCount(s: String): Int {
        var length = 0
        if (TextUtils.isEmpty(s)) {
            return length
        }
        val len = s.length
        // Each UTF-16 index is counted separately, so "ab中" counts 4, and a character outside the
        // Basic Multilingual Plane takes two indices and adds 4.
        for (i in 0 until len) {
            val c = Character.codePointAt(s, i)
            if (c in 0..255) {
                length++
            } else {
                length += 2
            }
        }
        return length
    }
}
