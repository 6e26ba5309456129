package com.torvito.modulebase.network.entity.respond

/**
 *  老平台 失败返回或者成功返回
 */
data class BaseOldRespondBeanKT(

        var errmsg: Any?,

        var errorCode: Any?,

        var succeed: Boolean?,

        var succeeMsg: Boolean?,

        var msgTime: String?,

        var values: Any?,

        var result: Any?,

        var orderInfo: Any?,

        var software_versionid: Any?,

        var is_firstlogin: Boolean?,

        var order_operator: Any?,

        var is_SalesclerkLogin: Boolean?,

        var sp_salesclerkid: Int?,

        var lpayorderid: Any?,

        var approve: Any?,

        var user_id: Any?,

        var show_store_cashmoney: Boolean?,

        var order_number: Any?,

        var operatingPlatform: Any?,

        var systemName: Any?,

        var sv_app_version: Any?,

        var sv_employee_name: Any?,

        var jwtcreated: Int?,
        var sv_d_user_id: Int?
)
