/*
 * Describes one entry held in PrlistKT.product_percentagelist as plain mutable properties, all
 * nullable and null by default, with no logic tying them together.
 */
package com.torvito.modulebase.network.entity.request

class ProductPercentagelistKT {
    var sv_product_percentage_id: Int? = null
    var sv_product_id: Int? = null
    var sv_config_id: Int? = null
    var sv_member_id: String? = null
    var sv_pattern_type: Int? = null
    var sv_creation_date: String? = null
    /**
     * This is a String here but an Int in PrlistKT, so the two values cannot be assigned to each
     * other directly.
     */
    var sv_created_by: String? = null
    var sv_modification_date: String? = null
    var sv_modified_by: String? = null
    var sv_is_active: Boolean? = null
    var sv_remarks: String? = null
    var sv_mnual_value: Int? = null
    var sv_extract_money: Int? = null
    var sv_achievement_money: Int? = null
    var sv_proportions: Int? = null
    var sv_grouping_id: Int? = null
    var sv_employee_name: String? = null
    var sv_employee_id: Int? = null
    var sv_employee_number: String? = null

    var sv_consume_type: Int? = null
    var sv_extract_type: Int? = null
    var sv_achievement_type: Int? = null
    var sv_is_monthly_performance: Boolean? = null
    var sv_product_money: Int? = null
    var sv_extractpattern_type: Int? = null

    var sp_grouping_name: String? = null


    /**
     * Nothing in either class copies these order identifiers to or from PrlistKT.sv_order_guid, so
     * each must be set on its own.
     */
    var sv_order_guid: String? = null
    var sv_order_id: Int? = null
    var sv_order_detailid: Int? = null


    var sv_user_id: String? = null
}
