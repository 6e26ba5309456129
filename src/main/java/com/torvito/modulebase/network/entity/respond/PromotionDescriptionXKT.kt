/*
 * Same fields as PromotionDescriptionKT, but m and v are Int, not Double.
 */
package com.torvito.modulebase.network.entity.respond

data class PromotionDescriptionXKT(
    var m: Int?,
    var s: String?,
    var t: Int?,
    var v: Int?
)
