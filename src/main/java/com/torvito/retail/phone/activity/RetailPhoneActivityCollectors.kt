/*
 * Handlers that the retail phone page uses with its ViewModel: a settle-result collector, a
 * member-search collector, the OK listener of the remark input dialog, and a card-read function
 * that starts the member search. Each one works directly on the activity's mViewModel or fields
 * rather than holding state of its own.
 */
package com.torvito.retail.phone.activity

import android.view.View
import com.hjq.toast.ToastUtils
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.widget.dialog.ShowInputMessageDialogKT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * 手机开单页 RetailPhoneActivityKT 的结算完成、刷卡找会员与挂单备注处理。
 */

/**
 * 结算页结算完成：清空购物车；反结账进来的开单页随之关闭。
 */
class RetailPhoneActivitySettleCollector(private val activity: RetailPhoneActivityKT) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // false emissions are ignored, so only a completed settlement clears the cart.
        if (!value) return
        activity.mViewModel.onDeleteAll()
        // The page closes only when reverseknotDataRespondBean is set; otherwise it stays open
        // with an empty cart.
        if (activity.reverseknotDataRespondBean != null) {
            activity.finish()
        }
    }
}

/**
 * 刷卡找会员的结果：唯一一个时设为本单会员（再取详情），没有或多个时提示。
 */
class RetailPhoneActivitySearchCollector(
    private val scope: CoroutineScope,
    private val activity: RetailPhoneActivityKT
) : FlowCollector<List<MemberInfoKT>> {
    override suspend fun emit(value: List<MemberInfoKT>) {
        when {
            value.isEmpty() -> ToastUtils.show("找不到此会员")
            value.size == 1 -> {
                val member = value[0]
                activity.mViewModel.setMemberInfo(member)
                // The member is applied before the id check, so a member without member_id is
                // still set, but the detail request is skipped.
                val memberId = member.member_id
                if (!memberId.isNullOrEmpty()) {
                    // Launched in the given scope, so emit returns without waiting for the detail
                    // request.
                    scope.launch { activity.mViewModel.getMemberInfo(memberId) }
                }
            }
            else -> ToastUtils.show("请精确查找数据")
        }
    }
}

/**
 * 挂单备注输入确定：记下备注（挂单小票用）后提交挂单，结果在 baseRespondBeanLiveData。
 */
class RetailPhoneActivityOkListener(private val activity: RetailPhoneActivityKT) :
    ShowInputMessageDialogKT.OkDialogListener {
    override fun onOkClick(view: View?, content: String) {
        activity.showLoading()
        // Stored before the request is sent, so the remark is already on the activity when the
        // result arrives.
        activity.guadanRemark = content
        activity.mViewModel.toPostGuadan(content)
    }
}

/**
 * 开单页刷会员卡：按卡号搜会员，结果经 searchMemberFlow 交给 RetailPhoneActivitySearchCollector。
 */
fun readICCardNumber(icCardNumber: String?, activity: RetailPhoneActivityKT) {
    // A null or empty card number starts no search.
    if (icCardNumber.isNullOrEmpty()) return
    val params = HashMap<String, Any>()
    params["key"] = ModulebaseInitKT.myToken
    params["Page"] = 1
    params["PageSize"] = 20
    // Only page 1 with 20 results is requested, using the card number as the search key.
    params["sectkey"] = icCardNumber
    activity.mViewModel.searchMember(params)
}
