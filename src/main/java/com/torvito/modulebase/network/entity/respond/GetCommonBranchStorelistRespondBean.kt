/*
 * Carries a code, an untyped msg and a nullable GetCommonBranchStorelistData list.
 */
package com.torvito.modulebase.network.entity.respond

data class GetCommonBranchStorelistRespondBean(
    var code: Int?,
    var msg: Any?,
    var data: List<GetCommonBranchStorelistData>?
)
