/*
 * A code, message and payload wrapper for level data. As a data class, its fields are all
 * nullable.
 */
package com.torvito.modulebase.network.entity.respond

data class MemberLevelRespondBean(
    var code: Int?,
    var msg: Any?,
    var data: MemberLevelRespondData?
)
