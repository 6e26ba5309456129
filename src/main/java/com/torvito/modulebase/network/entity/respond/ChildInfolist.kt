/*
 * Holds one record of nullable, mutable fields, including a nested list of ChildDetail items;
 * every field must be passed in, since none has a default.
 */
package com.torvito.modulebase.network.entity.respond

data class ChildInfolist(
    var sv_user_config_id: Int?,
    var sv_user_config_name: String?,
    var sv_user_module_id: Int?,
    var sv_user_id: Any?,
    var sv_config_is_enable: Boolean?,
    var sv_remark: String?,
    var childDetailList: List<ChildDetail>?,
    var sv_user_givingtype: Int?,
    var sv_user_config_code: String?,
    var sv_config_value: Double?,
    var sv_config_number: Int?,
    var sv_config_paymethod: Int?,
    var sv_code_type: Any?,
    var sv_config_abbreviation: Any?,
)
