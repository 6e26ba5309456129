/*
 * Handles the settlement response, always hiding the loading first. When isQuery is not true,
 * settlement finishes at once. When it is true, the data is stored and payment goes through
 * scan-pay, using an existing barcode or a scan dialog.
 */
package com.torvito.settle.dialog

import com.torvito.modulebase.network.entity.respond.SettleRespondBeanKT
import com.torvito.modulebase.utils.KLogKT
import kotlinx.coroutines.flow.FlowCollector

class SettleResultCollector(
    private val dialog: SettleDialogKT
) : FlowCollector<SettleRespondBeanKT?> {
    override suspend fun emit(value: SettleRespondBeanKT?) {
        dialog.mFragmentKT.dismissLoading()
        KLogKT.e("看看结算结果${value}")
        if (value != null) {
            val settleData = value.data
            if (settleData != null) {
                val isQuery = settleData.isQuery
                // A null isQuery is treated like false, as a non-polling result.
                if (isQuery != true) {
                    //不是轮询状态
                    //无状态，成功了
                    dialog.settleSuccess(settleData)
                } else {
                    //扫码支付，需要获取付款码
                    dialog.settleRespondDataKT = settleData
                    // A null or empty barcode opens the scan dialog, whose listener carries this
                    // settleData.
                    if (dialog.barcodeToPay.isNullOrEmpty()) {
                        //弹出扫码弹窗
                        dialog.scanPayDialog.showScanPayDialog(
                            ScanBarcodeListener(
                                dialog,
                                settleData
                            )
                        )
                    } else {
                        //已有付款码，直接支付
                        dialog.toScanPay(
                            settleData,
                            dialog.barcodeToPay
                        )
                    }
                }
            }
        }
    }
}
