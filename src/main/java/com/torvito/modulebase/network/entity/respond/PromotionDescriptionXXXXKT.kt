/*
 * Same four nullable fields as PromotionDescriptionXXXKT, kept as its own type.
 */
package com.torvito.modulebase.network.entity.respond

data class PromotionDescriptionXXXXKT(
    var m: Int?,
    var s: String?,
    var t: Int?,
    var v: Int?
)
