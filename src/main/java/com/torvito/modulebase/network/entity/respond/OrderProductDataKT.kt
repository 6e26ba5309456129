/*
 * Pairs an OrderProductKT list with an Int total, which default to an empty list and zero.
 */
package com.torvito.modulebase.network.entity.respond

data class OrderProductDataKT(
    var list: List<OrderProductKT> = listOf(),
    var total: Int = 0
)
