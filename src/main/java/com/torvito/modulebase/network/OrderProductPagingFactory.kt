/*
 * Creates a new OrderProductSourceKT from the same token and category on each invocation. This
 * fits the function type that Pager takes as its paging source factory.
 */
package com.torvito.modulebase.network

import androidx.paging.PagingSource
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.network.source.OrderProductSourceKT

class OrderProductPagingFactory(private val token: String, private val category: String) :
    () -> PagingSource<Int, OrderProductKT> {
    override fun invoke(): PagingSource<Int, OrderProductKT> {
        return OrderProductSourceKT(token, category)
    }

}
