/*
 * Wraps a nullable list of CardSetmealProductInfoData with a status code and a message of any
 * type.
 */
package com.torvito.modulebase.network.entity.respond

data class CardSetmealProductInfoBeanKT (
    var code: Int?,
    var msg: Any?,
    var data: List<CardSetmealProductInfoData>?
)
