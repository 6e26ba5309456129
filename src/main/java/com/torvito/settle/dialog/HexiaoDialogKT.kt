/*
 * Shows a non-cancelable dialog that looks up an order by a verification code and then confirms it
 * through SettleViewModelKT. showHexiaoDialog creates the CommonDialogKT once, then on every call
 * shows it, binds its views and wires the input handlers. A code can come from a barcode watcher
 * on the edit field or from the on-screen keypad plus the OK button, and both paths call
 * getVerifyOrderByCode. Two flow collectors drive the screen: a lookup result swaps the input
 * panel for the order details, and a verify result closes the dialog.
 */
package com.torvito.settle.dialog

import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.WrapContentLinearLayoutManagerKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.modulebase.widget.keyboard.Keyboard6AdapterKT
import com.torvito.modulebase.widget.keyboard.Keyboard6KT
import com.torvito.modulebase.widget.scan.BarcodeInputWatcherKT
import com.torvito.settle.R
import com.torvito.settle.adapter.VerifyProductAdapterKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HexiaoDialogKT(activity: FragmentActivity) {
    private var rvProduct: RecyclerView? = null
    private lateinit var btnOk: Button
    private lateinit var keyboardViewKT: Keyboard6KT
    private var mOnOkListener: OnOkListener? = null
    private lateinit var imgClear: ImageView
    private lateinit var editNum: EditText
    private var btnVerify: Button? = null
    internal var view: CommonDialogKT? = null
    private var llInputCode: LinearLayout? = null
    private var llToVerify: LinearLayout? = null

    internal var quhuoren: TextView? = null
    internal var phoneNum: TextView? = null
    internal var orderNum: TextView? = null
    internal var orderTime: TextView? = null
    internal var orderRemark: TextView? = null
    /**
     * Keypad labels indexed by key position, replaced with the keyboard's own data in
     * initListener.
     */
    private var keyBoardData: List<String>?
    private var coroutineScope: CoroutineScope? = null
    private var mActivity: FragmentActivity = activity

    /**
     * Lazy, so the view model is only resolved on first use, which is when the flow collectors
     * start during the first show.
     */
    private val mViewModel by lazy {
        vita.with(VitaOwner.Multiple(mActivity)).getViewModel<SettleViewModelKT>()
    }

    private val verifyProductAdapter: VerifyProductAdapterKT by lazy { VerifyProductAdapterKT() }

    init {
        this.mActivity = activity
        keyBoardData = ArrayList()
    }

    fun setOnOkListener(onOkListener: OnOkListener) {
        mOnOkListener = onOkListener
    }

    /**
     * The dialog is reused across calls, but each call re-finds the views, resets the panels to
     * the input state and re-registers the listeners.
     */
    fun showHexiaoDialog() {
        if (view == null) {
            view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_hexiao_kt)
            view?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        view?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
            editNum = findViewById(R.id.edit_num)
            keyboardViewKT = findViewById(R.id.keyboard_view)
            btnOk = findViewById(R.id.btnOk)
            btnVerify = findViewById(R.id.btn_verify_ok)
            imgClear = findViewById(R.id.img_clear)
            llInputCode = findViewById(R.id.lly_input_verify_code)
            llToVerify = findViewById(R.id.lly_to_verify)
            llInputCode?.visibility = View.VISIBLE
            llToVerify?.visibility = View.GONE
            quhuoren = findViewById(R.id.tv_qudanren)
            phoneNum = findViewById(R.id.tv_phone_num)
            orderNum = findViewById(R.id.tv_order_num)
            orderTime = findViewById(R.id.tv_order_time)
            orderRemark = findViewById(R.id.tv_order_remark)
            rvProduct = findViewById(R.id.rv_good_list)
            rvProduct?.layoutManager = WrapContentLinearLayoutManagerKT(mActivity)
            rvProduct?.adapter = verifyProductAdapter
            initData()
            initListener()
            // The null check lets the flow collectors start only on the first show, so later shows
            // do not add duplicate collectors.
            if (coroutineScope == null) {
                coroutineScope = CoroutineScope(Dispatchers.Main)
                initDataListener()
            }
        }
    }

    private fun initData() {
        // A non-empty scanned code starts an order lookup, and the field is then cleared for the
        // next scan.
        BarcodeInputWatcherKT(editNum).setOnBarcodeInputListener(object : BarcodeInputWatcherKT.OnBarcodeInputListener {
            override fun onBarcodeInput(barcode: String?) {
                if (barcode.isNullOrEmpty())   return
                mViewModel.getVerifyOrderByCode(barcode!!)
                editNum.setText("")
            }

        })
    }

    private fun initListener() {
        // The clear icon dismisses the whole dialog rather than clearing the text.
        imgClear.setOnClickListener { v -> view!!.dismiss() }
        keyBoardData = keyboardViewKT.getDatas()
        keyboardViewKT.setOnKeyBoardClickListener(object : Keyboard6AdapterKT.OnKeyboardClickListener {
            override fun onKeyClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                if (position == 11) {//清空输入
                    editNum.setText("")
                    return
                }
                if (position == 9) {
                    return
                }
                // A lone "0" is replaced by the pressed key rather than extended, which avoids a
                // leading zero: "0" followed by the key at position 3 gives keyBoardData[3] alone.
                if (editNum.text.toString() == "0") {
                    if (editNum.text.toString().length == 1 && position != 9) {
                        editNum.setText(keyBoardData!![position])
                        return
                    }
                }
                // Otherwise the key label is appended to the trimmed text and the caret moves to
                // the end: "12" plus label "5" gives "125" with the caret at 3.
                val n = editNum.text.toString()
                val str = n.trim { it <= ' ' }
                val str2 = str + keyBoardData!![position]
                editNum.setText(str2)
                editNum.setSelection(str2.length)
            }
        })
        // An empty field or one containing "." shows a toast, and any other text is sent for
        // lookup.
        btnOk.setOnClickListener {
            if (editNum.text.toString().isNotEmpty()) {
                if (editNum.text.toString().contains(".")) {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.input_optive_num))
                } else {
                    mViewModel.getVerifyOrderByCode(editNum.text.toString())
                }
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_num))
            }
        }

        // Confirms the order from the latest lookup held in verifyOrderLiveData, and does nothing
        // unless both its verifycode and sv_without_list_id are non-null.
        btnVerify?.setOnClickListener {
            val data = mViewModel.verifyOrderLiveData.value
            if (data?.values?.verifycode != null && data.values?.sv_without_list_id != null) {
                mViewModel.verifyOrderByCode(data.values?.verifycode ?: "", data.values?.sv_without_list_id ?: "")
            }
        }
    }

    /**
     * Both collectors run on the main dispatcher, so they can touch the views directly. Any
     * emission triggers them, whatever its value.
     */
    private fun initDataListener() {
        coroutineScope!!.launch {
            mViewModel.verifyOrderFlow.collect {
                llInputCode?.visibility = View.GONE
                llToVerify?.visibility = View.VISIBLE
            }
        }
        coroutineScope!!.launch {
            mViewModel.verifyResultFlow.collect {
                view?.dismiss()
            }
        }
    }

    /**
     * Callback for a string result, registered through setOnOkListener.
     */
    interface OnOkListener {
        fun onOkClick(content: String)
    }
}
