/*
 * Holds a member group's id and name; user_id is typed Any?.
 */
package com.torvito.modulebase.network.entity.respond

data class GetMembergroup(
    var membergroup_id: Int?,
    var sv_mg_name: String?,
    var user_id: Any?
)
