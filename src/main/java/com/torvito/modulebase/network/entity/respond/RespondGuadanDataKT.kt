package com.torvito.modulebase.network.entity.respond

/**
 * 挂单列表（Order/GetguandanTwo 的 values.dataList）中的一张挂单。
 */
data class RespondGuadanDataKT(
    var sv_without_list_id: Long? = null,
    /** 挂单单号 */
    var wt_nober: String? = null,
    /** 挂单时间 yyyy-MM-dd HH:mm:ss */
    var wt_datetime: String? = null,
    var member_id: String? = null,
    var memberName: String? = null,
    var memberMobile: String? = null,
    var sv_mr_name: String? = null,
    var sv_remark: String? = null,
    /** 应收金额 */
    var sv_order_receivable: Double? = null,
    /** 商品件数 */
    var sv_product_num: Double? = null,
)
