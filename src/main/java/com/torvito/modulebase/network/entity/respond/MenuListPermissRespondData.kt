/*
 * Holds one menu entry: name, code, path, level, sort value, enabled flag and parent id, all
 * nullable.
 */
package com.torvito.modulebase.network.entity.respond

data class MenuListPermissRespondData(
    var id: Int?,
    var resources_parent_id: Int?,
    var menu_name: String?,
    var menu_code: String?,
    var menu_path: String?,
    var menu_level: Int?,
    var sort: Int?,
    var sv_enabled: Boolean?
)
