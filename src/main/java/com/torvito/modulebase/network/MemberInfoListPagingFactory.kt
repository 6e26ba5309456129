/*
 * Creates a new MemberListPagingSourceKT on each invocation and passes the same map instance to
 * every one. This fits the function type that Pager takes as its paging source factory.
 */
package com.torvito.modulebase.network

import androidx.paging.PagingSource
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.source.MemberListPagingSourceKT
import java.util.HashMap

class MemberInfoListPagingFactory(private val paramMap: HashMap<String, Any>) :
    () -> PagingSource<Int, MemberInfoKT> {
    override fun invoke(): PagingSource<Int, MemberInfoKT> {
        return MemberListPagingSourceKT(paramMap)
    }

}
