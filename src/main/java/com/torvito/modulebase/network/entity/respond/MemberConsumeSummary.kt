/*
 * Pairs a named money total with its detail rows. Every field may be null.
 */
package com.torvito.modulebase.network.entity.respond

data class MemberConsumeSummary(
    var detailed: List<Detailed>?,
    var summary_name: String?,
    var summary_money: Double?
)
