/*
 * Same five nullable fields as SpecKT, but a separate type, so the two never compare equal.
 */
package com.torvito.modulebase.network.entity.respond

data class SpecXKT(
    var dataType: Int?,
    var id: Int?,
    var name: String?,
    var newCateringtaste: Int?,
    var price: Double?
)
