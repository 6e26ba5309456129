/*
 * Shows a modal return dialog for one order: it lists the order's items and sends either a partial
 * or a whole-order return after a password prompt. showTuihuoDialog creates the dialog once,
 * stores the item list and order data, binds the views and adapter, wires the buttons and reads
 * from the view model's cached module config whether a password is required. Each confirm path
 * shows loading on whichever host activity is set, saves the remark, asks the settle view model to
 * print, then calls the order view model's return request. An observer registered on the first
 * show hides loading and closes the dialog when a non-null return response arrives.
 */
package com.torvito.order.dialog

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.base.BaseActivityLandKT
import com.torvito.modulebase.network.entity.respond.CashierInfo
import com.torvito.modulebase.network.entity.respond.CashierInfoData
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.modulebase.widget.dialog.ShowInputMessageDialogKT
import com.torvito.order.R
import com.torvito.order.phone.adapter.OrderTuihuoProductItemAdapterKT
import com.torvito.order.viewmodel.OrderViewmodel
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Takes two nullable host activities; at least one must be non-null, because mActivity casts
 * activity2 when activity1 is null.
 */
class OrderTuihuoDialogKT(val activity1: BaseActivityKT?,
                          val activity2: BaseActivityLandKT?,
                          val order_id: String,
                          val settleViewModel: SettleViewModelKT) {
    private lateinit var view: CommonDialogKT
    private lateinit var rvCouponList: RecyclerView
    private lateinit var imaClear: ImageView
    private lateinit var btnOk: Button
    private lateinit var btnAllOk: Button
    lateinit var etRemark: EditText
    /**
     * Stays false unless the cached config says otherwise, and while false both buttons only show
     * a toast.
     */
    private var isNeedPassword = false
    var remark: String = ""
    lateinit var cashierInfos: List<CashierInfo>
    lateinit var cashierInfoData: CashierInfoData

    private val mActivity: FragmentActivity by lazy {
        if (activity1 != null) activity1 else activity2 as FragmentActivity
    }

    /**
     * Scoped to the host activity, so this dialog shares the OrderViewmodel instance and its
     * LiveData with any other code that uses that activity's provider.
     */
    internal val mViewModel: OrderViewmodel by lazy {
        ViewModelProvider(mActivity).get(OrderViewmodel::class.java)
    }

    /**
     * Created once and reused, so each show only replaces its data.
     */
    private val billAdapter: OrderTuihuoProductItemAdapterKT by lazy {
        OrderTuihuoProductItemAdapterKT(mActivity)
    }

    /**
     * Serves as the marker that the response observer has been registered; later shows see it as
     * non-null and skip registration.
     */
    private var coroutineScope: CoroutineScope? = null

    fun showTuihuoDialog(island: Boolean, mCashierInfos: List<CashierInfo>,
                         mCashierInfoData: CashierInfoData, isPart: Boolean) {
        // The dialog is built only on the first call; later calls reuse it but look up the views
        // and set the listeners again.
        if (!this::view.isInitialized) view = CommonDialogKT(mActivity, R.style.customDialog,
                R.layout.dialog_order_tuihuo_kt)
        cashierInfos = mCashierInfos
        cashierInfoData = mCashierInfoData
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        imaClear = view.findViewById(R.id.img_clear)
        btnOk = view.findViewById(R.id.btnOk)
        btnAllOk = view.findViewById(R.id.btn_all)
        etRemark = view.findViewById(R.id.et_remark)
        rvCouponList = view.findViewById(R.id.rv_order_product_list)
        // INVISIBLE hides the whole-order button during a partial return but keeps its layout
        // space.
        if (isPart)
            btnAllOk.visibility = View.INVISIBLE
        else
            btnAllOk.visibility = View.VISIBLE

        val manager = LinearLayoutManager(mActivity)
        rvCouponList.layoutManager = manager
        rvCouponList.adapter = billAdapter
        // Must run after the view lookups, and initData must run after cashierInfos is assigned,
        // since reading an unassigned lateinit property throws.
        initViewListener()
        initData()
        // The result observer is registered only once
        if (coroutineScope == null) {
            coroutineScope = CoroutineScope(Dispatchers.Main)
            initLiveDataListener()
        }
    }

    private fun initViewListener() {
        imaClear.setOnClickListener {
            if (view.isShowing) view.dismiss()
        }

        btnOk.setOnClickListener { view ->
            if (AntiShakeUtilKT.checkShake(view.id)) {

            } else {
                if (isNeedPassword) {
                    //判断是否有退货商品数量大于0
                    var hasTuihuoNum = false
                    for (mCashierInfo in cashierInfos) {
                        // A null count counts as 0.0; for counts null, 0.0 and 2.0, only the third
                        // item sets the flag.
                        if (mCashierInfo.product_tuihuo_num?:0.0 > 0) {
                            hasTuihuoNum = true
                            break
                        }
                    }
                    if (hasTuihuoNum) {
                        val inputMessageDialogKT = ShowInputMessageDialogKT(mActivity)
                        inputMessageDialogKT.showPassword("退货密码", "确定", "请输入退货密码", true)
                        inputMessageDialogKT.setOkListener(object : ShowInputMessageDialogKT.OkDialogListener {
                            override fun onOkClick(view: View?, content: String) {
                                if (content.isEmpty()) {
                                    ToastUtils.show("密码无效")
                                    return
                                }
                                activity1?.showLoading()
                                activity2?.showLoading()
                                remark = etRemark.text.toString()
                                mViewModel.setRemark(remark)
                                // Mode 0 marks a partial return; printing is requested before the
                                // return call, so it does not wait for that result.
                                settleViewModel.tuihuoPrint(cashierInfoData, cashierInfos, 0)
                                // The typed password goes with the item list, order id and remark.
                                mViewModel.returnSales(cashierInfos, content, order_id, remark)
                            }

                        })
                    } else {
                        ToastUtils.show("请选择退货商品")
                    }
                } else {
                    ToastUtils.show("请配置密码后进行退货操作")
                }
            }
        }

        // Unlike the partial path, this path does not check any item quantity before asking for
        // the password.
        btnAllOk.setOnClickListener { view ->
            if (AntiShakeUtilKT.checkShake(view.id)) {

            } else {
                if (isNeedPassword) {
                    val inputMessageDialogKT = ShowInputMessageDialogKT(mActivity)
                    inputMessageDialogKT.showPassword("退货密码", "确定", "请输入退货密码", true)
                    inputMessageDialogKT.setOkListener(object : ShowInputMessageDialogKT.OkDialogListener {
                        override fun onOkClick(view: View?, content: String) {
                            if (content.isEmpty()) {
                                ToastUtils.show("密码无效")
                                return
                            }
                            activity1?.showLoading()
                            activity2?.showLoading()
                            remark = etRemark.text.toString()
                            mViewModel.setRemark(remark)
                            // Mode 1 marks a whole-order return.
                            settleViewModel.tuihuoPrint(cashierInfoData, cashierInfos, 1)
                            //整单退货，设置已退货
                            mViewModel.returnSalesAll(cashierInfos, content, order_id, remark)
                        }

                    })
                } else {
                    ToastUtils.show("请配置密码后进行退货操作")
                }
            }
        }
    }

    private fun initData() {
        billAdapter.setData(cashierInfos)
        billAdapter.notifyDataSetChanged()

        // Reads only the first config entry; if the LiveData or its data is null, isNeedPassword
        // keeps the value it had before.
        mViewModel.userModuleConfigLiveData.getValue()?.data?.let {
            isNeedPassword = mViewModel.checkUserModuleConfig(it.first())
        }
    }

    private fun initLiveDataListener() {
        // Bound to the activity's lifecycle rather than the dialog's; it hides loading for every
        // emission but closes the dialog only for a non-null response.
        mViewModel.checkTuihuoRespondLiveData.observe(mActivity, Observer {
            activity1?.dismissLoading()
            activity2?.dismissLoading()
            if (it != null) {
                if (view.isShowing) view.dismiss()
            }
        })
    }
}
