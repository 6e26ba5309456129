/*
 * Holds one cashier order response record as a data class whose properties are all nullable, so
 * any value may be absent; a nested list carries CashierInfo entries.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Only the money fields declared with = 0.0 can be left out when constructing; every other
 * parameter must be passed. Since all properties are var, reassigning one after creation also
 * changes equals and hashCode results.
 */
data class CashierInfoData(
    var numcount: Double?,
    var order_receivable_bak_new: Double?,
    var order_receivable: Double?,
    var order_money: Double? = 0.0,
    var order_money2: Double? = 0.0,
    var sv_give_change: Double? = 0.0,
    var sv_discrepancy_money: Double?,
    var order_payment: String?,
    var order_payment2: String?,
    var order_number: String?,
    var order_discount: Double? = 0.0,
    var sv_member_discount: Double? = 0.0,
    var sv_coupon_discount: Double?,
    var sv_remarks: String?,
    var wt_datetime: String?,
    var list: List<CashierInfo>?,
    var return_type: Int?,
    var return_order_type: String?,
    var salesperson: String?,
    var order_operator: String?,
    var consumeusername: Any?,
    var free_change: Double? = 0.0,
    var return_cause: String?,
    var sv_remarks_list: List<Any>?,
    var current_operator: String?,
    var id: String?,
    var sv_mr_name: String?,
    var sv_mr_mobile: String?,
    var order_running_id: String?,
    var order_state: Int?,
    var is_anti_settle_new: Any?,
    var sv_catering_grade: String?,
    var order_serial_number: String?,
    var order_datetime: String?,
    var sv_sales_return_type: Int?
)
