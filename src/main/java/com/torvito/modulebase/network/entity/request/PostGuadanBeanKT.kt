/*
 * Mutable order request holder, built with the no-arg constructor and then filled field by field.
 * Every property starts null except sv_order_source, which starts at 1.
 */
package com.torvito.modulebase.network.entity.request

class PostGuadanBeanKT () {

    var user_id: String? = null

    var member_id: String? = null

    var sv_sys_ordernumber: String? = null

    var sv_table_is_together: Boolean? = null

    var sv_order_actual_money: Double? = null

    var sv_order_receivable: Double? = null

    var wt_datetime: String? = null

    var wt_operator: String? = null

    var wt_nober: String? = null

    var sv_created_by: String? = null
    var sv_modified_by: String? = null

    var sv_payment: Int? = null

    var continueToAddFood: Boolean? = null


    //本单备注
    var sv_remark: String? = null
    var sv_order_discount: Int? = null
    var sv_member_discount: Int? = null

    /**
     * Non-null Int, so it cannot be cleared; it stays 1 unless reassigned.
     */
    var sv_order_source: Int = 1


    //订单数据类型
    var sv_order_data_type: Int? = null

    var sv_operator_type: Int? = null

    var sv_biz_username: String? = null
    var sv_bizemployee_id: Int? = null
    var sv_person_num: Int? = null //就餐人数

    var sv_without_list_id: Int? = null
    /**
     * Order line items; null until assigned, which differs from an empty list.
     */
    var prlist: List<PrlistKT>? = null
}
