/*
 * Pairs a named charge type with its amount, which defaults to 0.0 when omitted.
 */
package com.torvito.modulebase.network.entity.respond

data class Detailed(
    var type_name: String?,
    var type_money: Double? = 0.0
) {
    override fun toString(): String {
        return "Detailed(type_name=$type_name, type_money=$type_money)"
    }
}
