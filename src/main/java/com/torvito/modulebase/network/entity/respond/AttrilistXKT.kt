/*
 * Holds one attribute entry as plain data, with the spec and parent ids as plain numbers. Every
 * field is a nullable var, so missing values stay null and any field can be changed later.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * As a data class it compares and copies by all thirteen fields. attri_code and attri_user_id are
 * Any?, so callers must check their runtime type.
 */
data class AttrilistXKT(
    var attri_id: Int?,
    var attri_group: String?,
    var spec_id: Int?,
    var attri_code: Any?,
    var attri_name: String?,
    var sv_remark: String?,
    var is_custom: Boolean?,
    var is_default: Boolean?,
    var effective: Boolean?,
    var images_info: String?,
    var sort: Int?,
    var attri_user_id: Any?,
    var parent_apec_id: Int?
)
