/*
 * Mutable data holder for one discount rule; every field is nullable, so each read needs a null
 * check.
 */
package com.torvito.modulebase.network.entity.respond

data class SvDiscountConfiglist (
    var typeflag: Int?,         // 1全场，2分类，3商品
    var discountedpar: Int?,    // 0折扣，1立减
    var discountedvalue: Double?, // 折扣
    var discounted: Discounted?,  // 1不能和其它优惠共享
    var subDiscounted: Int?,    //分类折扣菜品数量
    var subDiscountedList: List<Int>?,
    )
