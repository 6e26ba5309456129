/*
 * Fetches cashier region table info for the given key and request bean from TorvitoNetworkKT, logs
 * the response, and wraps it in a successful Result.
 */
package com.torvito.modulebase.network

import com.torvito.modulebase.network.entity.request.NewTableRequestBeanKT
import com.torvito.modulebase.network.entity.respond.NewTableRespondBeanKT
import com.torvito.modulebase.utils.KLogKT
import com.torvito.modulebase.utils.RequestResultKT

internal suspend fun getCashierRegionTableInfoResult(
    key: String,
    newTableRequestBeanKT: NewTableRequestBeanKT
): Result<RequestResultKT<NewTableRespondBeanKT>> {
    // Any exception from this call propagates to the caller instead of becoming a failure Result.
    val rsp: RequestResultKT<NewTableRespondBeanKT> = TorvitoNetworkKT.getCashierRegionTableInfo(key, newTableRequestBeanKT)
    KLogKT.e("看看是否有返回"+rsp);
    return Result.success(rsp)
}
