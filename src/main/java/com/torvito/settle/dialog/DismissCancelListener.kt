/*
 * When the cancellable loading view it is given is dismissed, this listener cancels the view
 * model's result query.
 */
package com.torvito.settle.dialog

import com.torvito.modulebase.base.BaseFragmentLandKT

class DismissCancelListener(
    private val dialog: SettleDialogKT
) : BaseFragmentLandKT.DismissListener {
    override fun isDismis() {
        dialog.mViewModel.cancelQuery()
    }
}
