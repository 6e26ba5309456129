/*
 * Holds a category info reply: a numeric code, an untyped message and a nullable CategoryInfoData
 * payload.
 */
package com.torvito.modulebase.network.entity.respond

data class CategoryInfoBeanKT(
    var code: Int?,
    var msg: Any?,
    var data: CategoryInfoData?
)
