/*
 * Holds a member tag's id, name and color string; user_id is untyped.
 */
package com.torvito.modulebase.network.entity.respond

data class GetSvMembertag(
    var membertag_id: Int?,
    var sv_mt_name: String?,
    var sv_mt_color: String?,
    var user_id: Any?
)
