/*
 * Emits null to couponListFlow for a null or empty member id. Otherwise it launches a coroutine
 * that emits the repository's coupon list, so the function returns before that result arrives.
 */
package com.torvito.settle.viewmodel

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.RepositoryKT
import kotlinx.coroutines.launch

/**
 * 根据会员ID查找会员优惠券列表
 */
suspend fun SettleViewModelKT.loadCouponList(memberID: String?) {
    if (memberID.isNullOrEmpty()) {
        couponListFlow.emit(null)
        return
    }
    coroutineScope.launch {
        couponListFlow.emit(
            RepositoryKT.getCouponListByMemberIdOrCouponCode(
                key = ModulebaseInitKT.myToken,
                memberID = memberID
            )
        )
    }
}
