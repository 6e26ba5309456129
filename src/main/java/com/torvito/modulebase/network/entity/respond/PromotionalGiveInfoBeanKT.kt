package com.torvito.modulebase.network.entity.respond

/**
 * Reply of the promotion gift query; data stays null when the reply carries none.
 */
data class PromotionalGiveInfoBeanKT(
    var code: Int?,
    var msg: Any?,
    var data: PromotionalGiveInfoDataKT?
)
