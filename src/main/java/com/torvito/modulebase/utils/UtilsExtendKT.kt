package com.torvito.modulebase.utils

/**
 * 顶层写法的常用工具函数，供 Kotlin 直接 import 使用；实现都在 GlobalKT、ByteUtilsKT、CalculateUtilKT 里。
 */

/** 取字符串资源 */
fun getResourceString(resourceID: Int): String = GlobalKT.getResourceString(resourceID)

/** 按打印纸规格设置的偏移量重复 content */
fun getOffset(content: String?): String? = GlobalKT.getOffset(content)

/** 字符数：字母数字算 1，中文算 2 */
fun getWordCount(s: String): Int = ByteUtilsKT.getWordCount(s)

/** 精确加法 */
fun Double.add(other: Double): Double = CalculateUtilKT.add(this, other)

/** 精确减法 */
fun Double.sub(other: Double): Double = CalculateUtilKT.sub(this, other)
