/*
 * Wraps a nullable code, an untyped msg and a CheckTuihuoRespondData payload.
 */
package com.torvito.modulebase.network.entity.respond

data class CheckTuihuoRespondBean (
    var code: Int?,
    var msg: Any?,
    var data: CheckTuihuoRespondData?
)
