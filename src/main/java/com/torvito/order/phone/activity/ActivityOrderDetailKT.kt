/*
 * Shows one bill's details and offers return, reversal and reprint actions for it. The bill passed
 * in the launching intent drives the detail request, builds both dialogs and decides which action
 * buttons appear. The order view model answers through LiveData observers, which fill the amount,
 * payment and discount text and the product list, and keep the loaded detail in fields that the
 * click handlers and print methods read later. A reprint first searches for the bill's member by
 * phone through the shared settle view model when the bill has a phone, and that search flow then
 * finishes the reprint; otherwise it prints at once. A passed return check prints a return receipt
 * off the main thread, and a passed password check hands the reversal data to the retail screen
 * and closes this one.
 */
package com.torvito.order.phone.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.CashierInfo
import com.torvito.modulebase.network.entity.respond.CashierInfoData
import com.torvito.modulebase.network.entity.respond.GetCashierBillData
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.RespondCashierInfoBean
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.widget.dialog.ShowMessageDialogKT
import com.torvito.order.databinding.ActivityOrderDetailKtBinding
import com.torvito.order.dialog.OrderAntiDialogKT
import com.torvito.order.dialog.OrderTuihuoDialogKT
import com.torvito.order.phone.adapter.OrderProductItemAdapterKT
import com.torvito.order.viewmodel.OrderViewmodel
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.TotalPrintUtilKT
import com.torvito.retail.phone.activity.RetailPhoneActivityKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 账单详情页面
 */
class ActivityOrderDetailKT : BaseActivityKT() {

    /**
     * Obtained from the standard provider with this activity as owner, so it survives
     * configuration changes of this screen.
     */
    private val mViewModel: OrderViewmodel by lazy { ViewModelProvider(this)[OrderViewmodel::class.java] }

    internal val settleViewModel: SettleViewModelKT by lazy {
        // The Multiple owner lets this settle view model be shared with other owners asking for
        // the same type. It is passed into the return dialog and supplies the calculated order
        // data that both print methods need.
        vita.with(VitaOwner.Multiple(this)).getViewModel<SettleViewModelKT>()
    }

    /**
     * Assigned first in initData. Its id keys the detail request, the reversal data request and
     * both dialogs.
     */
    private lateinit var getCashierBillData: GetCashierBillData
    lateinit var cashierInfoData: CashierInfoData
    /**
     * Assigned only by the member search collector, to the first match or to null, and copied into
     * the reprint receipt.
     */
    var memberInfoKT: MemberInfoKT? = null //会员信息
    private lateinit var orderAntiDialogKT: OrderAntiDialogKT
    private lateinit var orderTuihuoDialogKT: OrderTuihuoDialogKT
    private lateinit var cashierInfos: List<CashierInfo>
    /**
     * Created on first use, then attached to the product list each time a detail response arrives.
     */
    private val orderProductItemAdapterKT: OrderProductItemAdapterKT by lazy { OrderProductItemAdapterKT() }
    private lateinit var binding: ActivityOrderDetailKtBinding

