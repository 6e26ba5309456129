package com.torvito.modulebase.extend

/**
 * 金额、数量格式化的类名调用入口（Java 里 DoubleExtendKt.getDoubleMoney(double)）。
 */
object DoubleExtendKt {

    /** 金额：固定两位小数 */
    @JvmStatic
    fun getDoubleMoney(decimal: Double): String = com.torvito.modulebase.extend.getDoubleMoney(decimal)

    /** 数量：整数不带小数，否则三位小数 */
    @JvmStatic
    fun getDoubleString(decimal: Double): String = com.torvito.modulebase.extend.getDoubleString(decimal)
}
