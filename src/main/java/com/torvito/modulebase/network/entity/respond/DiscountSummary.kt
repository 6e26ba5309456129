/*
 * Groups a nullable list of Detailed entries with a summary name and amount; toString prints each
 * entry through Detailed's own toString.
 */
package com.torvito.modulebase.network.entity.respond

data class DiscountSummary(
    var detailed: List<Detailed>?,
    var summary_name: String?,
    var summary_money: Double?
) {
    override fun toString(): String {
        return "DiscountSummary(detailed=$detailed, summary_name=$summary_name, summary_money=$summary_money)"
    }
}
