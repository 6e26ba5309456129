/*
 * Holds one spec record; all fourteen properties are nullable but have no defaults, so every
 * constructor call must pass each one.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * The generated equals compares grouplist typed as Any, so its result depends on that runtime
 * object's own equals.
 */
data class SvCurSpecXKT(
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
    var attrilist: List<AttrilistXXKT>?
)
