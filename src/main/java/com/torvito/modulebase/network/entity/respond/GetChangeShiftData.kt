/*
 * Holds one shift-handover summary: cash reserve and turnover as numbers, times and counts as
 * strings, plus nested summaries of consumption, recharges, fill times, discounts and returns.
 * Every property is mutable and nullable, so readers must null-check each value.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Only the two Double fields default to 0.0, so a constructor call must still pass all eighteen
 * other values, even if null.
 */
data class GetChangeShiftData(
    var reserve_cashmoney: Double? = 0.0,
    var user_turnover: Double? = 0.0,
    var working_Time: String?,
    var handover_Time: String?,
    var working_hours: String?,
    var customer_volume: String?,
    var returnGoods_volume: String?,
    var member: String?,
    var individual: String?,
    var comprehensive_summary: ComprehensiveSummary?,
    var individual_Consume_summary: IndividualConsumeSummary?,
    var member_Consume_summary: MemberConsumeSummary?,
    var member_recharge_summary: MemberRechargeSummary?,
    var member_fill_times_summary: MemberFillTimesSummary?,
    var discount_summary: DiscountSummary?,
    var returnGoods_summary: ReturnGoodsSummary?,
    var sv_employee_name: String?,
    var operator_id: String?,
    var user_name: String?,
    var user_id: String?
)
