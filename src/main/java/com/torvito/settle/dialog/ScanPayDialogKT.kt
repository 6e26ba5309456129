/*
 * Shows a reusable dialog that waits for a payment barcode typed into a scanner-fed text field and
 * passes each accepted code to a BarcodeListener. isSettleButtonClickable works as a one-shot
 * gate: once a code is delivered it stays false until the caller sets it back, and scans that
 * arrive in the meantime return without effect. The dialog closes through its close button or
 * after a code is delivered.
 */
package com.torvito.settle.dialog

import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.modulebase.widget.scan.BarcodeInputWatcherKT
import com.torvito.peripheral.sound.SoundPlay
import com.torvito.settle.R
import com.hjq.toast.ToastUtils

class ScanPayDialogKT(activity: FragmentActivity) {
    private var mActivity: FragmentActivity = activity
    /**
     * Created on the first show and kept, so later shows reuse the same dialog instance and its
     * views.
     */
    private var view: CommonDialogKT? = null
    private lateinit var searchEdit: EditText
    private lateinit var imaClear: ImageView
    /**
     * Replaced on each show. The watcher attached once reads this field at scan time, so codes go
     * to the listener from the latest show.
     */
    private lateinit var mBarcodeListener: BarcodeListener
    /**
     * Keeps the barcode watcher to one per field across repeated shows.
     */
    private var isBarcodeWatcherAdded = false

    /**
     * 付款码交出后到付款结果返回前为 false，这期间再扫到的码不处理，避免重复扣款；
     * 结算弹窗收到付款结果时置回 true。
     */
    var isSettleButtonClickable = true

    /**
     * The dialog view is created once and reused; its views are looked up again on every show,
     * and the barcode watcher is attached to the field only once.
     */
    fun showScanPayDialog(barcodeListener: BarcodeListener) {
        SoundPlay.playShowScanVoice()
        mBarcodeListener = barcodeListener
        if (view == null) {
            view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_show_scan_code_kt)
        }
        // Back presses and outside touches cannot close the dialog; only the close button or a
        // delivered code dismisses it.
        view?.setCancelable(false)
        view?.setCanceledOnTouchOutside(false)
        view?.show()
        imaClear = view?.findViewById(R.id.btn_close)!!
        searchEdit = view?.findViewById(R.id.tv_scan_pay_result)!!
        initViewListener()
    }

    private fun initViewListener() {
        imaClear.setOnClickListener {
            if (view?.isShowing == true) view?.dismiss()
        }
        if (isBarcodeWatcherAdded) return
        isBarcodeWatcherAdded = true
        BarcodeInputWatcherKT(searchEdit)
            .setOnBarcodeInputListener(object : BarcodeInputWatcherKT.OnBarcodeInputListener {
                override fun onBarcodeInput(barcode: String?) {
                    // A null code, or a scan while the dialog is not showing, ends in the toast
                    // instead of a delivery.
                    if (barcode != null && view?.isShowing == true) {
                        if (!isSettleButtonClickable) return
                        // The gate closes before the listener is called, so a scan that arrives
                        // during the callback returns early.
                        isSettleButtonClickable = false
                        mBarcodeListener.onBarcode(barcode)
                        // Clearing the field lets the next scan start from empty text.
                        searchEdit.setText("")
                        view?.dismiss()
                    } else {
                        ToastUtils.show("收款条码不能为空")
                    }
                }
            })
    }


    interface BarcodeListener {
        fun onBarcode(barcode: String)
    }

}
