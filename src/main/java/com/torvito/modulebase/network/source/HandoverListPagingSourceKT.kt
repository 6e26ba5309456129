/*
 * Pages HandoverListRespondDataX rows by page number from 1, like GuadanListPagingSourceKT. It
 * differs by reusing the first load size for every later request and by writing the page under
 * pageIndex instead of page.
 */
package com.torvito.modulebase.network.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.HandoverListRespondDataX

class HandoverListPagingSourceKT(private val requestParams: HashMap<String, Any>) : PagingSource<Int, HandoverListRespondDataX>(){
    /**
     * Set on the first load and reused afterwards, so pageSize never changes across pages; for
     * example, an initial loadSize of 60 makes later requests also ask for 60.
     */
    private var fixedLoadSize: Int? = null
    override fun getRefreshKey(state: PagingState<Int, HandoverListRespondDataX>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HandoverListRespondDataX> {
        return try {
            val pageIndex = params.key ?: 1
            requestParams["pageIndex"] = pageIndex
            val loadSize = fixedLoadSize ?: params.loadSize.also { fixedLoadSize = it }
            requestParams["pageSize"] = loadSize

            val result = RepositoryKT.getHandoverList(requestParams) ?: ArrayList()

            val prevKey = if (pageIndex > 1) pageIndex - 1 else null
            // Compares against the fixed size, so any page shorter than it marks the end.
            val nextKey = if (result.isNotEmpty() && result.size == loadSize) {
                pageIndex + 1
            } else {
                null
            }
            return LoadResult.Page(
                data = result,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
