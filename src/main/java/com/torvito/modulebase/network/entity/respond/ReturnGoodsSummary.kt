/*
 * Pairs a named summary money total with its Detailed line entries.
 */
package com.torvito.modulebase.network.entity.respond

data class ReturnGoodsSummary(
    var detailed: MutableList<Detailed>?,
    var summary_name: String?,
    var summary_money: Double?
)
