/*
 * Creates a new MemberLevelListPagingSourceKT on each invocation and passes the same shared map
 * instance to every one. This fits the function type that Pager takes as its paging source
 * factory.
 */
package com.torvito.modulebase.network

import androidx.paging.PagingSource
import com.torvito.modulebase.network.entity.respond.MemberLevelRespondDataX
import com.torvito.modulebase.network.source.MemberLevelListPagingSourceKT
import java.util.HashMap

class MemberLevelListPagingFactory(private val paramMap: HashMap<String, Any>) :
    () -> PagingSource<Int, MemberLevelRespondDataX> {
    override fun invoke(): PagingSource<Int, MemberLevelRespondDataX> {
        return MemberLevelListPagingSourceKT(paramMap)
    }

}
