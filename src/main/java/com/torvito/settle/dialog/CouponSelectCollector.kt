/*
 * Sets the coupon label to show whether a coupon is chosen, with null meaning none is chosen.
 */
package com.torvito.settle.dialog

import com.torvito.modulebase.network.entity.respond.CouponDataKT
import kotlinx.coroutines.flow.FlowCollector

class CouponSelectCollector(
    private val dialog: SettleDialogKT
) : FlowCollector<CouponDataKT?> {
    override suspend fun emit(value: CouponDataKT?) {
        // Emissions that arrive while the dialog view is hidden are ignored.
        if (dialog.view.isShowing) {
            if (value == null) {
                //未选抵用券
                dialog.tvSelectCoupon.text = "选择优惠券>"
            } else {
                //已选抵用券
                dialog.tvSelectCoupon.text = "已选择优惠券>"
            }
        }
    }
}