    /**
     * Assigns binding, which the other methods need before they touch any view.
     */
    override fun getRootView(): View {
        binding = ActivityOrderDetailKtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "账单详情"
        val toolbar = binding.head.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            this.setDisplayHomeAsUpEnabled(true)
            // The action bar title is emptied so that only the custom title view shows.
            this.title = ""
            this.setHomeAsUpIndicator(com.torvito.member.R.drawable.btn_black_w) //设置返回键图标
        }
    }

    override fun initData() {
        // The launching intent must carry the bill under orderInfo, because everything below reads
        // this field.
        getCashierBillData = intent.getParcelableExtra("orderInfo")

        //设置商品退货dialog
        orderTuihuoDialogKT = OrderTuihuoDialogKT(
            this,
            null,
            getCashierBillData.id.toString(),
            settleViewModel
        )

        //设置反结dialog
        orderAntiDialogKT =
            OrderAntiDialogKT(this, null, getCashierBillData.id.toString())

        // The loading indicator stays up until the detail observer fires.
        showLoading()
        // A missing return type is sent as 1.
        mViewModel.getOrderDetail(
            Login.getInstance().values.user_id,
            getCashierBillData.id.toString(),
            getCashierBillData.sv_sales_return_type ?: 1
        )

        //退货类型为2时，“退货” “反结单”都不显示
        val returnType = getCashierBillData.sv_sales_return_type
        // Example: a null or type 1 bill with order_state 1 shows only the return button under the
        // receivable label, while type 2 hides both buttons and switches to the return amount
        // label.
        if (returnType == null || returnType != 2) {
            binding.tvOrderMoneyType.setText("应收金额:")
            // State 0 and any unlisted state behave alike: both buttons are shown and reversal
            // data is fetched. States 2 and 3 hide both buttons.
            when (getCashierBillData.order_state) {
                0 -> {
                    binding.tvTuihuo.visibility = View.VISIBLE
                    binding.tvAnti.visibility = View.VISIBLE
                    // Reversal data is requested only where the reversal button is shown. The
                    // password observer later forwards it to the retail screen.
                    mViewModel.getReverseknotData(
                        Login.getInstance().values.user_id,
                        getCashierBillData.id.toString()
                    )
                }
                1 -> {
                    //只显示“退货”
                    binding.tvTuihuo.visibility = View.VISIBLE
                    binding.tvAnti.visibility = View.GONE
                }
                2 -> {
                    //“退货” “反结单”都不显示
                    binding.tvTuihuo.visibility = View.GONE
                    binding.tvAnti.visibility = View.GONE
                }
                3 -> {
                    //“退货” “反结单”都不显示
                    binding.tvTuihuo.visibility = View.GONE
                    binding.tvAnti.visibility = View.GONE
                }
                else -> {
                    binding.tvTuihuo.visibility = View.VISIBLE
                    binding.tvAnti.visibility = View.VISIBLE
                    mViewModel.getReverseknotData(
                        Login.getInstance().values.user_id,
                        getCashierBillData.id.toString()
                    )
                }
            }
        } else {
            binding.tvTuihuo.visibility = View.GONE
            binding.tvAnti.visibility = View.GONE
            binding.tvOrderMoneyType.setText("退货金额:")
        }

        mViewModel.getUserModuleConfig("Refund_Password_Manage")


    }


    override fun initDataListener() {
        // Any emission ends the loading indicator, even null or one without data.
        mViewModel.cashierInfoBeanLiveData.observe(this) { respondCashierInfoBean: RespondCashierInfoBean? ->
            dismissLoading()
            if (respondCashierInfoBean != null) {
                if (respondCashierInfoBean.data != null) {
                    // cashierInfoData is assigned only here. The reverse and reprint handlers and
                    // toPrint read this lateinit field, so they throw if used before the detail
                    // response arrives with data; the return handler checks it first.
                    cashierInfoData = respondCashierInfoBean.data!!
                    binding.tvActualReceive.text = cashierInfoData.order_money.toString()
                    binding.tvOriginReceive.text = cashierInfoData.order_receivable_bak_new.toString()
                    // A missing count shows as 0 through the shared double formatter.
                    binding.tvProductNum.text = (cashierInfoData.numcount ?: 0.0).getDoubleString()
                    binding.tvOrderTime.text = cashierInfoData.wt_datetime
                    // An amount the server omits counts as 0, as in toPrint. The same holds for
                    // free_change, order_money2 and both discounts below.
                    if ((cashierInfoData.sv_give_change ?: 0.0) > 0) {
                        // Change appears only when positive. Free change below appears when
                        // nonzero, which includes negative values.
                        binding.tvChargeMoney.text = cashierInfoData.sv_give_change.toString()
                    }

                    if ((cashierInfoData.free_change ?: 0.0) != 0.0) {
                        binding.tvSwipeMoney.text = cashierInfoData.free_change.toString()
                    }

                    if (!cashierInfoData.sv_remarks.isNullOrEmpty()) {
                        binding.tvRemark.text = cashierInfoData.sv_remarks
                    }

                    /**
                     * 付款方式
                     */
                    var orderPayment =
                        cashierInfoData.order_payment + "(" + cashierInfoData.order_money.toString() + ")"
                    // Example: payment A with 50.0 and payment B with 20.0 gives
                    // "A(50.0)、B(20.0)". With a null or 0 second amount, only "A(50.0)" is shown.
                    if ((cashierInfoData.order_money2 ?: 0.0) > 0.0) {
                        orderPayment = orderPayment + "、" + cashierInfoData.order_payment2 + "(" + cashierInfoData.order_money2 + ")"
                    }

                    /**
                     * 导购员
                     */
                    if (cashierInfoData.salesperson != null) {
                        binding.tvGuide.text = cashierInfoData.salesperson
                    }

                    binding.tvPayment.text = orderPayment
                    var discountType = ""

                    // Discounts are fractions shown times ten, so 0.8 gives a value of 8.0. Zero,
                    // null and 1.0 mean no discount and add no text.
                    if ((cashierInfoData.order_discount ?: 0.0) != 0.0 && cashierInfoData.order_discount!! != 1.0) {
                        discountType = "整单折(" + cashierInfoData.order_discount!! * 10 + ")"
                    }
                    // The member discount is appended after a space, so a bill with both discounts
                    // shows both parts on one line.
                    if ((cashierInfoData.sv_member_discount ?: 0.0) != 0.0 && cashierInfoData.sv_member_discount!! != 1.0) {
                        discountType =
                            discountType + " 会员折(" + cashierInfoData.sv_member_discount!! * 10 + ")"
                    }
                    binding.tvDiscountType.text = discountType

                    // The layout manager and adapter are set again on every detail response.
                    binding.rvOrderProductList.layoutManager = LinearLayoutManager(this)
                    binding.rvOrderProductList.adapter = orderProductItemAdapterKT

                    val list = cashierInfoData.list
                    if (list != null) {
                        // cashierInfos is set only when the list is non-null. The return button
                        // does nothing until it is set.
                        cashierInfos = list
                        orderProductItemAdapterKT.setData(cashierInfos)
                        orderProductItemAdapterKT.notifyDataSetChanged()
                    }
                }
            }
        }

        // A non-null return check prints the return receipt on the Default dispatcher.
        mViewModel.checkTuihuoRespondLiveData.observe(this) { bean ->
            if (bean != null) {
                getCoroutineScope().launch(Dispatchers.Default) {
                    toTuihuoPrint()
                }
            }

        }

        // A passed password check sends the current reversal data and detail id, which is null if
        // no detail has loaded, to the retail screen and then closes this screen.
        mViewModel.checkPasswordRespondLiveData.observe(this) { bean ->
            if (bean != null) {
                val intent = Intent(this, RetailPhoneActivityKT::class.java)
                intent.putExtra("antidata", mViewModel.reverseknotDataBeanLiveData.value)
                intent.putExtra(
                    "antiID",
                    mViewModel.cashierInfoBeanLiveData.value?.data?.id
                )
                startActivity(intent)
                finish()
            }
        }

        //补打小票时，检测是否有会员信息
        getCoroutineScope().launch {
            // Each member search emission finishes a reprint. It takes the first match, or null
            // for an empty list, and then prints.
            settleViewModel.searchMemberFlow.collect { memberList ->
                launch(Dispatchers.Main) {
                    memberInfoKT = memberList.firstOrNull()
                    settleViewModel.buda(cashierInfoData)
                    toPrint("补打单")
                }
            }
        }
    }

    /**
     * Every handler below ignores repeated taps through the shake check on the view id.
     */
    override fun initViewListener() {
        super.initViewListener()
        binding.tvTuihuo.setOnClickListener {
            // A return needs both the detail and its item list. The last argument tells the dialog
            // whether the order is in state 1.
            if (AntiShakeUtilKT.checkShake(it.id) || !::cashierInfoData.isInitialized || !::cashierInfos.isInitialized) {
                return@setOnClickListener
            }
            //退货dialog
            orderTuihuoDialogKT.showTuihuoDialog(
                false,
                cashierInfos,
                cashierInfoData,
                cashierInfoData.order_state == 1
            )
        }

        binding.tvAnti.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) {
                return@setOnClickListener
            }
            //反结单dialog
            orderAntiDialogKT.showAntiDialog(
                false,
                cashierInfoData.order_receivable_bak_new.toString()
            )
        }

        binding.tvPrint.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) {
                return@setOnClickListener
            }
            val showMessageDialogKT = ShowMessageDialogKT(this@ActivityOrderDetailKT)
            // The reprint runs only after the user confirms this dialog.
            showMessageDialogKT.show("确定补打？", "补打", true)
            showMessageDialogKT.setOkListener {
                //本地打印
                if (mViewModel.cashierInfoBeanLiveData.value != null && mViewModel.cashierInfoBeanLiveData.value?.data != null){
                    val cashierInfoBeanLiveData =
                        mViewModel.cashierInfoBeanLiveData.value ?: return@setOkListener
                    val cashierInfoData = cashierInfoBeanLiveData.data ?: return@setOkListener
                    // With a member phone, the first page of up to 20 members matching that phone
                    // is requested, and the flow collector finishes the print.
                    // ModulebaseInitKT.myToken must already be set.
                    if (this@ActivityOrderDetailKT.cashierInfoData.sv_mr_mobile?.isNotEmpty() == true) {
                        val map: MutableMap<String, Any> = HashMap()
                        map["key"] = ModulebaseInitKT.myToken!!
                        map["Page"] = 1
                        map["PageSize"] = 20
                        map["sectkey"] =
                            this@ActivityOrderDetailKT.cashierInfoData.sv_mr_mobile.toString()
                        settleViewModel.searchMember(map)
                    } else {
                        //传入订单信息，进入补打流程
                        settleViewModel.buda(cashierInfoData)
                        //准备打印数据
                        toPrint("补打单")
                    }
                }else{
                    // Shown when no detail has loaded yet.
                    ToastUtils.show("没有打印数据")
                }
            }
        }
    }

    /**
     * 结算订单打印
     */
    internal fun toPrint(printType: String?) {
        // Builds a sale receipt from the loaded detail, the member found for it and the calculated
        // order. It reads cashierInfoData, so the detail must be loaded first. A print switch that
        // is off skips everything; the switch defaults to on.
        if (!MySharedPreferences.getData("retailIsPrint", true)) return
        val printInfoBeanKT = PrintInfoBeanKT()
        // The receipt time is the print time, not the order's wt_datetime.
        printInfoBeanKT.orderTime = DateUtilKT.getDateTime()
        printInfoBeanKT.actualPrice = cashierInfoData.order_receivable_bak_new
        printInfoBeanKT.memberBean = memberInfoKT
        printInfoBeanKT.orderNumber = cashierInfoData.order_running_id

        val order_money = cashierInfoData.order_money ?: 0.0
        // Each payment goes on the receipt only when its amount is positive; otherwise the bean
        // keeps its defaults.
        if (order_money > 0) {
            printInfoBeanKT.order_payment = cashierInfoData.order_payment.toString()
            printInfoBeanKT.order_money = order_money
        }
        val order_money2 = cashierInfoData.order_money2 ?: 0.0
        if (order_money2 > 0) {
            printInfoBeanKT.order_payment2 = cashierInfoData.order_payment2.toString()
            printInfoBeanKT.order_money2 = order_money2
        }
        cashierInfoData.salesperson?.let {
            printInfoBeanKT.operatorName = it
        }
        val free_change = cashierInfoData.free_change ?: 0.0
        // Free change goes into the bean's change field, and only when positive.
        if (free_change > 0) {
            printInfoBeanKT.sv_give_change = free_change
        }
        printInfoBeanKT.printType = printType
        cashierInfoData.sv_remarks?.let {
            printInfoBeanKT.remark = it
        }

        printInfoBeanKT.context = ModulebaseInitKT.context

        // Calculated order data comes from the shared settle view model. Without it nothing prints
        // and a toast is shown instead.
        settleViewModel.calculationOrderLiveData.value?.let {
            printInfoBeanKT.calculationOrderRespondBeanDataKT = it.data
        }
        if (printInfoBeanKT.calculationOrderRespondBeanDataKT != null) {
            TotalPrintUtilKT.toPrint(printInfoBeanKT)
        } else {
            ToastUtils.show("没有打印数据")
        }
    }

    /**
     * 退货小票打印
     */
    internal fun toTuihuoPrint() {
        // A return receipt needs both the general print switch and the return receipt switch, and
        // each defaults to on.
        if (!MySharedPreferences.getData("retailIsPrint", true)) return
        if (!MySharedPreferences.getData(
                "PRINT_RETURN",
                true
            )
        ) return //是否打印退货单

        val printInfoBeanKT = PrintInfoBeanKT()
        printInfoBeanKT.orderTime = DateUtilKT.getDateTime()
        printInfoBeanKT.printType = "退货小票"
        // The remark comes from the order view model's remark LiveData, not from the bill detail.
        mViewModel.remarkLiveData.value?.let {
            printInfoBeanKT.remark = it
        }
        printInfoBeanKT.context = ModulebaseInitKT.context

        settleViewModel.calculationOrderLiveData.value?.let {
            printInfoBeanKT.calculationOrderRespondBeanDataKT = it.data
        }

        // As for the sale receipt, missing calculated order data shows a toast instead of
        // printing.
        if (printInfoBeanKT.calculationOrderRespondBeanDataKT != null) {
            TotalPrintUtilKT.toPrint(printInfoBeanKT)
        } else {
            ToastUtils.show("没有打印数据")
        }
    }
}
