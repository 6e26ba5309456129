/*
 * Describes one payment option; only name and tempMoney have constructor defaults, an empty string
 * and 0.0.
 */
package com.torvito.modulebase.network.entity.respond

data class PayMethodDetailItemKT(
    var id: Int?,
    var type: Int?,
    var name: String = "",
    var icon: String?,
    var sort: Int?,
    var settlement_enable: Boolean?,
    var recharge_enable: Boolean?,
    var is_default: Boolean?,
    var tempMoney: Double = 0.0
)
