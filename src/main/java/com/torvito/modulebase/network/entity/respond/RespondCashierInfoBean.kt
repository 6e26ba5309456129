package com.torvito.modulebase.network.entity.respond

/**
 * Reply of the order detail query; data stays null when the reply carries none.
 */
data class RespondCashierInfoBean(
    var code: Int?,
    var msg: Any?,
    var data: CashierInfoData?
)
