/*
 * A Kotlin summary row whose price is already formatted text. detailInfoList starts as an empty
 * read-only List, so it is replaced whole, not appended to.
 */
package com.torvito.modulebase.bean

/**
 * 交接班页面的一行汇总（如“客单单量”“综合汇总”）及其明细行；price 是已格式化好的显示文本。
 */
class HandoverShowItemInfoKT {
    var title: String? = null
    var price: String? = null
    var detailInfoList: List<DetailInfoKT> = ArrayList()

    /**
     * 汇总下的一条明细（如“会员”“现金”）
     */
    class DetailInfoKT {
        var title: String? = null
        var price: String? = null
    }
}
