/*
 * Has the same five nullable fields as ChargingKT but is a separate type.
 */
package com.torvito.modulebase.network.entity.respond

data class ChargingXKT(
    var dataType: Int?,
    var id: Int?,
    var name: String?,
    var newCateringtaste: Int?,
    var price: Double?
)
