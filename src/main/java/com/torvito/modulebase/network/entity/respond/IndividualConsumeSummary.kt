/*
 * Groups a nullable list of Detailed items under a summary name and a money total, and each of
 * these may be null.
 */
package com.torvito.modulebase.network.entity.respond

data class IndividualConsumeSummary
    (
    var detailed: List<Detailed?>?,
    var summary_name: String?,
    var summary_money: Double?
)
