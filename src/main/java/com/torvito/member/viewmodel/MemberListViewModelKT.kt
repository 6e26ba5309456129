/*
 * Exposes a paged member list: each call builds a new stream from the repository using paramMap,
 * and cachedIn keeps its loaded pages in viewModelScope until the ViewModel is cleared.
 */
package com.torvito.member.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvito.modulebase.base.BaseViewModelKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import kotlinx.coroutines.flow.Flow

class MemberListViewModelKT: BaseViewModelKT() {

    fun getMemberListPagingData(paramMap: java.util.HashMap<String, Any>)
            : Flow<PagingData<MemberInfoKT>> {
        return RepositoryKT.getMemberInfoListDataPaging3(paramMap).cachedIn(viewModelScope)
    }


}
