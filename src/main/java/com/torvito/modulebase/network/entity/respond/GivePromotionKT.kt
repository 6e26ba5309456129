/*
 * Holds one promotion's buy and give counts, type codes and identity, plus a selection flag.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Only isCheck has a default (false), and only totalGiveCount is read-only.
 */
data class GivePromotionKT(
        var addMoney: Double?,
        var buyCount: Int?,
        var giveCount: Int?,
        var giveType: Int?,
        var isLadder: Boolean?,
        var name: String?,
        var promotionId: String?,
        var promotionType: Int?,
        val totalGiveCount: Int?,
        var isCheck: Boolean = false
)
