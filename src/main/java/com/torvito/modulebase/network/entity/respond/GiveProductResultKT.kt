/*
 * Holds one product entry of a response as a plain data class with no behaviour of its own. Every
 * property is a nullable var, so any field may be absent or reassigned after construction. The
 * only nested typed value is GiveStepPromotionKT; several other fields are typed Any?.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property,
 * including the Any? and list fields, so two instances are equal only when all of them match.
 */
data class GiveProductResultKT(
    var index: Int?,
    var productId: Int?,
    var productName: String?,
    var showProductName: String?,
    var tastes: List<Any?>?,//口味
    var chargings: List<Any?>?,//加料
    var specs: List<Any?>?,//规格
    var packageGroups: List<Any?>?,//套餐产品
    var barCode: String?,
    var unitName: Any?,
    var isPricingMethod: Boolean?,
    var isGive: Boolean?,
    var isPackage: Boolean?,//是否套餐
    var isPackageCombination: Boolean?,//是否套餐组合
    var isMemberPoint: Boolean?,
    var number: Double?,
    var couponNumber: Int?,
    var totalMoney: Double?,
    var totalAddMoney: Int?,
    var dealMoney: Double?,
    var productCouponMoney: Double?,
    var canBuyCoupon: Boolean?,
    var canGiveCoupon: Boolean?,
    var canOrderCoupon: Boolean?,
    var canMemberDiscountCoupon: Boolean?,
    var canMemberPointCoupon: Boolean?,
    var canOrderChangeMoneyCoupon: Boolean?,

    var totalOrderCouponMoney: Int?,
    var orderCouponMoney: Double?,
    var lastOrderCouponMoney: Int?,
    var dealPrice: Int?,
    var lowerPrice: Int?,
    var price: Double?,
    var productChangePrice: Any?,
    var isNewSpec: Boolean?,
    var sepcs: String?,
    var buyStepPromotion: Any?,
    var giveStepPromotion: GiveStepPromotionKT?,
    var orderPromotions: List<Any?>?,//促销活动
    var lowerPricePromotion: Any?,
    var message: Any?,
    var remark: Any?
)
