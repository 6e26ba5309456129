/*
 * Holds one attribute record in a data class with nullable, mutable properties; attri_code and
 * attri_user_id are typed Any?, so readers must check their runtime type before use.
 */
package com.torvito.modulebase.network.entity.respond

data class AttrilistKT(
        var attri_id : Int?,
        var attri_group : String?,
        var spec_id : Int?,
        var attri_code : Any?,
        var attri_name : String?,
        var sv_remark : String?,
        var is_custom : Boolean?,
        var is_default : Boolean?,
        var effective : Boolean?,
        var images_info : String?,
        var sort : Int?,
        var attri_user_id : Any?,
        var parent_apec_id : Int?,
)
