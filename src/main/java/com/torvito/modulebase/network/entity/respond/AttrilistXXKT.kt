/*
 * Holds the same thirteen nullable, mutable fields as AttrilistXKT, under a separate type.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Its generated equals checks for this exact type, so an instance never equals an AttrilistXKT
 * with identical values.
 */
data class AttrilistXXKT(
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
