package com.torvito.modulebase.network.entity.respond

import com.google.gson.annotations.SerializedName

/**
 * apkInfoList is read from the capitalised ApkInfoList key and may be null, so an absent list differs
 * from an empty one.
 */
data class CheckUpdateBeanKT(
    @SerializedName("ApkInfoList") var apkInfoList: List<ApkInfo>?
)
