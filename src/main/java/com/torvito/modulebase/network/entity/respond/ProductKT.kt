/*
 * Mutable product record whose fields and nested charging, spec and taste lists are all nullable,
 * so any may be absent.
 */
package com.torvito.modulebase.network.entity.respond

data class ProductKT(
    var addPrice: Double?,
    var barCode: String?,
    var chargings: List<ChargingXKT>?,
    var id: Int?,
    var isRequired: Boolean?,
    var name: String?,
    var number: Double?,
    var price: Double?,
    var printerIp: String?,
    var productCategoryId: Int?,
    var productId: Int?,
    var specs: List<SpecKT>?,
    var tastes: List<TasteKT>?,
    var unitName: String?
)
