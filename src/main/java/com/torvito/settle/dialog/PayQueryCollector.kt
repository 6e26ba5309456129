/*
 * Handles each poll of the payment result. Actions -1, 1 and 3 stop polling and hide the
 * cancellable loading. They then either finish settlement on success or show the message. Any
 * other action, a null bean or null data leaves polling running.
 */
package com.torvito.settle.dialog

import com.torvito.modulebase.network.entity.respond.PayQueryBeanKT
import com.torvito.peripheral.sound.SoundPlay
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class PayQueryCollector(private val dialog: SettleDialogKT) :
    FlowCollector<PayQueryBeanKT?> {
    override suspend fun emit(value: PayQueryBeanKT?) {
        if (value != null) {
            val data = value.data
            if (data != null) {
                if (data.action == -1 || data.action == 1 || data.action == 3) {
                    //停止轮询
                    dialog.mFragmentKT.dismissLoadingWithCancel()
                    dialog.mViewModel.cancelQuery()
                    if (data.action == 1) {
                        //交易成功
                        if (dialog.tvPayMethod1.text.toString() == "扫码支付") {
                            // A voice prompt plays only for a row whose label reads the scan-pay
                            // method name, using that row's amount. So a combined payment can
                            // announce twice.
                            SoundPlay.playMoneyVoice(dialog.money1.toString())
                        }
                        if (dialog.tvPayMethod2.text.toString() == "扫码支付") {
                            SoundPlay.playMoneyVoice(dialog.money2.toString())
                        }
                        // If settleRespondDataKT is null, the method returns without calling
                        // settleSuccess, even though polling has already been cancelled.
                        dialog.settleSuccess(
                            dialog.settleRespondDataKT ?: return,
                            data
                        )
                    } else {
                        //交易未成功
                        if (data.msg != null) {
                            ToastUtils.show(data.msg.toString())
                        }
                    }
                }
            }
        }
    }
}
