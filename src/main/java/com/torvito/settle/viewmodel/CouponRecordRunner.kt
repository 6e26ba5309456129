/*
 * Looks up one coupon code with the stored token and emits the outcome to the view model's coupon
 * list flow.
 */
package com.torvito.settle.viewmodel

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.CouponBeanKT

//查询券码
internal class CouponRecordRunner(
        private val couponCode: String,
        private val viewModel: SettleViewModelKT
) {
    suspend fun run() {
        val result = RepositoryKT.respCouponRecord(ModulebaseInitKT.myToken, couponCode)
        val couponBean = CouponBeanKT(1, "", arrayListOf())
        // A null response or null data still emits, with an empty list.
        result?.data?.let { couponBean.data?.add(it) }
        viewModel.couponListFlow.emit(couponBean)
    }
}
