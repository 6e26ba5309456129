/*
 * Holds one employee record as plain data: identity, contact, pay, branch, position, summed money
 * totals and grouping and config values, with every property nullable and mutable and several
 * typed Any? so they accept values of any type.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * No parameter has a default, so callers must pass every value, null included; generated equals,
 * hashCode and copy use all properties, and the Any? ones compare through their own equals.
 */
data class EmployeeValueKT(
    var sv_employee_id: Int?,
    var sv_employee_name: String?,
    var sv_employee_birthday: String?,
    var sv_employee_idcard: Any?,
    var sv_employee_photo: String?,
    var sv_employee_qq: Any?,
    var sv_employee_phone: String?,
    var sv_employee_address: Any?,
    var sv_employee_education: Any?,
    var sv_employee_basepay: Double?,
    var sv_employee_entrydate: Any?,
    var sv_employee_leavedate: String?,
    var sv_employee_state: Boolean?,
    var sv_employee_number: String?,
    var sv_employee_cardnumber: Any?,
    var sv_employee_remarks: Any?,
    var sv_employee_adddate: String?,
    var sv_employee_addpeople: Int?,
    var sv_positionid: Int?,
    var sv_employee_branch: Int?,
    var sv_employee_branchName: Any?,
    var sv_employee_age: Int?,
    var branchID: Any?,
    var adjustMoney: Double?,
    var consumptionSummaryMoney: Double?,
    var commissionSummaryMoney: Double?,
    var incomeTotal: Double?,
    var gender: String?,
    var sv_emp_no: String?,
    var sv_employee_type: Int?,//销售员类型
    var sp_grouping_id: Int?,//分组id
    var sp_grouping_name: String?,//分组名称
    var sp_grouping_dec: String?,//分组描述
    var sp_grouping_privilege: String?,//分组权限
    var user_id: String?,//用户id
    var sv_configtype: String?,//配置编码
    var listCommission: Any?,//用户提成
    var sv_app_config: Any?,//应用配置

    )
