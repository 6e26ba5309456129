/*
 * Pages RespondGuadanDataKT rows for the Paging library by page number, starting at page 1. Before
 * each repository call it writes page and pageSize into the caller's parameter map. Any exception
 * is returned as LoadResult.Error.
 */
package com.torvito.modulebase.network.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.RespondGuadanDataKT

class GuadanListPagingSourceKT(private val requestParams: HashMap<String, Any>) :
    PagingSource<Int, RespondGuadanDataKT>() {
    /**
     * Returning null makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RespondGuadanDataKT>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RespondGuadanDataKT> {
        return try {
            val pageIndex: Int = params.key ?: 1
            val loadSize = params.loadSize
            requestParams["pageSize"] = loadSize
            requestParams["page"] = pageIndex

            val result = RepositoryKT.getguandanTwo(requestParams) ?: ArrayList()

            val prevKey = if (pageIndex > 1)pageIndex - 1 else null
            // A full page means more may follow; for example, loadSize 20 with 20 rows gives
            // nextKey 2, while 13 rows or a null repository result ends paging.
            val nextKey = if (result.isNotEmpty() && result.size == loadSize) {
                pageIndex + 1
            } else {
                null
            }
            LoadResult.Page(
                data = result,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
