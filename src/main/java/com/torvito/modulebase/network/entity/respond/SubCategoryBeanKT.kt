/*
 * Holds a flat set of response fields as plain data, with a list of SubCategoryValueKT entries in
 * values and no logic of its own.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Every property is a nullable var with no default, so each must be passed (possibly as null) and
 * can change later. Generated equals, hashCode, toString and copy cover all of them, including
 * those typed Any?.
 */
data class SubCategoryBeanKT(
    var errmsg: Int?,
    var errorCode: Any?,
    var succeed: Boolean?,
    var succeeMsg: Boolean?,
    var msgTime: String?,
    var values: List<SubCategoryValueKT>?,
    var result: Any?,
    var orderInfo: Any?,
    var software_versionid: Any?,
    var is_firstlogin: Boolean?,
    var order_operator: String?,
    var is_SalesclerkLogin: Boolean?,
    var sp_salesclerkid: Int?,
    var lpayorderid: Any?,
    var approve: Any?,
    var user_id: String?,
    var show_store_cashmoney: Boolean?,
    var order_number: Any?,
    var operatingPlatform: Any?,
    var systemName: Any?,
    var sv_app_version: Any?,
    var sv_employee_name: Any?,
    var jwtcreated: Int?,
    var sv_d_user_id: Int?
)
