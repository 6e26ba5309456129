/*
 * Has nine nullable properties and no defaults, so every constructor call must pass each value,
 * null included.
 */
package com.torvito.modulebase.network.entity.respond

data class OrderPromotionKT(
    var couponMoney: Double?,
    var data: String?,
    var marketingPromotionDetailType: Int?,
    var money: Double?,
    var number: Double?,
    var promotionDescription: PromotionDescriptionKT?,
    var promotionId: String?,
    var svMpdDetail: SvMpdDetailKT?,
    var type: Int?
)
