/*
 * Same nullable Int and String fields as PromotionDescriptionXKT, but a separate type.
 */
package com.torvito.modulebase.network.entity.respond

data class PromotionDescriptionXXKT(
    var m: Int?,
    var s: String?,
    var t: Int?,
    var v: Int?
)
