/*
 * Groups a list of Detailed entries under one summary name and money total.
 */
package com.torvito.modulebase.network.entity.respond

data class MemberRechargeSummary(
    var detailed: List<Detailed>?,
    var summary_name: String?,
    var summary_money: Double?
)
