package com.torvito.modulebase.network

import com.torvito.modulebase.network.entity.respond.FirstCategoryBeanKT
import com.google.gson.Gson

/**
 * Returns success only when the response reports success and its data parses as
 * FirstCategoryBeanKT; otherwise this throws.
 */
suspend fun getFirstCategoryResult(key: String): Result<FirstCategoryBeanKT> {

    val rsp = TorvitoNetworkKT.getFirstCategory(key)

    // A failed response throws here; the caller's try/catch turns it into a failure result
    val categoryBean: FirstCategoryBeanKT = if (rsp.isSuccess) {
        val json = rsp.data
        // The data is parsed again with a fresh Gson, so its fields must match
        // FirstCategoryBeanKT's names.
        Gson().fromJson<FirstCategoryBeanKT>(json, FirstCategoryBeanKT::class.java)
    } else {
        null!!
    }

    return Result.success(categoryBean)
}
