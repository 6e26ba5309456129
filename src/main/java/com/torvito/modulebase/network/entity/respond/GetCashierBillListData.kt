package com.torvito.modulebase.network.entity.respond

/**
 * One page of the cashier bill list with the totals of the queried period.
 */
data class GetCashierBillListData(
    var order_money: Double?,
    var order_num: Int?,
    var return_num: Int?,
    var list: List<GetCashierBillData>?
)
