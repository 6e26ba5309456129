/*
 * Holds a total, a list of level entries and an info object. The total is never checked against
 * the size of datas.
 */
package com.torvito.modulebase.network.entity.respond

data class MemberLevelRespondData(
    var total: Int?,
    var datas: List<MemberLevelRespondDataX>?,
    var infos: Infos?
)
