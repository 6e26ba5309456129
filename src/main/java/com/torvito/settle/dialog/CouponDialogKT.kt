/*
 * Shows a member coupon dialog over the given activity, lists coupons from the settle view model
 * and writes the chosen one back to it. showCouponDialog has to run before the other members: it
 * creates the dialog once, binds its views on every show, wires the buttons and the barcode
 * search, then requests the member's coupons. Results arrive through the view model's coupon list
 * flow, which one coroutine on the main thread collects, switching between the list and a no-data
 * image. Confirming or closing dismisses the dialog and empties the adapter.
 */
package com.torvito.settle.dialog

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.modulebase.widget.scan.BarcodeInputWatcherKT
import com.torvito.modulebase.widget.search.SearchLayoutLandKT
import com.torvito.settle.R
import com.torvito.settle.adapter.CouponAdapterKT
import com.torvito.modulebase.network.entity.respond.CouponDataKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CouponDialogKT(val mActivity: FragmentActivity, val mViewModel: SettleViewModelKT) {
    val couponAdapter = CouponAdapterKT()
    private lateinit var editSearch: EditText
    private lateinit var imaClear: ImageView
    private lateinit var btnOk: Button
    private lateinit var coroutineScope: CoroutineScope

    lateinit var view: CommonDialogKT
    lateinit var searchLayoutLandKT: SearchLayoutLandKT
    lateinit var ivNoData: ImageView
    lateinit var rvCouponList: RecyclerView
    fun showCouponDialog(island: Boolean) {
        // The dialog is built only on the first call and reused after that, so later calls just
        // show it again and look up the same views.
        if (!::view.isInitialized)
            view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_coupon_list_kt)
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        imaClear = view.findViewById(R.id.img_clear)
        btnOk = view.findViewById(R.id.btnOk)
        searchLayoutLandKT = view.findViewById(R.id.search_layout)
        editSearch = searchLayoutLandKT.editText!!
        editSearch.hint = "请输入核销码"
        rvCouponList = view.findViewById(R.id.rv_coupon)
        ivNoData = view.findViewById(R.id.iv_no_data)

        // When island is true, coupons are laid out in two vertical columns; otherwise they appear
        // in a single-column list.
        if (island) {
            rvCouponList.layoutManager = GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)

        } else {

            val layoutManager = LinearLayoutManager(mActivity)
            rvCouponList.layoutManager = layoutManager
        }
        rvCouponList.adapter = couponAdapter
        initViewListener()
        // The scope and the flow collector are created only on the first show, so showing the
        // dialog again does not start a second collector on the same flow.
        if (!::coroutineScope.isInitialized) {
            coroutineScope = CoroutineScope(Dispatchers.Main)
            initLiveDataListener()
        }


    }

    /**
     * 会员的优惠券列表（结算弹窗收到后交给这里），null 为没有。
     */
    fun setCouponList(couponList: List<CouponDataKT>?) {
        // A null list is replaced by an empty one, so the adapter is never given null.
        couponAdapter.data = couponList ?: ArrayList()
        couponAdapter.notifyDataSetChanged()
    }

    private fun initViewListener() {
        imaClear.setOnClickListener {
            if (view.isShowing) {
                view.dismiss()
                couponAdapter.data = ArrayList()
            }
        }
        btnOk.setOnClickListener {
            //获取选择的优惠券
            val couponBean = couponAdapter.getSelectCoupon()
            //传入
            mViewModel.selectCoupon = couponBean
            // The selection is stored in the view model before the dialog closes, so it is still
            // set even if the dialog was already hidden.
            if (view.isShowing) {
                view.dismiss()
                couponAdapter.data = ArrayList()
            }

        }



        //查询搜索
        BarcodeInputWatcherKT(editSearch).setOnBarcodeInputListener(object : BarcodeInputWatcherKT.OnBarcodeInputListener{
            override fun onBarcodeInput(barcode: String?) {
                // A null barcode returns early and no lookup is made; otherwise the code is looked
                // up and the field is cleared for the next scan.
                mViewModel.respCouponRecord(barcode ?: return)
                editSearch.setText("")
            }

        })

        // The coupon list is requested here only if member info has already been loaded; with no
        // member info, no request is made.
        val memberInfoBean = mViewModel.memberInfoLivedata.value
        //通过会员id，获取优惠券列表
        memberInfoBean?.let {
            mViewModel.getCouponListByMemberIdOrCouponCode(memberInfoBean!!.member_id)

        }
    }

    private fun initLiveDataListener() {
        coroutineScope.launch {
            mViewModel.couponListFlow.collect {
                // The keyboard is hidden on every emission, even while the dialog is closed; the
                // list and the no-data image change only while it is showing.
                GlobalKT.hideSoftInputFromWindow(searchLayoutLandKT.editText!!)
                if (view.isShowing) {
                    it?.let {

                        if (!it.data.isNullOrEmpty()) {
                            ivNoData.visibility = View.GONE

                            rvCouponList.visibility = View.VISIBLE
                            couponAdapter.data = it.data!!

                        } else {
                            ivNoData.visibility = View.VISIBLE
                            rvCouponList.visibility = View.GONE
                            couponAdapter.data = ArrayList()
                            ToastUtils.show("没有优惠券")
                        }

                    }
                    // A null result takes the same empty path as a result with no data: the
                    // no-data image, an empty adapter and a toast.
                    if (it == null) {
                        ivNoData.visibility = View.VISIBLE

                        rvCouponList.visibility = View.GONE
                        couponAdapter.data = ArrayList()
                        ToastUtils.show("没有优惠券")
                    }

                }

            }
        }

    }


}
