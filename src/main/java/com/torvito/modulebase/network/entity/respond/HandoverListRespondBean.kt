/*
 * Pairs an Int code and message with a nested paged list payload, and any of the three may be
 * null.
 */
package com.torvito.modulebase.network.entity.respond

data class HandoverListRespondBean
    (
    var code: Int?,
    var msg: String?,
    var data: HandoverListRespondData?
)
