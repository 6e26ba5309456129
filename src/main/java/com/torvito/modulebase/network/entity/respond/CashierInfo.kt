/*
 * Carries product, quantity, price, order and employee fields as a plain data class with no logic
 * of its own; each property is a nullable var, so any value may be absent or changed after
 * construction.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Only product_tuihuo_num has a default of 0.0, so every other argument must be passed explicitly,
 * even as null.
 */
data class CashierInfo(
    var product_name: String?,
    var sv_p_barcode: String?,
    var sv_p_specs: String?,
    var sv_p_unit: String?,
    var product_total: Double?,
    var product_num: Double?,
    var product_tuihuo_num: Double? = 0.0,   //退货数量
    var product_num_bak: Double?,
    var product_price: Double?,
    var product_unitprice: Double?,
    var product_taste_total_money: Double?,
    var sv_activity_depict: String?,
    var sv_preferential_data: String?,
    var sv_combination_new: String?,
    var id: Int?,
    var sv_order_list_id: String?,
    var employeeIds: Any?,
    var employeeId: Int?,
    var taste_data: String?,
    var combinationPrint: Any?,
    var combination_list: Any?,
    var sv_combo_item: Boolean?,
    var product_id: Int?,
    var cateringchargingjson: Any?,
    var return_cause: Any?,
    var sv_remarks: Any?
)
