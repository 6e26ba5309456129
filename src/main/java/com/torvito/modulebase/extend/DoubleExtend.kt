/*
 * Formats Doubles as money with two decimals or as quantities without trailing zeros. The
 * file-level JVM name keeps this file's facade class from taking the default name DoubleExtendKt,
 * which the object in the same package already uses.
 */
@file:JvmName("DoubleExtendFunctions")

package com.torvito.modulebase.extend

import java.text.DecimalFormat

/**
 * 金额、数量的显示格式（与 total 模块 Global 的同名方法一致）。
 * 每种都有普通函数和 Double 的扩展函数两种写法；Java 和按类名调用的代码用 DoubleExtendKt。
 */

/**
 * 金额：固定两位小数，如 3 -> "3.00"，1.5 -> "1.50"
 */
fun getDoubleMoney(decimal: Double): String {
    return DecimalFormat("######0.00").format(decimal)
}

/**
 * Without its own JVM name, this extension would compile to the same static signature as
 * getDoubleMoney(Double) above, and the two would clash.
 */
@JvmName("getDoubleMoneyExt")
fun Double.getDoubleMoney(): String = getDoubleMoney(this)

/**
 * 数量：整数（精确到千分位）时不带小数，如 1.0 -> "1"；否则保留三位小数，如 1.123 -> "1.123"
 */
fun getDoubleString(decimal: Double): String {
    val decimalInt = decimal.toInt()
    // Both values truncate toward zero, so only three decimals count. For 1.0004, both sides give
    // 1000 and the result prints "1". For 1.5, the sides give 1000 and 1500, so it prints "1.500".
    val decimalMul = (decimal * 1000).toInt()
    return if (decimalInt * 1000 == decimalMul) {
        decimalInt.toString()
    } else {
        DecimalFormat("######0.000").format(decimal)
    }
}

@JvmName("getDoubleStringExt")
fun Double.getDoubleString(): String = getDoubleString(this)

/**
 * 整数时不带小数，如 9.0 -> "9"；否则保留两位小数，如 9.5 -> "9.50"（折扣、件数）
 */
fun getDoubleIntString(decimal: Double): String {
    val decimalInt = decimal.toInt()
    val decimalMul = (decimal * 1000).toInt()
    // This is the same whole-number test but with a two-decimal fallback. For 9.5, 9000 and 9500
    // differ, so it prints "9.50". For 9.0004, both sides equal 9000, so it prints "9".
    return if (decimalInt * 1000 == decimalMul) {
        decimalInt.toString()
    } else {
        DecimalFormat("######0.00").format(decimal)
    }
}

@JvmName("getDoubleIntStringExt")
fun Double.getDoubleIntString(): String = getDoubleIntString(this)
