/*
 * Turns a swiped card number into a member search on the settle view model shared with the
 * activity. It asks for the first page of up to 20 results, and sends nothing for a null or empty
 * number.
 */
package com.torvito.settle.activity

import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.settle.viewmodel.SettleViewModelKT

/**
 * 结算页刷会员卡：按卡号搜索会员，结果经 searchMemberFlow 交给 SearchMemberCollector。
 */
fun iCCardNumberCoroutine(iCCardNumber: String?, owner: SettleActivityKT) {
    if (iCCardNumber.isNullOrEmpty()) return
    val params = HashMap<String, Any>()
    params["key"] = ModulebaseInitKT.myToken
    params["Page"] = 1
    params["PageSize"] = 20
    params["sectkey"] = iCCardNumber
    vita.with(VitaOwner.Multiple(owner)).getViewModel<SettleViewModelKT>().searchMember(params)
}
