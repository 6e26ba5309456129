/*
 * Creates a new GuadanListPagingSourceKT on each invocation and passes the same map instance to
 * every one. This fits the function type that Pager takes as its paging source factory.
 */
package com.torvito.modulebase.network

import androidx.paging.PagingSource
import com.torvito.modulebase.network.entity.respond.RespondGuadanDataKT
import com.torvito.modulebase.network.source.GuadanListPagingSourceKT
import java.util.HashMap

class GuandanListPagingFactory(private val paramMap: HashMap<String, Any>) :
    () -> PagingSource<Int, RespondGuadanDataKT> {
    override fun invoke(): PagingSource<Int, RespondGuadanDataKT> {
        return GuadanListPagingSourceKT(paramMap)
    }

}
