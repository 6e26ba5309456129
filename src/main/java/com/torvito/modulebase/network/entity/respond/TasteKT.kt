/*
 * Nullable, mutable data holder for one taste option and its price.
 */
package com.torvito.modulebase.network.entity.respond

data class TasteKT (
    var dataType: Int?,
    var id: Int?,
    var name: String?,
    var newCateringtaste: Int?,
    var price: Double?,
)
