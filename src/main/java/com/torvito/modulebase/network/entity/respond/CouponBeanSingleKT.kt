/*
 * Holds a single coupon response: numeric code, untyped message and nullable coupon data.
 */
package com.torvito.modulebase.network.entity.respond

data class CouponBeanSingleKT(
    var code: Int?,
    var msg: Any?,
    var data: CouponDataKT?
) {
    override fun toString(): String {
        return "CouponBeanSingleKT(code=$code, msg=$msg, data=$data)"
    }
}
