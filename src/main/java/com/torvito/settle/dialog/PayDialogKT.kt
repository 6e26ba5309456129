/*
 * Shows a non-cancellable bottom-sheet dialog that lists payment methods in a grid and reports the
 * user's choice through a listener. Each showPay call inflates a fresh layout into one reused
 * dialog; only the first call subscribes to the view model's pay-method LiveData. Each emission
 * refills the payMethodList shared with the adapter, filtered by whether member info is present,
 * and then redraws the grid. setOnItemClickListener must be called before any click, because the
 * listener is lateinit.
 */
package com.torvito.settle.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.network.entity.respond.PayMethodDetailItemKT
import com.torvito.peripheral.sound.SoundPlay
import com.torvito.settle.R
import com.torvito.settle.adapter.TablePayMethodAdapterKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PayDialogKT(
    private val mActivity: AppCompatActivity,
    tempReceiveMoney: Double,
    val mViewModel: SettleViewModelKT
) {

    private val receiveMoney = tempReceiveMoney
    /**
     * Clicking an item or the combine button before this is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPayDialogListener: PayDialogListener

    private var coroutineScope: CoroutineScope? = null

    interface PayDialogListener {
        fun onPayClick(payMethod: String, pay: PayMethodDetailItemKT)

        fun onCombinePayClick()
    }

    fun setOnItemClickListener(onItemClickListener: PayDialogListener) {
        mPayDialogListener = onItemClickListener
    }

    private var dialog: BottomSheetDialog? = null

    /**
     * The view fields are rebound on every call, so the observer always reaches the most recently
     * inflated spinner.
     */
    fun showPay() {
        if (dialog == null) {
            dialog = BottomSheetDialog(mActivity)
        }
        // With cancel and outside-touch disabled, the sheet closes only through imgClose, an item
        // click or the combine button.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(mActivity)
            .inflate(R.layout.dialog_pay_method_kt, null)
        imgClose = view.findViewById(R.id.imgClose)
        rvPayMethodList = view.findViewById(R.id.rv_pay_method_list)
        btnPortfolioPayment = view.findViewById(R.id.btn_portfolio_payment)
        loading = view.findViewById(R.id.progress)

        // 加载圈
            loading.visibility = View.VISIBLE

        // Four columns per row, so eight methods fill two rows.
        rvPayMethodList.layoutManager = GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
        rvPayMethodList.adapter = payMethodAdapterKT
        // position indexes payMethodList directly, which works only because the adapter was built
        // on this same list.
        payMethodAdapterKT.setOnItemClickListener { adapter, view, position, childPosition ->
            val payMethod = payMethodList[position].name
            mPayDialogListener.onPayClick(payMethod, payMethodList[position])
            dialog!!.dismiss()
        }

        btnPortfolioPayment.setOnClickListener {
            mPayDialogListener.onCombinePayClick()
            dialog!!.dismiss()
        }
        imgClose.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        dialog!!.setContentView(view)
        dialog!!.show()
        // The null scope doubles as a first-call flag, so repeated showPay calls never register a
        // second observer on the activity.
        if (coroutineScope == null) {
            coroutineScope = CoroutineScope(Dispatchers.Main)
            livedataHandle()
        }
    }

    private fun livedataHandle() {
        mViewModel.payMethodLiveData.observe(mActivity, Observer { paymethodBean ->
            loading.visibility = View.GONE

            val detailItem = paymethodBean?.data?.detailItem
            if (detailItem != null) {
                // The list is cleared before refilling so that a repeated emission does not
                // duplicate entries.
                payMethodList.clear()
                // 无会员时不显示储值、赊账等特殊付款方式
                if (mViewModel.memberInfoLivedata.value == null) {
                    // 过滤掉结算方式不可用的方式
                    payMethodList.addAll(
                        detailItem.filter {
                            // Without member info, entries whose names contain either marker are
                            // dropped, along with any entry not enabled for settlement.
                            !it.name.contains("储值") &&
                                    !it.name.contains("赊账") &&
                                    it.settlement_enable == true
                        }
                    )
                    payMethodAdapterKT.clearPay()
                } else {
                    // 过滤掉结算方式不可用的方式
                    payMethodList.addAll(
                        detailItem.filter {
                            it.settlement_enable == true
                        }
                    )
                    payMethodAdapterKT.clearPay()
                    // This loop walks the unfiltered detailItem, so stored-value entries are
                    // balance-checked even if settlement is disabled. For example, a balance of
                    // 50.0 against receiveMoney of 80.0 plays the no-balance sound and skips
                    // addPay. A null balance counts as 0.0, so any positive amount fails the
                    // check.
                    for (pay in detailItem) {
                        if (pay.name.contains("储值")) {
                            //判断储值余额
                            if ((mViewModel.memberInfoLivedata.value?.sv_mw_availableamount ?: 0.0) >= receiveMoney) {
                                payMethodAdapterKT.addPay(pay)
                            } else {
                                SoundPlay.playNoBalanceVoice()
                            }
                        }
                    }
                }
                // A full redraw is done because the list contents were replaced wholesale.
                payMethodAdapterKT.notifyDataSetChanged()
            }

        })

    }

    //支付方式列表
    private val payMethodAdapterKT: TablePayMethodAdapterKT by lazy { TablePayMethodAdapterKT(payMethodList)  }
    /**
     * This one instance is shared with the adapter and must never be reassigned, or clicks and the
     * grid would diverge.
     */
    private val payMethodList: ArrayList<PayMethodDetailItemKT> = ArrayList()
    private lateinit var btnPortfolioPayment: TextView
    private lateinit var rvPayMethodList: RecyclerView
    private lateinit var imgClose: ImageView
    private lateinit var loading: ProgressBar

}
