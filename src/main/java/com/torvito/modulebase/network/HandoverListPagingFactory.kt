/*
 * Creates a new HandoverListPagingSourceKT on each invocation and passes the same map instance to
 * every one. This fits the function type that Pager takes as its paging source factory.
 */
package com.torvito.modulebase.network

import androidx.paging.PagingSource
import com.torvito.modulebase.network.entity.respond.HandoverListRespondDataX
import com.torvito.modulebase.network.source.HandoverListPagingSourceKT
import java.util.HashMap

class HandoverListPagingFactory(private val paramMap: HashMap<String, Any>) :
    () -> PagingSource<Int, HandoverListRespondDataX> {
    override fun invoke(): PagingSource<Int, HandoverListRespondDataX> {
        return HandoverListPagingSourceKT(paramMap)
    }

}
