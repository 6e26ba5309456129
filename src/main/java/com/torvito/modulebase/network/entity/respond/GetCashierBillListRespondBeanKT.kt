package com.torvito.modulebase.network.entity.respond

/**
 * Reply of the cashier bill list; data stays null when the reply carries none.
 */
data class GetCashierBillListRespondBeanKT(
    var code: Int?,
    var msg: Any?,
    var data: GetCashierBillListData?
)
