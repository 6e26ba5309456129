package com.torvito.modulebase.network.entity.request

/**
 * Body of the return call. refunds lists the returned lines; without it the whole order is
 * returned. refundPassword is the MD5 of the refund password.
 */
class CheckTuihuoRequestKT {
    var orderId: String? = null
    var refundPassword: String? = null
    var notRefund: Boolean? = null
    var remark: String? = null
    var refunds: List<RefundsDTO>? = null

    /**
     * One returned line: the order line id and how many are returned.
     */
    class RefundsDTO {
        var orderProductId: Int? = null
        var refundNum: Double? = null
    }
}
