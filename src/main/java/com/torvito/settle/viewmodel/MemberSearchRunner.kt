/*
 * Searches members with the given parameters and emits the result on the view model's search flow,
 * using an empty list when null.
 */
package com.torvito.settle.viewmodel

import com.torvito.modulebase.network.RepositoryKT

import java.util.HashMap

internal class MemberSearchRunner(
        private val requestParams: HashMap<String, Any>,
        private val viewModel: SettleViewModelKT
) {
    suspend fun run() {
        viewModel.searchMemberFlow.emit(RepositoryKT.getMemberInfoList(requestParams) ?: ArrayList())
    }
}
