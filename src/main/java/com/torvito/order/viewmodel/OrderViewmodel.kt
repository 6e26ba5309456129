/*
 * Wraps the order screens' server calls in a view model. Each request method starts a coroutine on
 * the inherited coroutineScope, passes the token from ModulebaseInitKT.getMyToken() and the
 * caller's arguments to RepositoryKT, and puts the response into a dedicated MutableLiveData for
 * the view to observe. The three refund methods build a CheckTuihuoRequestKT with the password run
 * through getMD5 and notRefund set to false, then differ only in which lines go into refunds.
 * Calls do not depend on each other's order, and a later response overwrites the earlier value in
 * its LiveData.
 */
package com.torvito.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseViewModelKT
import com.torvito.modulebase.extend.getMD5
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.request.CheckTuihuoRequestKT
import com.torvito.modulebase.network.entity.request.CheckTuihuoRequestKT.RefundsDTO
import com.torvito.modulebase.network.entity.request.GetCashierBillListBean
import com.torvito.modulebase.network.entity.respond.CashierInfo
import com.torvito.modulebase.network.entity.respond.CheckTuihuoRespondBean
import com.torvito.modulebase.network.entity.respond.GetCashierBillListData
import com.torvito.modulebase.network.entity.respond.RespondCashierInfoBean
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondBean
import kotlinx.coroutines.launch

class OrderViewmodel : BaseViewModelKT() {
    //分页查询账单
    val getCashierBillListData = MutableLiveData<GetCashierBillListData>()

    //获取订单详情
    val cashierInfoBeanLiveData = MutableLiveData<RespondCashierInfoBean>()
    //获取反结账信息
    val reverseknotDataBeanLiveData = MutableLiveData<ReverseknotDataRespondBean>()

    //校验可退货量
    val checkTuihuoRespondLiveData = MutableLiveData<CheckTuihuoRespondBean>()

    //检验退货密码
    val checkPasswordRespondLiveData = MutableLiveData<CheckTuihuoRespondBean>()

    /**
     * Holds only what setRemark stores, so nothing here reaches the server until the caller passes
     * the remark to a refund method.
     */
    val remarkLiveData = MutableLiveData<String>()
    /**
     * 分页查询账单
     */
    fun getCashierBillListData(getCashierBillListBean: GetCashierBillListBean) {
        coroutineScope.launch {
            // Each page result replaces the previous value instead of being appended, so the
            // observer must merge pages itself.
            getCashierBillListData.value = RepositoryKT.getCashierBillList(
                ModulebaseInitKT.getMyToken(), getCashierBillListBean)
        }
    }

    /**获取订单详情*/
    fun getOrderDetail(u_id: String, id: String, type: Int) {
        coroutineScope.launch {
            cashierInfoBeanLiveData.value = RepositoryKT.getCashierInfo(
                ModulebaseInitKT.getMyToken(), u_id, id, type)
        }
    }

    /**获取反结账信息*/
    fun getReverseknotData(u_id: String, id: String) {
        coroutineScope.launch {
            reverseknotDataBeanLiveData.value = RepositoryKT.getReverseknotData(
                ModulebaseInitKT.getMyToken(), u_id, id)
        }
    }
    /**退货*/
    fun returnSales(cashierInfos: List<CashierInfo>, password:String, orderId: String, remark: String) {
        coroutineScope.launch {
            val account = CheckTuihuoRequestKT()
            // Only the getMD5 result of the password is sent, never the raw text.
            account.refundPassword = password.getMD5()
            account.orderId = orderId
            account.notRefund = false
            account.remark = remark
            val lists = ArrayList<RefundsDTO>()
            // A null return quantity counts as 0.0, so only lines with a positive quantity are
            // refunded; for quantities 2.0, null and 0.0, only the first line is sent, with
            // refundNum 2.0.
            val list = cashierInfos.filter { it.product_tuihuo_num?:0.0 > 0.0 }
            for (i in list){
                val p = RefundsDTO()
                p.orderProductId = i.id
                p.refundNum = i.product_tuihuo_num?:0.0
                lists.add(p)
            }
            account.refunds = lists
            checkTuihuoRespondLiveData.value = RepositoryKT.returnSales(
                ModulebaseInitKT.getMyToken(), account)
        }
    }

    /**全部退货*/
    fun returnSalesAll(cashierInfos: List<CashierInfo>, password:String, orderId: String, remark: String) {
        coroutineScope.launch {
            val account = CheckTuihuoRequestKT()
            account.refundPassword = password.getMD5()
            account.orderId = orderId
            account.notRefund = false
            account.remark = remark
            val lists = ArrayList<RefundsDTO>()
            // Every line is included, even one with zero quantity, and a null product_num is sent
            // as 0.0.
            for (i in cashierInfos){
                val p = RefundsDTO()
                p.orderProductId = i.id
                p.refundNum = i.product_num?:0.0
                lists.add(p)
            }
            account.refunds = lists
            // Posts to the same LiveData as returnSales, so the observer cannot tell a full refund
            // from a partial one by its result.
            checkTuihuoRespondLiveData.value = RepositoryKT.returnSales(
                ModulebaseInitKT.getMyToken(), account)
        }
    }

    /**对账单整单退货*/
    fun returnSalesPassword(password:String, orderId: String, remark: String) {
        coroutineScope.launch {
            val account = CheckTuihuoRequestKT()
            account.refundPassword = password.getMD5()
            account.orderId = orderId
            account.notRefund = false
            account.remark = remark
            // Leaves refunds unset and posts to checkPasswordRespondLiveData, which keeps this
            // whole-order path apart from the per-line refund observers.
            checkPasswordRespondLiveData.value = RepositoryKT.returnSales(
                ModulebaseInitKT.getMyToken(), account)
        }
    }

    fun setRemark(remark: String) {
        remarkLiveData.value = remark
    }
}
