/*
 * Holds a category-edit reply: a numeric code, an untyped message and optional paged data.
 */
package com.torvito.modulebase.network.entity.respond

data class CategoryEditRespondBeanKT(
    var code: Int?,
    var msg: Any?,
    var data: CategoryEditRespondData?
)
