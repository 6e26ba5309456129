/*
 * Shows the member's coupon count, which is zero for a null bean and otherwise the size of its
 * data list.
 */
package com.torvito.settle.dialog

import com.torvito.modulebase.network.entity.respond.CouponBeanKT
import kotlinx.coroutines.flow.FlowCollector

class MemberCouponCollector(
    private val dialog: SettleDialogKT
) : FlowCollector<CouponBeanKT?> {
    override suspend fun emit(value: CouponBeanKT?) {
        if (value == null) {
            //没有优惠券数据
            dialog.tvMemberCoupon.text = "0"
        } else {
            //数量
            val memberCoupons = value.data
            // A bean whose data is null leaves the old count on screen. Unlike most collectors
            // here, this one runs even while the dialog is hidden.
            if (memberCoupons != null) {
                dialog.tvMemberCoupon.text = memberCoupons.size.toString()
            }
        }
    }
}
