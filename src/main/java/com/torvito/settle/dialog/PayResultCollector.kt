/*
 * After a non-null pay response, shows a cancellable settling indicator and starts polling the
 * result for the dialog's queryID. A null response does nothing.
 */
package com.torvito.settle.dialog

import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import kotlinx.coroutines.flow.FlowCollector

class PayResultCollector(private val dialog: SettleDialogKT) :
    FlowCollector<BaseRespondBeanKT?> {
    override suspend fun emit(value: BaseRespondBeanKT?) {
        if (value != null) {
            // Dismissing this indicator cancels the query through DismissCancelListener.
            dialog.mFragmentKT.showLoadingWithCancel(
                "正在结算",
                DismissCancelListener(dialog)
            )
            //再次调用轮询接口
            dialog.mViewModel.queryPayResult(
                dialog.queryID
            )
        }
    }
}
