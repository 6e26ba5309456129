/*
 * A code, message and data wrapper, but as a plain class it has no generated equals, copy or
 * toString.
 */
package com.torvito.modulebase.network.entity.respond

class MemberInfoBeanKT(
    var code: Int?,
    var msg: Any?,
    var data: MemberInfoKT?
)
