/*
 * Holds nullable, mutable promotion values: couponMoney, money and number as Doubles, two Int type
 * codes, a text field, an id and two nested detail objects.
 */
package com.torvito.modulebase.network.entity.respond

data class GiveStepPromotionKT
    (
    var couponMoney: Double?,
    var data: String?,
    var marketingPromotionDetailType: Int?,
    var money: Double?,
    var number: Double?,
    var promotionDescription: PromotionDescriptionXXKT?,
    var promotionId: String?,
    var svMpdDetail: SvMpdDetailXXKT?,
    var type: Int?
)
