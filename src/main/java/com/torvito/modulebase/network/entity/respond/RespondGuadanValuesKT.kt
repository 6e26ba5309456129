/*
 * Response model with a status flag, message, totals and amounts, a paged list of
 * RespondGuadanDataKT items and page counters; every field is nullable.
 */
package com.torvito.modulebase.network.entity.respond

data class RespondGuadanValuesKT(
    var success: Boolean?,
    var msg: String?,
    var total: Int?,
    var totalMoney: Double?,
    var current_amount: Double?,
    var dataList: MutableList<RespondGuadanDataKT>?,
    var allDataList: String?,
    var pageCount: Int?,
    var page: Int?,
    var pageSize: Int?,
    var values: String?,
)
