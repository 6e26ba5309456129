/*
 * Wraps a settle response as a numeric code, an untyped message and data.
 */
package com.torvito.modulebase.network.entity.respond

data class SettleRespondBeanKT(
    var code: Int?,
    var msg: Any?,
    var data: SettleRespondDataKT?,

)
