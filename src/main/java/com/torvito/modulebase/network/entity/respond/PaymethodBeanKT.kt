package com.torvito.modulebase.network.entity.respond

//获取收银终端支持的支付方式列表
data class PaymethodBeanKT(
    var code: Int?,
    var msg: Any?,
    var data: PayMethodDataKT?
)
