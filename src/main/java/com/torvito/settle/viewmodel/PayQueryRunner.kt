/*
 * Queries a payment by the given ID with the stored token and emits the response on the view
 * model's scan-pay query flow.
 */
package com.torvito.settle.viewmodel

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.RepositoryKT

internal class PayQueryRunner(
        private val viewModel: SettleViewModelKT,
        private val queryID: String
) {
    suspend fun run() {
        viewModel.scanPayQueryFlow.emit(RepositoryKT.ConvergePayQuery(queryID, ModulebaseInitKT.myToken))
    }
}
