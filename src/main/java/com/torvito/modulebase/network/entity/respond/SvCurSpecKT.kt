package com.torvito.modulebase.network.entity.respond

/**
 * Every property but sv_color and sv_size is nullable, and none has a default, so each must be
 * passed explicitly; equality and copy compare all sixteen fields, including grouplist typed as Any.
 */
data class SvCurSpecKT(
    var spec_id: Int?,
    var spec_name: String?,
    var user_id: String?,
    var industrytype_id: Int?,
    var sv_is_multiplegroup: Boolean?,
    var grouplist: Any?,
    var sv_is_publish: Boolean?,
    var sv_is_activity: Boolean?,
    var sv_canbe_uploadimages: Boolean?,
    var effective: Boolean?,
    var sv_remark: String?,
    var attri_group: String?,
    var sort: Int?,
    var attrilist: List<AttrilistKT>?,
    val sv_color: String,
    val sv_size: String
)
