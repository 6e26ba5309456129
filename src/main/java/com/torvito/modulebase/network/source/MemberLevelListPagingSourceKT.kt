package com.torvito.modulebase.network.source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.MemberLevelRespondDataX

/**
 * Page keys are 1-based page numbers; the same requestParams map is mutated on every load, so
 * callers sharing it see the last page written.
 */
class MemberLevelListPagingSourceKT(
    private val requestParams: HashMap<String, Any>
) : PagingSource<Int, MemberLevelRespondDataX>() {

    private var pageSize: Int? = null

    /**
     * 加载数据的 API
     * params: 参数中包含 有关本次加载的内容，
     * 包括加载的 key 和要加载的项数。
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberLevelRespondDataX> {
        try {
            //获取到当前请求页码的键，为null时从第1页开始
            val currentPage = params.key ?: 1

            //自定义参数设置当前请求的页码，到requestParams中，最后一起访问给后台
            val size = pageSize ?: params.loadSize.also { pageSize = it }
            requestParams["pageSize"] = size
            // Paging's first load usually asks for a larger loadSize than later loads, so the first
            // load's size is kept for every call and pageIndex counts pages of that size.
            requestParams["pageIndex"] = currentPage

            //请求网络接口
            val repoResponse = RepositoryKT.getMemberLevelList(requestParams) ?: ArrayList()

            //赋值一下，下次的上一页
            val prevKey = if (currentPage > 1) currentPage - 1 else null

            //下一页
            val nextKey = if (repoResponse.isNotEmpty() && repoResponse.size == size)
                (currentPage + 1)
            else
                null

            //请求成功时，调用LoadResult.Page进行响应页面数据，最后一个参数：nextKey可以设置为null
            return LoadResult.Page(
                data = repoResponse,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any exception, including network failure, becomes an error result so Paging can
            // offer a retry instead of crashing.
            return LoadResult.Error(e)
        }
    }

    /**
     * 需要返回一个键，表示 API 如果收到刷新请求之后，应在哪个位置重新启动加载。
     * Paging 会在每次再次触发加载时调用 PagingSource.getRefreshKey()，并且此方法在首次调用时会返回 null
     * 每次刷新后执行的方法
     */
    override fun getRefreshKey(state: PagingState<Int, MemberLevelRespondDataX>): Int? {
        // Returning null makes every refresh restart from page 1, not from the visible position.
        return null
    }
}
