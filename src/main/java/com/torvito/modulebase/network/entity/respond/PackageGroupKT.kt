/*
 * Groups ProductKT items under a name; all eight properties are nullable and have no defaults.
 */
package com.torvito.modulebase.network.entity.respond

data class PackageGroupKT(
    var count: Int?,
    var id: Int?,
    var isSelect: Int?,
    var maxSelect: Int?,
    var name: String?,
    var products: List<ProductKT>?,
    var saved: Boolean?,
    var type: Int?
)
