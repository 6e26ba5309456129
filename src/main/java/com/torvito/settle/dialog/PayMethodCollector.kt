/*
 * Lays out one or two payment-method rows from the list of methods. It splits the amount due
 * through the dialog's money1 and money2 fields, which PayQueryCollector later reads. Non-combined
 * pay, or a single method, puts the whole receive amount on row one. Combined pay with two methods
 * keeps money1 and gives row two the remainder. An empty list hides both rows and zeroes both
 * amounts. In combined mode, lists longer than two leave the rows as they were.
 */
package com.torvito.settle.dialog

import android.view.View
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.PayMethodDetailItemKT
import com.torvito.modulebase.utils.CalculateUtilKT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PayMethodCollector(
    private val scope: CoroutineScope,
    private val dialog: SettleDialogKT
) : FlowCollector<List<PayMethodDetailItemKT>> {
    override suspend fun emit(value: List<PayMethodDetailItemKT>) {
        if (dialog.view.isShowing) {
            // This flag is set on every emission while the dialog shows, including an empty list.
            dialog.isFirstInput = true
            if (value.isNotEmpty()) {
                // Without combined pay, only value[0] is used, even if the list holds more
                // methods.
                if (!dialog.isCombinePay) {
                    //表示非混合支付
                    dialog.llPayMethod1.visibility = View.VISIBLE
                    dialog.llPayMethod2.visibility = View.GONE
                    dialog.tvPayMethod1.text = value[0].name
                    dialog.money1 = dialog.receiveMoney
                    dialog.tvMoney1.text = dialog.money1.getDoubleMoney()
                    dialog.tvPayMethod2.text = ""
                    dialog.money2 = 0.0
                } else {
                    //混合支付
                    if (value.size == 1) {
                        dialog.llPayMethod1.visibility = View.VISIBLE
                        dialog.llPayMethod2.visibility = View.GONE
                        dialog.tvPayMethod1.text = value[0].name
                        dialog.money1 = dialog.receiveMoney
                        dialog.tvMoney1.text = dialog.money1.getDoubleMoney()
                        dialog.tvPayMethod2.text = ""
                        dialog.money2 = 0.0
                    } else if (value.size == 2) {
                        dialog.llPayMethod1.visibility = View.VISIBLE
                        dialog.llPayMethod2.visibility = View.VISIBLE
                        dialog.tvPayMethod1.text = value[0].name
                        // money1 keeps its current value here and is only shown again.
                        dialog.tvMoney1.text = dialog.money1.getDoubleMoney()
                        dialog.tvPayMethod2.text = value[1].name
                        // Example: with a receive amount of 100.00 and money1 of 30.00, money2
                        // becomes 70.00. With money1 at 120.00 the difference is negative, so
                        // money2 is clamped to 0.0.
                        dialog.money2 = if (CalculateUtilKT.sub(dialog.receiveMoney, dialog.money1) >=0.0){
                            CalculateUtilKT.sub(dialog.receiveMoney, dialog.money1)
                        }else{
                            0.0
                        }
                        dialog.tvMoney2.text = dialog.money2.getDoubleMoney()
                    }
                }

            } else {
                dialog.llPayMethod1.visibility = View.GONE
                dialog.llPayMethod2.visibility = View.GONE
                dialog.tvPayMethod1.text = ""
                dialog.tvPayMethod2.text = ""
                dialog.money1 = 0.0
                dialog.money2 = 0.0
            }
        }
    }
}
