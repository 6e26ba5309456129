/*
 * Wraps a list of menu entries with an integer code and an untyped msg.
 */
package com.torvito.modulebase.network.entity.respond

data class MenuListPermissRespondKT(
    var code: Int?,
    var msg: Any?,
    var data: List<MenuListPermissRespondData>?
)
