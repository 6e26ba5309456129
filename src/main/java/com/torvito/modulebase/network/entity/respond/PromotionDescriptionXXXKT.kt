/*
 * Same nullable fields as PromotionDescriptionXXKT; generated equality never matches across the
 * types.
 */
package com.torvito.modulebase.network.entity.respond

data class PromotionDescriptionXXXKT(
    var m: Int?,
    var s: String?,
    var t: Int?,
    var v: Int?
)
