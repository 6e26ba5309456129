/*
 * Holds one payment order record from a query response as a plain data class, with every field
 * mutable and nullable, so any value may be absent.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Fields typed Any? must be type-checked or cast before use, and money is a Double, so amounts can
 * carry floating-point rounding.
 */
data class PayQueryDataKT(
    var id: Int?,
    var createTime: String?, //订单创建时间
    var remark: Any?,
    var money: Double?, //订单金额
    var payOrderId: String?, //支付订单ID
    var status: Int?,
    var parameterVersion: Int?,
    var paymentType: Int?,
    var payOrganizationType: Int?,
    var statusMessage: String?,
    var refundStatus: Any?,
    var refundStatusMessage: Any?,
    var businessType: Int?,
    var orderJson: Any?,
    var orderData: String?,
    var orderTime: Any?,
    var shopId: String?,
    var queryId: String?,  //流水号
    var signValue: Any?,
    var action: Int?,
    var msg: Any?,
)
