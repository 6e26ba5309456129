/*
 * Wraps a nullable code, message and list of CouponDataKT entries.
 */
package com.torvito.modulebase.network.entity.respond

data class CouponBeanKT(var code: Int?,
                      var msg: Any?,
                      var data: ArrayList<CouponDataKT>?
)
