/*
 * Pairs a nullable refundAction integer with a nullable refundQueryId string.
 */
package com.torvito.modulebase.network.entity.respond

data class CheckTuihuoRespondData(
    var refundAction: Int?,
    var refundQueryId: String?
)
