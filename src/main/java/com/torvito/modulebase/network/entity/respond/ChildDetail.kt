/*
 * Holds one flat record of values as a Kotlin data class with no logic of its own. Every property
 * is a mutable var that may be null, so a partly filled instance is valid and callers must
 * null-check each field before use.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property. Any?
 * properties accept a value of any type, so readers must check the runtime type before casting.
 */
data class ChildDetail(
        var sv_offlineId:Int?,
        var strmodule_code:Any?,
        var config_code:Any?,
        var sv_user_configdetail_id:Int?,
        var sv_user_configdetail_name:String?,
        var sv_user_leveltype_id:Int?,
        var sv_detail_value:String?,
        var sv_user_config_id:Int?,
        var sv_user_id:String?,
        var sv_user_module_id:Int?,
        var sv_detail_is_enable:Boolean?,
        var sv_modification_date:String?,
        var sv_upload:Int?,
        var sv_modified_by:String?,
        var sv_remark:String?,
        var sv_detali_proportionalue:Int?,
        var sv_user_givingtype:Int?,
        var levelName:Any?,
        var sv_user_config_code:Any?,
        var sv_p_commissiontype:Int?,
        var sv_expire_date:Any?,
        var sv_detali_proportionalue_min:Int?,
        var sv_is_configdetail_new:Boolean?,
        var sv_invitation_info:Any?,
        var sv_record_id:String?,
        var sv_record_name:String?,
        var iscloundprint:Int?,
        var cloundprint_id:String?
)
