/*
 * Data class with two nullable payment strings, a card number and a nullable MemberDeductionPrlist
 * list; sv_source_type is 105 unless given.
 */
package com.torvito.modulebase.network.entity.request

data class MemberDeductionBeanKT(
        var order_payment: String?,
        var order_payment2: String?,
        var sv_source_type: Int = 105,
        var prlist: List<MemberDeductionPrlist>?,
        var user_cardno: String?,
)
