/*
 * Wraps a numeric code, an OrderProductDataKT payload and a message; every field has a default, so
 * the class can be built with no arguments.
 */
package com.torvito.modulebase.network.entity.respond

data class OrderProductBeanKT(
    var code: Int = 0,
    var `data`: OrderProductDataKT = OrderProductDataKT(),
    var msg: Any = Any()
)
