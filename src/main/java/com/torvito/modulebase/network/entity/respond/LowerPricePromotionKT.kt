/*
 * Holds money amounts, integer type codes and two nested objects for one promotion. Every field is
 * nullable and mutable, so callers check each one.
 */
package com.torvito.modulebase.network.entity.respond

data class LowerPricePromotionKT(
	var couponMoney: Double?,
	var data: String?,
	var marketingPromotionDetailType: Int?,
	var money: Double?,
	var number: Double?,
	var promotionDescription: PromotionDescriptionXXXKT?,
	var promotionId: String?,
	var svMpdDetail: SvMpdDetailXXXKT?,
	var type: Int?
)
