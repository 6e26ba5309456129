/*
 * Has the same shape as MemberConsumeSummary: a named money total plus nullable detail rows.
 */
package com.torvito.modulebase.network.entity.respond

data class MemberFillTimesSummary(
    var detailed: List<Detailed>?,
    var summary_name: String?,
    var summary_money: Double?
)
