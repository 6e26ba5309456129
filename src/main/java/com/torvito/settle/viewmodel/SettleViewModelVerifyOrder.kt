/*
 * Verifies a coupon code through the repository and publishes the same result to both
 * verifyOrderFlow and verifyOrderLiveData.
 */
package com.torvito.settle.viewmodel

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.RepositoryKT

/**
 * 券码核销
 */
suspend fun SettleViewModelKT.verifyOrderByCode(code: String) {
    val mValue = RepositoryKT.getVerifyOrderByCode(key = ModulebaseInitKT.myToken, code = code)
    verifyOrderFlow.emit(mValue)
    verifyOrderLiveData.value = mValue
}
