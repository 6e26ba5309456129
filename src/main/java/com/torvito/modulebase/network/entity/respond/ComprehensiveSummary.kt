/*
 * Groups Detailed rows under a name; summary_money defaults to 0.0 when omitted.
 */
package com.torvito.modulebase.network.entity.respond

data class ComprehensiveSummary(
    var detailed: List<Detailed>?,
    var summary_name: String?,
    var summary_money: Double? = 0.0
)
