/*
 * A plain data holder whose nine fields are all nullable; unlike BuyStepDto, it does not implement
 * Parcelable.
 */
package com.torvito.modulebase.network.entity.respond

data class BuyStepPromotionKT(
    var couponMoney: Double?,
    var data: String?,
    var marketingPromotionDetailType: Int?,
    var money: Double?,
    var number: Double?,
    var promotionDescription: PromotionDescriptionXKT?,
    var promotionId: String?,
    var svMpdDetail: SvMpdDetailXKT?,
    var type: Int?
)
