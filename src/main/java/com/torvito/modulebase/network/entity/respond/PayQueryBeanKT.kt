/*
 * Pairs a numeric code and an untyped msg with an optional PayQueryDataKT payload.
 */
package com.torvito.modulebase.network.entity.respond

data class PayQueryBeanKT(
    var code: Int?,
    var msg: Any?,
    var data: PayQueryDataKT?
)
