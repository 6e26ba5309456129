/*
 * Holds one response record with nullable, mutable status flags, an optional list of
 * EmployeeValueKT entries and login and session fields.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Equality, hashCode and copy cover all of these properties. Each may be null, so readers must
 * null-check, and the Any-typed ones need casting before use.
 */
data class EmployeeBeanKT(

    var errmsg: Int?,
    var errorCode: Any?,
    var succeed: Boolean?,
    var succeeMsg: Boolean?,
    var msgTime: String?,
    var values: List<EmployeeValueKT>?,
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
