/*
 * Data class of four values; only t has a default, 1.
 */
package com.torvito.modulebase.network.entity.request

data class MemberPriceConfig(
    var v: Int?,
    var t: Int = 1,
    var n: String?,
    var i: Int?,
)
