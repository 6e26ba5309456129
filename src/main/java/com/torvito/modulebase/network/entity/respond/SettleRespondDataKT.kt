/*
 * Carries settle result fields; every field is nullable, and orderRunningId is untyped.
 */
package com.torvito.modulebase.network.entity.respond

data class SettleRespondDataKT(
    var isQuery: Boolean?,
    var queryId: String?,
    var svOrderListId: Int?,
    var svWithoutListId: Int?,
    var orderRunningId: Any?,
)
