/*
 * Envelope pairing a numeric code and an untyped msg with a GetChangeShiftData payload; all three
 * may be null.
 */
package com.torvito.modulebase.network.entity.respond

data class GetChangeShiftRespond(
    var code: Int?,
    var msg: Any?,
    var data: GetChangeShiftData?
)
