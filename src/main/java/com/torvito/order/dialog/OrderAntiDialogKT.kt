/*
 * Builds and drives a dialog for reversing a settled order: the user picks a reason from a
 * spinner, optionally types one, and then confirms with a password. showAntiDialog must be called
 * first, because it creates or reuses the dialog, binds the views, wires the listeners, resets the
 * reason state and reads whether a password is required. The confirm button passes the order id,
 * the password and the reason text to OrderViewmodel.returnSalesPassword. The response LiveData
 * observer then hides the loading indicator on whichever host activity is present.
 */
package com.torvito.order.dialog

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.base.BaseActivityLandKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.modulebase.widget.dialog.ShowInputMessageDialogKT
import com.torvito.order.R
import com.torvito.order.viewmodel.OrderViewmodel
import com.hjq.toast.ToastUtils
import com.jaredrummler.materialspinner.MaterialSpinner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Only one of activity1 or activity2 is expected to be non-null; it is the host used for dialogs,
 * loading and the ViewModel.
 */
class OrderAntiDialogKT(
    val activity1: BaseActivityKT?,
    val activity2: BaseActivityLandKT?,
    val order_id: String
) {
    /**
     * Holds the spinner position; 3 means the reason is read from the free-text field when the
     * user confirms.
     */
    private var antiType = 0
    private var remark = ""
    private lateinit var tvOrderMoney: TextView
    private lateinit var view: CommonDialogKT
    private lateinit var imaClear: ImageView
    private lateinit var btnOk: Button
    private lateinit var antiReason: MaterialSpinner
    private lateinit var llOtherReason: LinearLayout
    private lateinit var etOtherReason: EditText
    private lateinit var coroutineScope: CoroutineScope

    /**
     * Uses activity1 when it is non-null and otherwise casts activity2, so both the dialog and the
     * ViewModel are tied to the same host.
     */
    private val mActivity: FragmentActivity by lazy {
        activity1 ?: activity2 as FragmentActivity
    }

    /**
     * Scoped to the host activity, so this dialog shares its LiveData with other users of
     * OrderViewmodel in that activity.
     */
    private val mViewModel: OrderViewmodel by lazy {
        ViewModelProvider(mActivity).get(OrderViewmodel::class.java)
    }

    private var isNeedPassword = false

    fun showAntiDialog(island: Boolean, orderMoney: String) {
        // The dialog is created once and reused on later calls, but views are looked up again and
        // the listeners are set again on every show.
        if (!this::view.isInitialized) {
            view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_order_anti_kt)
        }
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()

        imaClear = view.findViewById(R.id.img_clear)
        btnOk = view.findViewById(R.id.btnOk)
        antiReason = view.findViewById(R.id.anti_reason)
        llOtherReason = view.findViewById(R.id.ll_other_reason)
        etOtherReason = view.findViewById(R.id.tv_other_reason)
        tvOrderMoney = view.findViewById(R.id.tv_order_money)

        tvOrderMoney.text = orderMoney

        initViewListener()
        // Runs after the listeners are set, so reason state from an earlier showing is cleared
        // each time the dialog opens.
        initData()
        // The live data observer is registered only once per dialog instance
        if (!this::coroutineScope.isInitialized) {
            coroutineScope = CoroutineScope(Dispatchers.Main)
            initLiveDataListener()
        }
    }

    private fun initViewListener() {
        imaClear.setOnClickListener {
            if (view.isShowing) {
                view.dismiss()
            }
        }

        btnOk.setOnClickListener { v ->
            if (antiType == 3) {
                remark = etOtherReason.text.toString()
            }
            // A true result from checkShake for this button's id ends the click with no action.
            if (AntiShakeUtilKT.checkShake(v.id)) return@setOnClickListener

            // For example, spinner position 0 leaves remark empty, so the reason toast appears;
            // position 1 sets a preset text and moves on to the password check.
            if (remark.isNotEmpty()) {
                if (isNeedPassword) {
                    val inputDialog = ShowInputMessageDialogKT(mActivity)
                    inputDialog.showPassword("退货密码", "确定", "请输入退货密码", true)
                    inputDialog.setOkListener(object : ShowInputMessageDialogKT.OkDialogListener {
                        override fun onOkClick(view: View?, content: String) {
                            // An empty password shows a toast and keeps the input dialog from
                            // sending anything.
                            if (content.isEmpty()) {
                                ToastUtils.show("密码无效")
                                return
                            } else {
                                activity1?.showLoading()
                                activity2?.showLoading()
                                when (antiType) {
                                    3 -> {
                                    }
                                    4 -> {
                                    }
                                    else -> {
                                    }
                                }

                                // The loading shown above is cleared only by the
                                // checkPasswordRespondLiveData observer.
                                mViewModel.returnSalesPassword(content, order_id, remark)
                            }
                        }
                    })
                } else {
                    ToastUtils.show("请配置密码后进行反结账操作")
                }
            } else {
                ToastUtils.show("请选择反结账原因")
            }
        }

        antiReason.setOnItemSelectedListener { _: MaterialSpinner?, position: Int, _: Long, _: Any? ->
            antiType = position
            // These positions match the four items set in initData; only position 3 reveals the
            // free-text field and relies on it for remark.
            when (position) {
                0 -> {
                    llOtherReason.visibility = View.GONE
                    remark = ""
                }
                1 -> {
                    llOtherReason.visibility = View.GONE
                    remark = "商品原因，客户退货"
                }
                2 -> {
                    llOtherReason.visibility = View.GONE
                    remark = "商品不一致，客户退货"
                }
                3 -> {
                    llOtherReason.visibility = View.VISIBLE
                    remark = ""
                }
                else -> {
                }
            }
        }

    }

    private fun initData() {
        antiReason.setItems(
            *arrayOf(
                "请选择原因",
                "商品原因，客户退货",
                "商品不一致，客户退货",
                "其他原因"
            )
        )
        antiType = 0
        remark = ""
        llOtherReason.visibility = View.GONE

        // Only the first config entry decides isNeedPassword; when the LiveData has no value or no
        // data, the flag keeps its previous value.
        val value = mViewModel.userModuleConfigLiveData.value
        value?.let {
            it.data?.let { data ->
                isNeedPassword = mViewModel.checkUserModuleConfig(data.first())
            }
        }
    }

    private fun initLiveDataListener() {
        // This observer runs for every response and ignores its contents; it only hides loading on
        // the host activity.
        mViewModel.checkPasswordRespondLiveData.observe(mActivity) { bean ->
            activity1?.dismissLoading()
            activity2?.dismissLoading()
        }

    }


}
