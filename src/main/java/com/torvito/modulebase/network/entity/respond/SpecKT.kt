/*
 * Holds one spec record as five nullable, mutable fields with data-class equality and copy.
 */
package com.torvito.modulebase.network.entity.respond

data class SpecKT(
    var dataType: Int?,
    var id: Int?,
    var name: String?,
    var newCateringtaste: Int?,
    var price: Double?
)
