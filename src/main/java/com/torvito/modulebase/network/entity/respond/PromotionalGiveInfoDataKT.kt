/*
 * Holds one promotion record as a flat set of nullable, mutable properties, with its detail rows
 * nested in a list of PromotionalGiveInfoDetailKT. It has no logic of its own. Dates and times
 * stay as strings, flags as Boolean? and several settings as Any?, so any parsing, null handling
 * or type checks fall to the code that reads it.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Every parameter is nullable, but none has a default, so a direct constructor call must pass all
 * of them in declaration order. That same order fixes the componentN functions, so reordering
 * parameters silently changes positional calls and destructuring. As a data class, equals,
 * hashCode, toString and copy cover every property, including detailList and the Any? fields.
 * Because all properties are var, changing one after the object is stored in a hash-based set or
 * map changes its hash and can make it unfindable. copy is shallow, so a copied object shares the
 * same detailList instance.
 */
data class PromotionalGiveInfoDataKT(var sv_mp_id: Int?,
                                     var sv_mp_name: String?,
                                     var sv_mp_type: Int?,
                                     var sv_mp_no: String?,
                                     var sv_mp_master_userid: Any?,
                                     var sv_mp_userid: String?,
                                     var sv_mp_user_name: Any?,
                                     var sv_mp_useridlist: String?,
                                     var sv_mp_sharestatus: Int?,
                                     var sv_mp_point: Int?,
                                     var sv_mp_mode: Int?,
                                     var sv_mp_range: Int?,
                                     var sv_mp_is_originalprice: Boolean?,
                                     var sv_mp_special_timeconfig: Any?,
                                     var sv_mp_special_money: Double?,
                                     var sv_mp_special_type: Int?,
                                     var sv_mp_special_condition: Double?,
                                     var sv_mp_special_dict: Int?,
                                     var sv_mp_discount_value: Double?,
                                     var sv_mp_discount_config: Any?,
                                     var sv_mp_fullprom_config: Any?,
                                     var sv_mp_fullgive_type: Int?,
                                     var sv_mp_fullgive_config: String?,
                                     var sv_mp_fullgive_value: Double?,
                                     var sv_mp_increase_config: Any?,
                                     var sv_mp_extr_config: Any?,
                                     var sv_mp_startdate: String?,
                                     var sv_mp_enddate: String?,
                                     var sv_mp_status: Int?,
                                     var sv_mp_user: Int?,
                                     var sv_mp_opstatus: Int?,
                                     var sv_mp_opuserid: String?,
                                     var sv_mp_rundate: String?,
                                     var sv_mp_run_by: Int?,
                                     var sv_mp_stopdate: Any?,
                                     var sv_mp_stop_by: Int?,
                                     var sv_mp_operator: String?,
                                     var sv_mp_optime: String?,
                                     var sv_mp_approver: String?,
                                     var sv_mp_approver_name: String?,
                                     var sv_mp_approvetime: String?,
                                     var sv_creation_date: String?,
                                     var sv_created_by: Int?,
                                     var sv_modification_date: Any?,
                                     var sv_modified_by: Int?,
                                     var sv_is_active: Boolean?,
                                     var sv_enabled: Boolean?,
                                     var sv_remark: Any?,
                                     var detailList: List<PromotionalGiveInfoDetailKT>?,
                                     var operation_type: Int?,
                                     var is_current_store: Boolean?,
                                     var strEncryption: Any?,
                                     var specialData: Any?,
                                     var is_inspectspecs: Boolean?,
                                     var sv_mp_member_config: Any?,
                                     var sv_mp_member_list: Any?)
