/*
 * Shows the details of one sales bill passed in through the "orderInfo" intent extra, and offers
 * return, reverse-settle and reprint actions on it. initData sends the detail request to
 * OrderViewmodel. It also decides which action buttons are visible, and the
 * cashierInfoBeanLiveData observer later fills the views and stores the response in
 * cashierInfoData. Reprinting either searches for the member by mobile through SettleViewModelKT,
 * whose searchMemberFlow collector then prints, or prints at once. Both printing methods read the
 * current value of settleViewModel.calculationOrderLiveData. A successful return prints a return
 * ticket and a successful password check opens RetailActivityKT, and both then finish this screen.
 */
package com.torvito.order.land.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityLandKT
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.CashierInfo
import com.torvito.modulebase.network.entity.respond.CashierInfoData
import com.torvito.modulebase.network.entity.respond.CheckTuihuoRespondBean
import com.torvito.modulebase.network.entity.respond.GetCashierBillData
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.RespondCashierInfoBean
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.widget.dialog.ShowMessageDialogKT
import com.torvito.order.databinding.ActivityOrderDetailLandKtBinding
import com.torvito.order.dialog.OrderAntiDialogKT
import com.torvito.order.dialog.OrderTuihuoDialogKT
import com.torvito.order.land.adapter.OrderProductItemLandAdapterKT
import com.torvito.order.viewmodel.OrderViewmodel
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.TotalPrintUtilKT
import com.torvito.retail.land.activity.RetailActivityKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivityOrderDetailLandKT() : BaseActivityLandKT() {
    private lateinit var binding: ActivityOrderDetailLandKtBinding
    private val mViewModel: OrderViewmodel by lazy {
        ViewModelProvider(this).get(OrderViewmodel::class.java)
    }
    /**
     * Set only when a detail response carries a non-null product list; the return button checks
     * isInitialized before using it.
     */
    private lateinit var cashierInfos: List<CashierInfo>
    private lateinit var orderTuihuoDialogKT: OrderTuihuoDialogKT
    private lateinit var orderAntiDialogKT: OrderAntiDialogKT

    private val settleViewModel: SettleViewModelKT by lazy {
        ViewModelProvider(this).get(SettleViewModelKT::class.java)
    }
    private val orderProductItemAdapterKT: OrderProductItemLandAdapterKT by lazy {
        OrderProductItemLandAdapterKT()
    }

    private lateinit var getCashierBillData: GetCashierBillData
    /**
     * Filled from the first and each later non-null detail response; the reprint flow and both
     * print methods read it.
     */
    lateinit var cashierInfoData: CashierInfoData
    /**
     * Stays null unless a member search returns exactly one match; toPrint copies it into the
     * ticket as memberBean.
     */
    var memberInfoKT: MemberInfoKT? = null

    override fun getRootView(): View {
        binding = ActivityOrderDetailLandKtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.tvTitle.text = "账单详情"
    }

    override fun initData() {
        // Must be read before the dialogs are built, since both take the bill id as a string.
        getCashierBillData = intent.getParcelableExtra("orderInfo")
        orderTuihuoDialogKT =
            OrderTuihuoDialogKT(null, this, getCashierBillData.id.toString(), settleViewModel)
        orderAntiDialogKT = OrderAntiDialogKT(null, this, getCashierBillData.id.toString())

        showLoading()
        // A null sv_sales_return_type is sent as 1. The response arrives through
        // cashierInfoBeanLiveData, whose observer dismisses this loading state.
        mViewModel.getOrderDetail(
            Login.getInstance().getValues().getUser_id(),
            getCashierBillData.id.toString(),
            getCashierBillData.sv_sales_return_type ?: 1
        )
        // Bills with return type 2 get both action buttons hidden and a different amount label.
        // Every other type is split by order_state.
        if (getCashierBillData.sv_sales_return_type != 2) {
            binding.tvOrderMoneyType.text = "应收金额:"
            // States 0 and any unlisted state show both buttons and preload reverse-settle data;
            // the password-check observer later passes that data on as "antidata". State 1 allows
            // only return, and states 2 and 3 allow neither.
            when (getCashierBillData.order_state) {
                0 -> {
                    binding.tvTuihuo.visibility = View.VISIBLE
                    binding.tvAnti.visibility = View.VISIBLE
                    mViewModel.getReverseknotData(
                        Login.getInstance().getValues().getUser_id(),
                        getCashierBillData.id.toString()
                    )
                }
                1 -> {
                    binding.tvTuihuo.visibility = View.VISIBLE
                    binding.tvAnti.visibility = View.GONE

                }
                2, 3 -> {
                    binding.tvTuihuo.visibility = View.GONE
                    binding.tvAnti.visibility = View.GONE

                }
                else -> {
                    binding.tvTuihuo.visibility = View.VISIBLE
                    binding.tvAnti.visibility = View.VISIBLE
                    mViewModel.getReverseknotData(
                        Login.getInstance().getValues().getUser_id(),
                        getCashierBillData.id.toString()
                    )
                }
            }
        } else {
            binding.tvTuihuo.visibility = View.GONE
            binding.tvAnti.visibility = View.GONE
            binding.tvOrderMoneyType.text = "退货金额:"
        }

        mViewModel.getUserModuleConfig("Refund_Password_Manage")
    }

    override fun initDataListener() {
        val cashierInfoBeanLiveData = mViewModel.cashierInfoBeanLiveData
        // Loading is dismissed on every emission, including null or data-less responses, which
        // leave the views unchanged.
        cashierInfoBeanLiveData.observe(this) { respondCashierInfoBean: RespondCashierInfoBean? ->
            dismissLoading()
            if (respondCashierInfoBean != null) {
                respondCashierInfoBean.data?.let {
                    cashierInfoData = it
                    binding.tvActualReceive.text = it.order_money.toString() //实收金额
                    binding.tvOriginReceive.text = it.order_receivable_bak_new.toString() //应收金额
                    binding.tvProductNum.text = getDoubleString(it.numcount ?: 0.0)
                    binding.tvOrderTime.text = "下单时间: " + it.wt_datetime
                    // The change and rounding fields are written only when positive or nonzero, so
                    // otherwise the layout's default text stays.
                    if (it.sv_give_change!! > 0) {
                        binding.tvChargeMoney.text = it.sv_give_change.toString()
                    }
                    if (it.free_change!! != 0.0) {
                        binding.tvSwipeMoney.text = it.free_change.toString()
                    }
                    if (!it.sv_remarks.isNullOrEmpty()) {
                        binding.tvRemark.text = it.sv_remarks
                    }
                    // For example, order_payment "Cash" with order_money 50.0 and order_payment2
                    // "Card" with order_money2 20.0 gives "Cash(50.0)、Card(20.0)"; the second part
                    // is added only when order_money2 is above zero.
                    var strPayment = it.order_payment + "(" + it.order_money + ")"
                    if (it.order_money2!! > 0){
                        strPayment = "$strPayment、${it.order_payment2}(${it.order_money2})"
                    }
                    binding.tvPayment.text = strPayment
                    if (it.salesperson != null) {
                        binding.tvGuide.text = it.salesperson
                    }
                    var strDiscount = ""
                    // Discounts are fractions where 0 and 1 both mean no discount, and they are
                    // shown times ten, so 0.8 becomes 8.0. When both apply, the member part is
                    // appended after a space.
                    if (it.order_discount != 0.0 && it.order_discount != 1.0) {
                        strDiscount = "整单折(" + it.order_discount!! * 10 + ")"
                    }
                    if (it.sv_member_discount != 0.0 && it.sv_member_discount != 1.0) {
                        strDiscount += " 会员折(" + it.sv_member_discount!! * 10 + ")"
                    }
                    binding.tvDiscountType.text = strDiscount
                    // Layout manager and adapter are set again on each response; the list is
                    // replaced only when the response has one.
                    binding.rvOrderProductList.layoutManager = LinearLayoutManager(this)
                    binding.rvOrderProductList.adapter = orderProductItemAdapterKT
                    it.list?.let { list ->
                        cashierInfos = list
                        orderProductItemAdapterKT.setData(cashierInfos)
                        orderProductItemAdapterKT.notifyDataSetChanged()
                    }


                }
            }
        }
        mViewModel.checkTuihuoRespondLiveData.observe(this) { checkTuihuoRespondBean: CheckTuihuoRespondBean? ->
            if (checkTuihuoRespondBean != null) {
                // Runs on the Default dispatcher: toast, a 500 ms pause, then the return ticket is
                // printed and the screen closes.
                coroutineScope.launch(Dispatchers.Default) {
                    ToastUtils.show("退货成功")
                    Thread.sleep(500)
                    toTuihuoPrint()
                    finish()
                }
            }
        }

        mViewModel.checkPasswordRespondLiveData.observe(this) { checkTuihuoRespondBean: CheckTuihuoRespondBean? ->
            if (checkTuihuoRespondBean != null) {
                // Passes the reverse-settle data loaded in initData and the order id from the
                // latest detail response to the retail screen, then closes this one.
                val intent = Intent(this, RetailActivityKT::class.java)
                intent.putExtra(
                    "antidata",
                    mViewModel.reverseknotDataBeanLiveData.value
                )
                intent.putExtra("antiID", mViewModel.cashierInfoBeanLiveData.value?.data?.id)
                startActivity(intent)
                finish()
            }
        }

        // Listens for member search results for as long as coroutineScope lives. Only a single
        // match attaches a member and prints, so zero or several matches print nothing.
        coroutineScope.launch {
            settleViewModel.searchMemberFlow.collect {
                if (it.size == 1) {
                    memberInfoKT = it[0]
                    // buda runs before toPrint, and toPrint takes whatever
                    // calculationOrderLiveData holds at that moment; if it holds no data, a toast
                    // is shown instead of printing.
                    settleViewModel.buda(cashierInfoData)
                    toPrint("补打单")
                }
            }
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        // Each click handler ignores repeated taps on the same view id through
        // AntiShakeUtilKT.checkShake.
        binding.ivBack.setOnClickListener { v: View? ->
            if (!AntiShakeUtilKT.checkShake(v!!.id)) {
                this.finish()
            }
        }
        binding.tvTuihuo.setOnClickListener { v: View? ->
            if (!AntiShakeUtilKT.checkShake(v!!.id) && ::cashierInfoData.isInitialized && ::cashierInfos.isInitialized) {
                orderTuihuoDialogKT.showTuihuoDialog(
                    false, cashierInfos, cashierInfoData, cashierInfoData.order_state == 1
                )
            }
        }

        binding.tvAnti.setOnClickListener { v: View? ->
            if (!AntiShakeUtilKT.checkShake(v!!.id)) {
                // Hands the receivable amount to the reverse-settle dialog as a string.
                orderAntiDialogKT.showAntiDialog(false, cashierInfoData.order_receivable_bak_new.toString())
            }
        }
        //补打
        binding.tvPrint.setOnClickListener { v: View? ->
            if (!AntiShakeUtilKT.checkShake(v!!.id)) {
                val dialog = ShowMessageDialogKT(this)
                dialog.show("确定补打？", "补打", true)
                dialog.setOkListener {
                    // A reprint needs a loaded detail response. With a member mobile, it searches
                    // page 1 with 20 results per page keyed by the mobile and token, and the
                    // searchMemberFlow collector finishes the print. Without one, it prints with
                    // no member attached.
                    if (mViewModel.cashierInfoBeanLiveData.value?.data != null) {
                        //查询会员
                        mViewModel.cashierInfoBeanLiveData.value?.data?.let {
                            if (!cashierInfoData.sv_mr_mobile.isNullOrEmpty()) {
                                val mapMobile = HashMap<String, Any>()
                                mapMobile["key"] = ModulebaseInitKT.myToken
                                mapMobile["Page"] = 1
                                mapMobile["PageSize"] = 20
                                mapMobile["sectkey"] = cashierInfoData.sv_mr_mobile.toString()
                                settleViewModel.searchMember(mapMobile)
                            } else {
                                settleViewModel.buda(it)
                                toPrint("补打单")
                            }
                        }
                    } else {
                        ToastUtils.show("没有打印数据")
                    }
                }
            }
        }
    }


    /**
     * Returns early when the "retailIsPrint" preference is false, which defaults to true.
     * Otherwise it builds the ticket from cashierInfoData and sends it to TotalPrintUtilKT only
     * when calculation data is present.
     */
    fun toPrint(printType: String) {
        val bt = MySharedPreferences.getData("retailIsPrint", true) ?: true
        if (!bt) return
        var printInfo: PrintInfoBeanKT = PrintInfoBeanKT()
        // The ticket time is the moment of printing, not the original order time.
        printInfo.orderTime = DateUtilKT.getDateTime()
        printInfo.actualPrice = cashierInfoData.order_receivable_bak_new
        printInfo.memberBean = memberInfoKT
        printInfo.orderNumber = cashierInfoData.order_running_id
        // Each payment method and the change are copied only when their amount is above zero, so
        // empty second payments do not appear.
        if ((cashierInfoData.order_money ?: 0.0) > 0.0) {
            printInfo.order_payment = cashierInfoData.order_payment.toString()
            printInfo.order_money = cashierInfoData.order_money ?: 0.0
        }
        // 第二种方式收的款
        if ((cashierInfoData.order_money2 ?: 0.0) > 0.0) {
            printInfo.order_payment2 = cashierInfoData.order_payment2.toString()
            printInfo.order_money2 = cashierInfoData.order_money2 ?: 0.0
        }

        if (cashierInfoData.salesperson != null) {
            printInfo.operatorName = cashierInfoData.salesperson
        }
        if ((cashierInfoData.sv_give_change ?: 0.0) > 0.0) {
            printInfo.sv_give_change = cashierInfoData.sv_give_change ?: 0.0
        }
        printInfo.printType = printType // 补打单
        if (cashierInfoData.sv_remarks != null) {
            printInfo.remark = cashierInfoData.sv_remarks
        }
        printInfo.context = ModulebaseInitKT.getContext()
        // Uses the value calculationOrderLiveData holds at the moment of the call; no new
        // calculation is requested here.
        settleViewModel.calculationOrderLiveData.value?.data?.let {
            printInfo.calculationOrderRespondBeanDataKT = it
        }
        if (printInfo.calculationOrderRespondBeanDataKT != null) {
            TotalPrintUtilKT.toPrint(printInfo)
        } else {
            ToastUtils.show("没有打印数据")
        }
    }

    /**
     * Prints a return ticket only when both "retailIsPrint" and "PRINT_RETURN" are true, each
     * defaulting to true. Apart from time, type, remark and context, the ticket content comes from
     * the calculation data.
     */
    fun toTuihuoPrint() {
        val bt = MySharedPreferences.getData("retailIsPrint", true) ?: true
        if (!bt) return
        val bt_return = MySharedPreferences.getData("PRINT_RETURN", true) ?: true
        if (!bt_return) return
        var printInfo: PrintInfoBeanKT = PrintInfoBeanKT()
        printInfo.orderTime = DateUtilKT.getDateTime()
        printInfo.printType = "退货小票"
        // The remark comes from OrderViewmodel.remarkLiveData, not from the bill detail, and is
        // left unset when that holds null.
        mViewModel.remarkLiveData.value?.let {
            printInfo.remark = it
        }
        printInfo.context = ModulebaseInitKT.getContext()
        settleViewModel.calculationOrderLiveData.value?.data?.let {
            printInfo.calculationOrderRespondBeanDataKT = it
        }
        if (printInfo.calculationOrderRespondBeanDataKT != null) {
            TotalPrintUtilKT.toPrint(printInfo)
        } else {
            ToastUtils.show("没有打印数据")
        }
    }
}
