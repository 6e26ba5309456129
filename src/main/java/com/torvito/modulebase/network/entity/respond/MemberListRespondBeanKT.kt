package com.torvito.modulebase.network.entity.respond

/**
 * Reply of the member list query; data stays null when the reply carries none.
 */
data class MemberListRespondBeanKT(
    var code: Int?,
    var msg: Any?,
    var data: MemberListRespondDataKT?
)

/**
 * One page of members; list is null or empty when nothing matched.
 */
data class MemberListRespondDataKT(
    var total: Int?,
    var list: List<MemberInfoKT>?
)
