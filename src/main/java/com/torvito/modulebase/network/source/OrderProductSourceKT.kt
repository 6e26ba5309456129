/*
 * Loads order products for a token and category, with the paging key being the offset of the first
 * item rather than a page number. Each load turns that offset into a 1-based page for the
 * repository call. It moves the offset back or forward by one loadSize to get the neighbouring
 * keys. Loading stops only when a page comes back empty.
 */
package com.torvito.modulebase.network.source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.OrderProductKT

class OrderProductSourceKT(
    val token: String,
    val category: String
) : PagingSource<Int, OrderProductKT>() {
    /**
     * Returning null restarts a refresh from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderProductKT>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderProductKT> {


        return try {
            // The key is the offset of the first item; a null key means the initial load, which starts at item 0 (page 1).
            val offset = params.key ?: 0
            //每页个数
            val loadSize = params.loadSize
            // For example, offset 40 with loadSize 20 gives page 3, and its prevKey is 20.
            val currentPage = offset / loadSize + 1

//            发起请求
            val response = RepositoryKT
                .searchOrderProductPaging3(token, category, currentPage, loadSize)

//            items
            val orderProductList = response.data.list

//            前一页的起始位置
            val prevKey = if (offset > 0) maxOf(offset - loadSize, 0) else null

//            后一页的页码，直到接口返回空未知,拿到网络对象后，若网络请求返回的问题为空
//            则说明了到了末尾，item为每页加载的条目
            val nextKey = if (orderProductList.isNotEmpty()) offset + loadSize else null

            // nextKey stays set after any non-empty page, even a short one, so the list ends only
            // after one extra request returns no items.
            LoadResult.Page(
                data = orderProductList,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any exception thrown by the request or while reading the reply becomes a
            // LoadResult.Error.
            LoadResult.Error(e)
        }

    }

}
