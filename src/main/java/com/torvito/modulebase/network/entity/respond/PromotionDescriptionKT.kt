/*
 * Mutable record of four nullable fields, with m and v as Double.
 */
package com.torvito.modulebase.network.entity.respond

data class PromotionDescriptionKT(
    var m: Double?,
    var s: String?,
    var t: Int?,
    var v: Double?
)
