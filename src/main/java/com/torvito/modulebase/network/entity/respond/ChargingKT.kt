/*
 * Holds an id, name, price, dataType and newCateringtaste, all nullable and mutable.
 */
package com.torvito.modulebase.network.entity.respond

data class ChargingKT(
    var dataType: Int?,
    var id: Int?,
    var name: String?,
    var newCateringtaste: Int?,
    var price: Double?
)
