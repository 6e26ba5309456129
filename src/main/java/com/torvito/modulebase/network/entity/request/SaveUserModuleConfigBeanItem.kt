/*
 * Holds one configuration detail entry in a data class whose properties are all nullable and
 * mutable, so any of them may be left unset.
 */
package com.torvito.modulebase.network.entity.request

data class SaveUserModuleConfigBeanItem(
        var sv_user_configdetail_id : Int?,
        var sv_detail_value : String?,
        var sv_user_config_id : Int?,
        var sv_user_module_id : Int?,
        var sv_detail_is_enable : Boolean?,
        var sv_user_configdetail_name : String?,
        var sv_remark : String?,
)
