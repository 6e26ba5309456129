/*
 * Turns a member lookup result into the view model's member. Exactly one match is stored. Zero or
 * several matches clear the member and show a toast.
 */
package com.torvito.settle.dialog

import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class MemberInfoCollector(
    private val dialog: SettleDialogKT
) : FlowCollector<List<MemberInfoKT>> {
    override suspend fun emit(value: List<MemberInfoKT>) {
        // Results that arrive while the dialog view is hidden are dropped.
        if (dialog.view.isShowing) {
            if (value.isEmpty()) {
                ToastUtils.show("找不到此会员")
                dialog.mViewModel.setMemberInfo(null)
            } else if (value.size == 1) {
                //说明找到了此会员
                dialog.mViewModel.setMemberInfo(value[0])
            } else {
                //模糊查找，给出提示，让人重新查找
                dialog.mViewModel.setMemberInfo(null)
                // Several matches, such as a partial query that hits three members, also clear the
                // stored member.
                ToastUtils.show("请精确查找数据")
            }
        }
    }
}
