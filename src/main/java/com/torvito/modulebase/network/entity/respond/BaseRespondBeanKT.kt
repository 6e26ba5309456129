package com.torvito.modulebase.network.entity.respond

/**
 *拆分数据，与json最外层保持一致
 * 从外层第一个data中，可以得出 正确 或者 错误返回
 */
data class BaseRespondBeanKT(
        /**
         * code : 200
         * msg : null
         */
        var code: Int?,
        var msg: Any?,
        var data: String?
)
