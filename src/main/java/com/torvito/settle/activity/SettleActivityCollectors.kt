/*
 * Flow collectors for SettleActivityKT. Each emit works on activity fields and, through
 * settleViewModel, on the shared SettleViewModelKT. The settleRespondDataKT stored by
 * SettleRespondCollector is later passed on by ScanPayQueryCollector, so a scan payment needs
 * those two to fire in that order.
 */
package com.torvito.settle.activity

import android.widget.TextView
import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import com.hjq.toast.ToastUtils
import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CouponBeanKT
import com.torvito.modulebase.network.entity.respond.CouponDataKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.PayMethodDetailItemKT
import com.torvito.modulebase.network.entity.respond.PayQueryBeanKT
import com.torvito.modulebase.network.entity.respond.SettleRespondBeanKT
import com.torvito.peripheral.sound.SoundPlay
import com.torvito.settle.R
import com.torvito.settle.viewmodel.SettleViewModelKT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * 手机结算页 SettleActivityKT 收集 SettleViewModelKT 各个 Flow 的处理类。
 * ViewModel 与收银页共用（vita 多页面共享），这里按同一方式取得。
 */

private fun SettleActivityKT.settleViewModel(): SettleViewModelKT =
    vita.with(VitaOwner.Multiple(this)).getViewModel<SettleViewModelKT>()

/**
 * 刷卡/搜索会员的结果：唯一一个时设为本单会员（再取一次详情以得到最新余额），没有或多个时提示。
 */
class SearchMemberCollector(
    private val scope: CoroutineScope,
    private val activity: SettleActivityKT
) : FlowCollector<List<MemberInfoKT>> {
    override suspend fun emit(value: List<MemberInfoKT>) {
        // Fetched again on every emission instead of being cached in the collector.
        val viewModel = activity.settleViewModel()
        when {
            value.isEmpty() -> ToastUtils.show("找不到此会员")
            value.size == 1 -> {
                // Only exactly one match sets the member. An empty list or two or more matches
                // only show a toast and leave the current member unchanged.
                val member = value[0]
                viewModel.setMemberInfo(member)
                val memberId = member.member_id
                if (!memberId.isNullOrEmpty()) {
                    // Runs in the passed scope, so emit returns before the detail request
                    // completes.
                    scope.launch { viewModel.getMemberInfo(memberId) }
                }
            }
            else -> ToastUtils.show("请精确查找数据")
        }
    }
}

/**
 * 组合支付页选好的收款方式：前两种的名称和金额填到结算页后结算。空列表（退出结算时的清空）不处理。
 */
class PayMethodSelectedCollector(
    private val scope: CoroutineScope,
    private val activity: SettleActivityKT
) : FlowCollector<List<PayMethodDetailItemKT>> {
    override suspend fun emit(value: List<PayMethodDetailItemKT>) {
        // An empty list returns before any field changes, so the previous pay amounts stay.
        if (value.isEmpty()) return
        activity.tvMoney1 = value[0].name
        activity.money1 = value[0].tempMoney
        // Example: [cash 30.0, card 20.0, coupon 5.0] fills slots one and two with 30.0 and 20.0,
        // and the third entry is ignored. A single entry clears slot two.
        if (value.size > 1) {
            activity.tvMoney2 = value[1].name
            activity.money2 = value[1].tempMoney
        } else {
            activity.tvMoney2 = ""
            activity.money2 = 0.0
        }
        // toSettle runs in a coroutine of the given scope instead of inline.
        scope.launch { activity.toSettle() }
    }
}

/**
 * 结算返回：需要付款码（扫码支付）时打开扫码，否则结算完成。失败时只关等待框。
 */
class SettleRespondCollector(private val activity: SettleActivityKT) : FlowCollector<SettleRespondBeanKT> {
    override suspend fun emit(value: SettleRespondBeanKT) {
        // The loading dialog is closed first, so a response without data still clears it.
        activity.dismissLoading()
        val data = value.data ?: return
        // Kept on the activity because ScanPayQueryCollector passes it to settleSuccess once
        // polling reports success.
        activity.settleRespondDataKT = data
        // A null isQuery counts as false, so the order settles directly.
        if (data.isQuery == true) {
            activity.startScan()
        } else {
            activity.settleSuccess(data)
        }
    }
}

/**
 * 付款码支付已提交：失败时提示；成功时等轮询结果。
 */
class ScanPayCollector(private val activity: SettleActivityKT) : FlowCollector<BaseRespondBeanKT?> {
    override suspend fun emit(value: BaseRespondBeanKT?) {
        activity.dismissLoading()
        if (value == null) {
            ToastUtils.show("支付失败")
            // Polling is stopped when the submission returned nothing.
            activity.settleViewModel().cancelQuery()
        } else {
            // Only null counts as failure here. Any non-null response switches the dialog to the
            // polling text without being inspected.
            activity.showLoading("正在查询支付结果")
        }
    }
}

/**
 * 支付结果轮询：action 1 成功（播报金额、结算完成），-1 或 3 失败；其他状态继续轮询。
 */
class ScanPayQueryCollector(private val activity: SettleActivityKT) : FlowCollector<PayQueryBeanKT?> {
    override suspend fun emit(value: PayQueryBeanKT?) {
        // A null response or null data leaves everything as it is.
        val data = value?.data ?: return
        val action = data.action
        // Example: action 0 or 2 returns here with polling still running; only -1, 1 and 3 stop
        // it.
        if (action != -1 && action != 1 && action != 3) return
        activity.settleViewModel().cancelQuery()
        activity.dismissLoading()
        if (action == 1) {
            // Voices receiveMoney, not an amount taken from the poll response.
            SoundPlay.playMoneyVoice(activity.receiveMoney.toString())
            activity.settleSuccess(activity.settleRespondDataKT, data)
        } else {
            // Shows msg as text when present, otherwise a fixed failure text.
            ToastUtils.show(data.msg?.toString() ?: "支付失败")
        }
    }
}

/**
 * 会员优惠券：显示张数；已选的券不在新会员的券里时取消选择。
 */
class CouponListCollector(private val activity: SettleActivityKT) : FlowCollector<CouponBeanKT?> {
    override suspend fun emit(value: CouponBeanKT?) {
        // A null response or null data counts as zero coupons.
        val coupons = value?.data ?: ArrayList()
        // When findViewById returns null, the count is not shown.
        activity.findViewById<TextView>(R.id.tv_member_coupon)?.text = coupons.size.toString()
        val viewModel = activity.settleViewModel()
        val selected = viewModel.selectCoupon ?: return
        // Example: a selected record 7 with a new list holding records 3 and 5 clears the
        // selection. An empty list always clears it.
        if (coupons.none { it.sv_record_id == selected.sv_record_id }) {
            viewModel.setSelectCoupon(null)
        }
    }
}

/**
 * 选中的优惠券显示在“选择优惠券”处。
 */
class SelectCouponCollector(private val activity: SettleActivityKT) : FlowCollector<CouponDataKT?> {
    override suspend fun emit(value: CouponDataKT?) {
        // A null coupon shows the placeholder text.
        activity.findViewById<TextView>(R.id.tv_select_coupon)?.text =
            value?.sv_coupon_name ?: "选择优惠券>"
    }
}
