package com.torvito.modulebase.network.entity.respond

/**
 * The ApkInfoList property keeps its capitalised name and may be null, so an absent list differs
 * from an empty one.
 */
data class CheckUpdateBeanKT(
    var ApkInfoList: List<ApkInfo>?
)
