/*
 * Wraps a filter result with a numeric code and an untyped message. Any field may be null.
 */
package com.torvito.modulebase.network.entity.respond

data class MemberFilterRespondBean(
    var code: Int?,
    var msg: Any?,
    var data: MemberFilterRespondData?
)
