/*
 * Routes the choice made in PayDialogKT on the settle page. Cash opens ActivityCashPayKT for a
 * result, combined pay opens PortfolioPaymentActivityKT, and any other method settles at once.
 */
package com.torvito.settle.activity

import android.content.Intent
import com.torvito.modulebase.network.entity.respond.PayMethodDetailItemKT
import com.torvito.settle.dialog.PayDialogKT

/**
 * 结算页选择收款方式：现金先到现金支付页输入实收（返回后结算），组合支付到组合支付页，
 * 其他方式按应收全额直接结算（扫码支付在结算返回后扫付款码）。
 */
class PayDialogListener(private val activity: SettleActivityKT) : PayDialogKT.PayDialogListener {

    override fun onPayClick(payMethod: String, pay: PayMethodDetailItemKT) {
        // Each single-method choice fills slot one with the full receiveMoney and empties slot
        // two. For example, 88.5 due by card gives money1 88.5 and money2 0.0.
        activity.tvMoney1 = payMethod
        activity.money1 = activity.receiveMoney
        activity.tvMoney2 = ""
        activity.money2 = 0.0
        if (payMethod == "现金") {
            val intent = Intent(activity, ActivityCashPayKT::class.java)
            intent.putExtra("OrderReceivePrice", activity.receiveMoney)
            // The result comes back to the activity under request code 10087.
            activity.startActivityForResult(intent, 10087)
        } else {
            activity.toSettle()
        }
    }

    override fun onCombinePayClick() {
        val intent = Intent(activity, PortfolioPaymentActivityKT::class.java)
        intent.putExtra("OrderReceivePrice", activity.receiveMoney)
        activity.startActivity(intent)
    }
}
