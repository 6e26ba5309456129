/*
 * Has the same nine nullable fields as OrderPromotionKT, except that promotionDescription and
 * svMpdDetail use the XXXX variant types.
 */
package com.torvito.modulebase.network.entity.respond

data class OrderPromotionXKT(
    var couponMoney: Double?,
    var data: String?,
    var marketingPromotionDetailType: Int?,
    var money: Double?,
    var number: Double?,
    var promotionDescription: PromotionDescriptionXXXXKT?,
    var promotionId: String?,
    var svMpdDetail: SvMpdDetailXXXXKT?,
    var type: Int?
)
