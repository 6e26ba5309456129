/*
 * Holds the data block of an order-calculation response: item counts, money amounts, and the
 * result lists for promotions, gifts and products.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Most count and money fields default to 0.0 but stay nullable; the other fields, including every
 * list, have no default and must be passed.
 */
data class CalculationOrderRespondBeanDataKT(
        var buyNumber: Double? = 0.0, // 购物车商品总数
        var couponMoney: Double? = 0.0, // 购物券抵消金额
        var dealMoney: Double? = 0.0, // 成交金额
        var dealNumber: Double? = 0.0, // 成交商品数
        var freeZeroMoney: Double? = 0.0, // 实际整零抹零金额
        var givePromotions: List<GivePromotionKT>?, // 赠送商品 参照 GivePromotionKT
        var lastOrderCouponMoney: Double? = 0.0, // 上次抹零金额
        var messages: List<String>?, // 促销可选商品结果提示
        var orderChangeMoney: Double?,
        var orderPromotions: List<OrderPromotionKT>?, // 参照 OrderPromotionKT
        var productResults: List<ProductResultKT>?, // 归属商品的优惠结果集
        var giveProductResults: List<GiveProductResultKT>?, // 赠送商品的优惠结果集
        var totalMoney: Double?,
        var sv_without_list_id: String?,
)
