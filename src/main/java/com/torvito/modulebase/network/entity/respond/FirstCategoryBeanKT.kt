/*
 * Holds one response payload as a single immutable data class that pairs status flags, login
 * details and operator identifiers with a list of FirstCategoryValueKT entries.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Every property is a non-null val, and the fields typed Any accept values of any type, so callers
 * must check or cast them before use.
 */
data class FirstCategoryBeanKT(
    val approve: Any,
    val errmsg: Int,
    val errorCode: Any,
    val is_SalesclerkLogin: Boolean,
    val is_firstlogin: Boolean,
    val jwtcreated: Int,
    val lpayorderid: Any,
    val msgTime: String,
    val operatingPlatform: Any,
    val orderInfo: Any,
    val order_number: Any,
    val order_operator: String,
    val result: Any,
    val show_store_cashmoney: Boolean,
    val software_versionid: Any,
    val sp_salesclerkid: Int,
    val succeeMsg: Boolean,
    val succeed: Boolean,
    val sv_app_version: Any,
    val sv_d_user_id: Int,
    val sv_employee_name: Any,
    val systemName: Any,
    val user_id: String,
    val values: List<FirstCategoryValueKT>
)
