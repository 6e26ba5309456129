/*
 * Carries one page of rows along with the total, page number and page size, where both the list
 * and its elements may be null.
 */
package com.torvito.modulebase.network.entity.respond

data class HandoverListRespondData
    (
    var total: Int?,
    var dataList: List<HandoverListRespondDataX?>?,
    var page: Int?,
    var pageSize: Int?,
    var values: String?
)
