/*
 * Data class grouping nullable member-deduction item fields; every property must be passed to the
 * constructor, even when null.
 */
package com.torvito.modulebase.network.entity.request

data class MemberDeductionPrlist(
    var userecord_id: Int?,
    var product_id: Int?,
    var sv_p_name: String?,
    var sv_mcc_leftcount: Int?,
    var sv_charge_type: Int?,
    var sv_serialnumber: String?,
    var product_num: Int?,
    var validity_date: String?,
)
