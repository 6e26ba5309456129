/*
 * Holds one page of CategoryEditRespond items, with total, page, pageSize and untyped values, all
 * nullable.
 */
package com.torvito.modulebase.network.entity.respond

data class CategoryEditRespondData(
    var total: Int?,
    var list: List<CategoryEditRespond>?,
    var page: Int?,
    var pageSize: Int?,
    var values: Any?
)
