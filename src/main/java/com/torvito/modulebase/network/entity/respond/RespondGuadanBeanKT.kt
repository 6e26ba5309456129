/*
 * Holds one response record as a flat set of properties, each a nullable var, so any field may be
 * absent or reassigned.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property;
 * changing a var changes hashCode, so instances used as hash-set members or map keys must not be
 * mutated.
 */
data class RespondGuadanBeanKT(
    var errmsg: Int?,
    var errorCode: String?,
    var succeed: Boolean?,
    var succeeMsg: Boolean?,
    var msgTime: String?,
    var values: RespondGuadanValuesKT?,
    var result: String?,
    var orderInfo: String?,
    var software_versionid: String?,
    var is_firstlogin: Boolean?,
    var order_operator: String?,
    var is_SalesclerkLogin: Boolean?,
    var sp_salesclerkid: Int?,
    var lpayorderid: String?,
    var approve: String?,
    var user_id: String?,
    var show_store_cashmoney: Boolean?,
    var order_number: String?,
    var operatingPlatform: String?,
    var systemName: String?,
    var sv_app_version: String?,
    var sv_employee_name: String?,
    var jwtcreated: Int?,
    var sv_d_user_id: Int?
)
