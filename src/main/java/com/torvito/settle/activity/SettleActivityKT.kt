/*
 * Drives the retail checkout screen: it shows the order that SettleViewModelKT calculates, lets
 * the cashier choose a member, guides, coupons, points, a whole-order discount and a remark, and
 * then submits the settlement. Each choice is pushed into the view model, which recalculates and
 * republishes calculationOrderLiveData. The observer on that data then refreshes the list, the
 * totals, receiveMoney, money1 and the points cap. The payment fields money1/money2,
 * tvMoney1/tvMoney2 and chargeMoney are read by toSettle, which builds a SettleBeanKT and may
 * first run a stored-value check. settleSuccess prints the receipt, finishes the screen and
 * notifies the view model.
 */
package com.torvito.settle.activity

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import com.torvito.member.phone.activity.member.ActivityMemberListKT
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.baseinterface.PreferentialDialogInterfaceKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.request.CalculationOrderBeanKT
import com.torvito.modulebase.network.entity.request.SettleBeanKT
import com.torvito.modulebase.network.entity.respond.EmployeeValueKT
import com.torvito.modulebase.network.entity.respond.GivePromotionKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.PayQueryDataKT
import com.torvito.modulebase.network.entity.respond.SettleRespondDataKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.ConstantKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.utils.WrapContentLinearLayoutManagerKT
import com.torvito.modulebase.widget.dialog.InputNumTableDialogKT
import com.torvito.modulebase.widget.dialog.PreferentialTableDialogKT
import com.torvito.modulebase.widget.dialog.ShowInputMessageDialogKT
import com.torvito.modulebase.widget.dialog.ShowMessageDialogKT
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.TotalPrintUtilKT
import com.torvito.peripheral.sound.SoundPlay
import com.torvito.settle.databinding.ActivitySettleKtBinding
import com.torvito.settle.dialog.CheckCodeDialogKT
import com.torvito.settle.dialog.CouponDialogKT
import com.torvito.settle.dialog.EmployeeListDialogKT
import com.torvito.settle.dialog.PayDialogKT
import com.torvito.settle.dialog.PromotionDialogKT
import com.torvito.settle.my_interface.RetailOrderItemClickListenerKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.torvito.settle.adapter.RetailPhoneOrderAdapterKT
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements RetailOrderItemClickListenerKT so that quantity, price and delete taps on a product
 * row reach this activity with the row position.
 */
class SettleActivityKT : BaseActivityKT(), RetailOrderItemClickListenerKT {
    /**
     * Assigned in getRootView, so every other method that touches views depends on getRootView
     * having run first.
     */
    private lateinit var binding: ActivitySettleKtBinding

    private val retailPhoneOrderAdapterKT: RetailPhoneOrderAdapterKT by lazy {
        RetailPhoneOrderAdapterKT()
    }

    /**
     * Read by the scan-pay branch of onActivityResult, so it must already be assigned when a
     * result with request code 10086 arrives; reading an unassigned lateinit throws.
     */
    lateinit var settleRespondDataKT: SettleRespondDataKT
    val params: HashMap<String, Any> = HashMap()

    // 防重复提交
    private val forbid = System.currentTimeMillis().toString()

    /**
     * Upper limit for points the cashier may enter. showUserJifen recomputes it only while points
     * are switched off, so a recalculation does not move the cap while points are in use.
     */
    private var maxJifen = 0
    /**
     * Member's available points, taken in showUserJifen; reset to 0 when the member is cleared.
     */
    private var jifen = 0
    /**
     * Mirrors the points switch. It gates editing of tvJifen and the recomputation of maxJifen.
     */
    private var useJifen: Boolean = false

    private val checkCodeDialog: CheckCodeDialogKT by lazy {
        CheckCodeDialogKT(null, null, this)
    }

    /**
     * Reset to receiveMoney on every order recalculation, so a single payment covers the full
     * amount by default. The result branch for request code 10087 overwrites it with the actual
     * amount paid.
     */
    @JvmField
    var money1 = 0.0 // 支付金额1

    @JvmField
    var tvMoney1 = "" // 支付1方式
    private val employeeListDialog: EmployeeListDialogKT by lazy {
        EmployeeListDialogKT(this, mViewModel)
    }
    private val couponDialog: CouponDialogKT by lazy {
        CouponDialogKT(this, mViewModel)
    }

    @JvmField
    var money2 = 0.0 // 支付金额2

    @JvmField
    var tvMoney2 = "" // 支付2方式

    /**
     * Set from dealMoney minus freeZeroMoney in the order observer; it drives the settle button
     * text, the pay dialog, the points cap and checkMoney.
     */
    @JvmField
    var receiveMoney = 0.0 // 应收金额
    /**
     * Raw dealMoney before freeZeroMoney is subtracted; toSettle sends this value, not
     * receiveMoney, as the deal amount.
     */
    private var mDealMoney = 0.0 // 交易金额

    @JvmField
    var queryID = "" // 扫码支付凭证id
    /**
     * Filled from the sv_give_change extra of result 10087. It is sent as exchangeMoney and
     * printed only when it is greater than zero.
     */
    private var chargeMoney = 0.0 // 找零金额
    private val promotionDialog: PromotionDialogKT by lazy { PromotionDialogKT(null, null, this) }
    /**
     * Replaced only when a non-empty list arrives, so an empty list hides the button but keeps the
     * previous value.
     */
    private var givePromotions: List<GivePromotionKT> = ArrayList()
    /**
     * Resolved through vita with a VitaOwner.Multiple owner. The same instance is handed to the
     * guide, coupon and pay dialogs built in this class.
     */
    private val mViewModel: SettleViewModelKT by lazy {
        vita.with(VitaOwner.Multiple(this)).getViewModel<SettleViewModelKT>()
    }

    /**
     * Taken from the "antiID" intent extra in initData and sent as antiSettleOrderId. It is null
     * when the extra is absent.
     */
    private var antiID: String? = ""

    override fun getRootView(): View {
        binding = ActivitySettleKtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.tvMenuName2.text = "整单优惠"
        binding.head.tvMenuName2.visibility = View.VISIBLE

        val mToolbar = binding.head.toolbar
        setSupportActionBar(mToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
            setHomeAsUpIndicator(com.torvito.member.R.drawable.btn_black_w)
        }
        // 支持动态改变高度
        val linearLayoutManager = WrapContentLinearLayoutManagerKT(this)
        binding.rvProducts.layoutManager = linearLayoutManager
        binding.rvProducts.adapter = retailPhoneOrderAdapterKT
        // Makes this activity receive row taps; see onNumClick, onPriceClick and onDeleteClick.
        retailPhoneOrderAdapterKT.setOnItemClickListener(this)
    }

    override fun getICCardNumber(number: String?) {
        super.getICCardNumber(number)
        // Runs the base handling first, then launches iCCardNumberCoroutine on the activity scope
        // with this activity as owner.
        getCoroutineScope().launch {
            iCCardNumberCoroutine(iCCardNumber = number, owner = this@SettleActivityKT)
        }
    }

    override fun initData() {
        // Loads employees, member settings and payment methods, which feed the guide dialog,
        // showUserJifen and the stored-value checks respectively.
        mViewModel.setCurrentStep(3)
        mViewModel.getEmployeeList()
        mViewModel.getMemeberFilters()
        mViewModel.getPayMethod()
        antiID = intent.getStringExtra("antiID")
    }

    override fun initViewListener() {
        // Opens the pay dialog only when the tap is not a repeat and checkEmployee passes. A new
        // dialog is built each time, so it always receives the current receiveMoney.
        binding.tvSettle.setOnClickListener { v ->
            if (!AntiShakeUtilKT.checkShake(v.id) && checkEmployee()) {
                val payDialog = PayDialogKT(this as AppCompatActivity, receiveMoney, mViewModel)
                payDialog.showPay()
                payDialog.setOnItemClickListener(PayDialogListener(this))
            }
        }
        // 选择导购
        binding.tvSelectDaogou.setOnClickListener { view1 ->
            if (!AntiShakeUtilKT.checkShake(view1.id)) {
                employeeListDialog.showEmployeeListDialog()
            }
        }
        // 选择优惠券
        binding.tvSelectCoupon.setOnClickListener { view ->
            if (!AntiShakeUtilKT.checkShake(view.id)) {
                couponDialog.showCouponDialog(false)
            }
        }
        // Turning the switch on sends the number shown in tvJifen, which showUserJifen set to
        // maxJifen. Turning it off sends null to remove the points.
        binding.swUseJifen.setOnClickListener {
            useJifen = binding.swUseJifen.isChecked
            if (useJifen) {
                mViewModel.setMemberPoint(binding.tvJifen.text.toString().toInt())
            } else {
                mViewModel.setMemberPoint(null)
            }
        }
        // Points are editable only while the switch is on. For example, with maxJifen 1200,
        // entering 1500 shows a toast and keeps the old value, while entering 800 updates both the
        // text and the view model.
        binding.tvJifen.setOnClickListener { it ->
            if (!useJifen) return@setOnClickListener
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                val inputNumTableDialogKT = InputNumTableDialogKT(this)
                inputNumTableDialogKT.showIntDialog("使用积分", maxJifen.toString())
                inputNumTableDialogKT.setNumClickListener { num: Int ->
                    if (num > maxJifen) {
                        ToastUtils.show("超过最多可用积分")
                    } else {
                        binding.tvJifen.text = "$num"
                        mViewModel.setMemberPoint(num)
                    }
                }
            }
        }
        // The discount dialog opens only when lastOrderCouponMoney is not 0.0; a null value also
        // passes because null != 0.0. When gift steps exist, the user must confirm and the
        // promotion products are cleared first. The return keeps the dialog from opening before
        // that confirmation.
        binding.head.tvMenuName2.setOnClickListener { v ->
            if (!AntiShakeUtilKT.checkShake(v.id)) {
                if (mViewModel.calculationOrderLiveData.value?.data?.lastOrderCouponMoney != 0.0) {
                    if (mViewModel.calculationOrderBeanKT != null && mViewModel.calculationOrderBeanKT.giveSteps != null) {
                        val mGiveStepsDTOList: List<CalculationOrderBeanKT.GiveStepsDTOKT?> =
                            mViewModel.calculationOrderBeanKT.giveSteps
                        if (mGiveStepsDTOList.isNotEmpty()) {
                            val messageDialog = ShowMessageDialogKT(this)
                            messageDialog.show("您已选促销商品，继续操作后需重新选择，是否继续？", "确定", true)
                            messageDialog.setOkListener {
                                mViewModel.clearPromotionProduct()
                                totalChangePrice(0)
                            }
                            return@setOnClickListener
                        }
                    }
                    totalChangePrice(0)
                } else {
                    ToastUtils.show("活动商品，不参与折扣")
                }
            }
        }

        binding.tvCuxiao.setOnClickListener { view ->
            if (!AntiShakeUtilKT.checkShake(view.id)) {
                promotionDialog.showPromotionDialog(givePromotions)
            }
        }
        binding.tvClearAll.setOnClickListener { view ->
            if (!AntiShakeUtilKT.checkShake(view.id)) {
                // Confirming empties the cart in the view model and closes the screen.
                val messageDialog = ShowMessageDialogKT(this)
                messageDialog.show("确定清空购物车？", "清空", true)
                messageDialog.setOkListener {
                    mViewModel.onDeleteAll()
                    finish()
                }
            }
        }
        binding.tvRemark.setOnClickListener { view ->
            if (!AntiShakeUtilKT.checkShake(view.id)) {
                val inputDialog = ShowInputMessageDialogKT(this)
                inputDialog.show("整单备注", "确定", mViewModel.globalRemark.value, true)
                inputDialog.setOkListener(object : ShowInputMessageDialogKT.OkDialogListener {
                    override fun onOkClick(view: View?, content: String) {
                        mViewModel.setGlobalRemark(content)
                    }
                })
            }
        }
        // Resets the points switch and the points before clearing the member. The
        // memberInfoLivedata observer then hides the member panels and reloads coupons without a
        // member id.
        binding.tvClearMember.setOnClickListener {
            useJifen = false
            binding.swUseJifen.isChecked = false
            mViewModel.setMemberPoint(null)
            mViewModel.setMemberInfo(null)
        }
        // Both the title and the change-member button open the member list with
        // SELECT_MEMBER_CODE; onActivityResult handles the chosen member.
        binding.head.txtTitle.setOnClickListener { view ->
            if (!AntiShakeUtilKT.checkShake(view.id)) {
                startActivityForResult(
                    Intent(this, ActivityMemberListKT::class.java),
                    ActivityMemberListKT.SELECT_MEMBER_CODE
                )
            }
        }
        binding.tvChangeMember.setOnClickListener { view ->
            if (!AntiShakeUtilKT.checkShake(view.id)) {
                startActivityForResult(
                    Intent(this, ActivityMemberListKT::class.java),
                    ActivityMemberListKT.SELECT_MEMBER_CODE
                )
            }
        }
    }

    override fun initDataListener() {
        // A null response or null data empties the list. Otherwise each present field updates its
        // own view, and absent fields leave the old text unchanged.
        mViewModel.calculationOrderLiveData.observe(this) { calculationOrderRespondBeanKT ->
            if (calculationOrderRespondBeanKT == null) {
                retailPhoneOrderAdapterKT.setData(ArrayList())
                retailPhoneOrderAdapterKT.notifyDataSetChanged()
            } else {
                if (calculationOrderRespondBeanKT.data == null) {
                    retailPhoneOrderAdapterKT.setData(ArrayList())
                    retailPhoneOrderAdapterKT.notifyDataSetChanged()
                } else {
                    calculationOrderRespondBeanKT.data?.apply {
                        productResults?.let {
                            retailPhoneOrderAdapterKT.setData(it)
                        }
                        totalMoney?.let {
                            binding.tvOriginPrice.text = "原价:" + getDoubleMoney(it)
                        }
                        dealMoney?.let {
                            mDealMoney = it
                            // Example: dealMoney 100.35 with freeZeroMoney 0.35 gives receiveMoney
                            // 100.0, and the button shows 结算100.0.
                            receiveMoney = CalculateUtilKT.sub(it, freeZeroMoney ?: 0.0)

                            binding.tvSettle.text = "结算$receiveMoney"
                            money1 = receiveMoney
                        }
                        dealNumber?.let {
                            binding.tvTotalNum.text = getDoubleString(it)
                        }

                        //有赠送促销，显示促销按钮
                        val promotionList = this.givePromotions
                        if (promotionList != null && promotionList.isNotEmpty()) {
                            binding.tvCuxiao.visibility = View.VISIBLE
                            this@SettleActivityKT.givePromotions = promotionList
                        } else {
                            binding.tvCuxiao.visibility = View.GONE
                        }
                        if (mViewModel.handPositonLivedata.value != null) {
                            retailPhoneOrderAdapterKT.setItemColor(-1)
                        }

                        // Messages are joined with no separator into one toast. If the text
                        // contains the coupon-not-allowed phrase, the selected coupon is cleared,
                        // which triggers another recalculation.
                        calculationOrderRespondBeanKT.data?.messages?.let {
                            if (it.isNotEmpty()) {
                                val tipsMessageBuilder = StringBuffer()
                                for (message in it) {
                                    tipsMessageBuilder.append(message)
                                }
                                if (tipsMessageBuilder.toString().isNotEmpty()) {
                                    ToastUtils.show(tipsMessageBuilder.toString())
                                    if (tipsMessageBuilder.contains("结算订单不能使用优惠券")) {
                                        mViewModel.setSelectCoupon(null)
                                    }
                                }
                            }
                        }
                    }
                    // Called after receiveMoney is updated, so the points cap uses the new total.
                    showUserJifen()
                }
            }
        }
        // collect suspends until its flow ends, so each flow gets its own launch; a single
        // coroutine collecting these one after another would never reach the later flows.
        getCoroutineScope().launch {
            mViewModel.searchMemberFlow.collect(SearchMemberCollector(this, this@SettleActivityKT))
        }
        getCoroutineScope().launch {
            mViewModel.payMethodSelectedFlow.collect(
                PayMethodSelectedCollector(
                    this,
                    this@SettleActivityKT
                )
            )
        }
        getCoroutineScope().launch {
            mViewModel.settleRespondFlow.collect(SettleRespondCollector(this@SettleActivityKT))
        }
        // Guide names are joined with 、 and the trailing one is cut off; for example, two guides A
        // and B give "A、B、", which becomes "A、B". An empty map restores the placeholder text.
        mViewModel.selectEmployeeLiveData.observe(this) { selected: HashMap<Int, EmployeeValueKT> ->
            if (selected.isNotEmpty()) {
                val tips = StringBuffer()
                for ((key) in selected) {
                    key.toInt()
                    tips.append(selected[key]!!.sv_employee_name).append("、")
                }
                val showtips = tips.substring(0, tips.toString().length - 1)
                binding.tvSelectDaogou.text = showtips
            } else {
                binding.tvSelectDaogou.text = "选择导购员"
            }
        }
        getCoroutineScope().launch {
            mViewModel.scanPayQueryFlow.collect(ScanPayQueryCollector(this@SettleActivityKT))
        }
        // The member settings may arrive after the member or the order, so the points row is
        // evaluated again here.
        mViewModel.memberFilterLiveData.observe(this) { memberFilterRespondBean ->
            showUserJifen()
        }
        getCoroutineScope().launch {
            mViewModel.scanPayFlow.collect(ScanPayCollector(this@SettleActivityKT))
        }
        // Any member change switches points off. When buySteps is non-empty the points are also
        // reset in the view model. A null member hides the member and points panels and reloads
        // coupons with a null id; a member fills the panel and reloads coupons for that member_id.
        mViewModel.memberInfoLivedata.observe(this) { memberInfo ->
            binding.swUseJifen.isChecked = false
            useJifen = binding.swUseJifen.isChecked
            if (mViewModel.calculationOrderBeanKT.buySteps != null && mViewModel.calculationOrderBeanKT.buySteps.isNotEmpty()) {
                mViewModel.setMemberPoint(null)
            }
            if (memberInfo == null) {
                // 清空会员
                binding.llyMember.visibility = View.GONE
                binding.llJifen.visibility = View.GONE
                jifen = 0
                mViewModel.getCouponListByMemberIdOrCouponCode(null)
            } else {
                binding.llyMember.visibility = View.VISIBLE
                binding.llJifen.visibility = View.VISIBLE

                binding.tvMemberName.text = memberInfo.sv_mr_name // 会员昵称
                binding.tvMemberLevel.text = memberInfo.sv_ml_name // 会员级别
                binding.tvMemberPhone.text = memberInfo.sv_mr_mobile // 手机号
                binding.tvMemberMoney.text =
                    memberInfo.sv_mw_availableamount?.let { getDoubleMoney(it) } // 余额
                binding.tvMemberJifen.text =
                    memberInfo.sv_mw_availablepoint.toString() + "" // 积分
                // 显示会员头像
                val headImg: String = memberInfo.sv_mr_headimg ?: ""
                UIUtilsKT.setMemberImgPath(headImg, binding.imgMember)
                mViewModel.getCouponListByMemberIdOrCouponCode(memberInfo.member_id)
            }
        }
        getCoroutineScope().launch {
            mViewModel.couponListFlow.collect(CouponListCollector(this@SettleActivityKT))
        }
        getCoroutineScope().launch {
            mViewModel.selectCouponFlow.collect(SelectCouponCollector(this@SettleActivityKT))
        }
    }

    /**
     * Request code 10086 must match the scan branch in onActivityResult.
     */
    fun startScan() {
        ScanUtil.startScan(
            this,
            10086,
            HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create()
        )
    }

    /**
     * Leaves the views untouched when no member is set. The points row is hidden when there is no
     * member-settings data, when sv_uc_dixian is null or empty, or when its "whether" flag is
     * false. Otherwise the row is shown and, while points are off, maxJifen is refilled.
     */
    private fun showUserJifen() {
        val memberInfo = mViewModel.memberInfoLivedata.value ?: return
        if (mViewModel.memberFilterLiveData.value?.data == null) {
            binding.llJifen.visibility = View.GONE
            return
        }
        mViewModel.memberFilterLiveData.value?.data?.sv_uc_dixian?.let {
            if (it.isNotEmpty()) {
                jifen = memberInfo.sv_mw_availablepoint ?: 0
                val obj = JSONObject(it)
                val auto = obj.getInt("auto") //积分抵扣比率
                val whether = obj.getBoolean("whether") //是否启用积分抵扣现金

                if (whether) { //启用积分抵现
                    binding.llJifen.visibility = View.VISIBLE
                    if (!useJifen) {
                        // The cap is the smaller of the whole-money amount times auto and the
                        // points rounded down to a multiple of auto. Example: receiveMoney 57.8,
                        // auto 100, jifen 1234 gives min(5700, 1200) = 1200.
                        maxJifen =
                            Math.min(receiveMoney.toInt() * auto, jifen / auto * auto)
                        binding.tvJifen.text = "$maxJifen"
                    }
                } else {
                    binding.llJifen.visibility = View.GONE
                }
            } else {
                binding.llJifen.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.llJifen.visibility = View.GONE
        }
    }

    // 华为扫码回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent returns here, so results without data, such as a cancelled member pick,
        // change nothing.
        if (data == null) return
        // Request code 10086 is the scan started in startScan; the decoded barcode is passed to
        // toScanPay only when it is not empty.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            val obj = data.getParcelableExtra<Parcelable>(ScanUtil.RESULT)
            if (obj is HmsScan) {
                if (!TextUtils.isEmpty(obj.originalValue)) {
                    showLoading()
                    toScanPay(settleRespondDataKT, obj.originalValue)
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 10087) {
            // For result 10087 the paid amount and the change replace money1 and chargeMoney
            // before settling, so checkMoney and the print use these values.
            money1 = data.getDoubleExtra("actualPrice", 0.0)
            chargeMoney = data.getDoubleExtra("sv_give_change", 0.0)
            toSettle()
        } else if (requestCode == ActivityMemberListKT.SELECT_MEMBER_CODE) {
            // This branch does not check resultCode; it relies on the data being non-null, which
            // was checked above.
            val memberInfoKT: MemberInfoKT = data.getParcelableExtra("memberInfo")!!
            mViewModel.setMemberInfo(memberInfoKT)
        }
    }

    // 整单优惠
    private fun totalChangePrice(changeType: Int) {
        // The cash result and the discount result both go to onTotalPriceChange unchanged; the
        // view model decides how to apply each.
        val preferentialTableDialogKT = PreferentialTableDialogKT(this)
        preferentialTableDialogKT.totalPreferentialDialog(receiveMoney, changeType)
        preferentialTableDialogKT.setOnItemClickListener(object :
            PreferentialDialogInterfaceKT {
            override fun onCashClick(cashPrice: Double) {
                mViewModel.onTotalPriceChange(cashPrice)
            }

            override fun onDiscountClick(discount: Double) {
                mViewModel.onTotalPriceChange(discount)
            }
        })
    }

    // 华为扫码支付
    private fun toScanPay(settleRespondData: SettleRespondDataKT, tempBarcode: String) {
        // The amount comes from the slot whose label is the scan-pay label. If both slots carry
        // it, money2 wins; if neither does, 0.0 is sent. queryID keeps the response's queryId.
        var scanPayMoney = 0.0
        if (tvMoney1 == "扫码支付") {
            scanPayMoney = money1
        }
        if (tvMoney2 == "扫码支付") {
            scanPayMoney = money2
        }
        queryID = settleRespondData.queryId!!
        mViewModel.convergePayB2C(
            settleRespondData = settleRespondData,
            authNo = tempBarcode,
            payMoney = scanPayMoney
        )
    }

    /**
     * 结算成功
     */
    fun settleSuccess(
        settleRespondData: SettleRespondDataKT,
        payQueryDataKT: PayQueryDataKT? = null
    ) {
        // Clears the search text and prints before finish, and notifies the view model after
        // finish; the payment query id is printed when one is given.
        ToastUtils.show("结算成功")
        mViewModel.setSearchContent("")
        toPrint(
            GlobalKT.getResourceString(com.torvito.settle.R.string.settle_print),
            settleRespondData,
            payQueryDataKT
        ) // 打印结算单
        finish()

        mViewModel.settleSuccess()
    }

    /**
     * 打印结算数据
     *
     * @param printType 打印类型
     */
    private fun toPrint(
        printType: String,
        settleRespondData: SettleRespondDataKT? = null,
        payQueryDataKT: PayQueryDataKT? = null
    ) {
        // Printing is on unless the "retailIsPrint" preference has been stored as false.
        if (!MySharedPreferences.getData("retailIsPrint", true)
        ) { //不打印
            return
        }
        val printInfoBeanKT = PrintInfoBeanKT()
        printInfoBeanKT.orderTime = DateUtilKT.getDateTime()
        printInfoBeanKT.actualPrice = receiveMoney
        printInfoBeanKT.memberBean = mViewModel.memberInfoLivedata.value
        if (settleRespondData != null) {
            printInfoBeanKT.orderNumber = settleRespondData.orderRunningId.toString()
        }
        if (tvMoney1.isNotEmpty()) {
            printInfoBeanKT.order_payment = tvMoney1
            printInfoBeanKT.order_money = money1
        }
        if (tvMoney2.isNotEmpty()) {
            printInfoBeanKT.order_payment2 = tvMoney2
            printInfoBeanKT.order_money2 = money2
        }
        // 导购员
        if (binding.tvSelectDaogou.text.isNotEmpty() && !binding.tvSelectDaogou.text.contains("选择导购员")) {
            printInfoBeanKT.operatorName = binding.tvSelectDaogou.text.toString()
        }
        if (chargeMoney > 0) {
            printInfoBeanKT.sv_give_change = chargeMoney
        }
        printInfoBeanKT.printType = printType
        printInfoBeanKT.remark = mViewModel.globalRemark.value
        if (payQueryDataKT != null) {
            printInfoBeanKT.zhifupinzheng = payQueryDataKT.queryId
        }
        printInfoBeanKT.context = ModulebaseInitKT.context
        // Printed totals have freeZeroMoney subtracted. Example: totalMoney 120.35 and
        // freeZeroMoney 0.35 print 120.0; dealMoney is adjusted the same way. With no order data,
        // a toast is shown instead of printing.
        if (mViewModel.calculationOrderLiveData.value != null) {
            printInfoBeanKT.calculationOrderRespondBeanDataKT =
                mViewModel.calculationOrderLiveData.value!!.data
            printInfoBeanKT.calculationOrderRespondBeanDataKT!!.totalMoney =
                CalculateUtilKT.sub(
                    mViewModel.calculationOrderLiveData.value!!.data!!.totalMoney ?: 0.0,
                    mViewModel.calculationOrderLiveData.value!!.data!!.freeZeroMoney ?: 0.0
                )
            printInfoBeanKT.calculationOrderRespondBeanDataKT!!.dealMoney =
                CalculateUtilKT.sub(
                    mViewModel.calculationOrderLiveData.value!!.data!!.dealMoney ?: 0.0,
                    mViewModel.calculationOrderLiveData.value!!.data!!.freeZeroMoney ?: 0.0
                )
        }
        if (printInfoBeanKT.calculationOrderRespondBeanDataKT != null) {
            TotalPrintUtilKT.toPrint(printInfoBeanKT)
        } else {
            ToastUtils.show("没有打印数据")
        }
    }

    private fun checkMoney(): Boolean {
        //判断实收总额与应该总额
        if (money1 + money2 < receiveMoney) {
            ToastUtils.show(
                "收款金额" + (money1 + money2)
                        + "小于应收金额" + receiveMoney
            )
            return false
        }
        //判断会员余额
        if (mViewModel.memberInfoLivedata.value != null) {
            val balance = mViewModel.memberInfoLivedata.value!!.sv_mw_availableamount
            if (balance != null) {
                if (tvMoney1.contains("储值")) {
                    if (balance < money1) {
                        SoundPlay.playNoBalanceVoice()
                        return false
                    }
                }
                if (tvMoney2.contains("储值")) {
                    if (balance < money2) {
                        SoundPlay.playNoBalanceVoice()
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun checkEmployee(): Boolean {
        //没有选择导购员
        if (ConstantKT.SELECTCOMMISSIONREQUIRED) {
            val selectEmployeeValue = mViewModel.selectEmployeeLiveData.value
            if (selectEmployeeValue == null || selectEmployeeValue.isEmpty()) {
                ToastUtils.show("请选择导购员")
                employeeListDialog.showEmployeeListDialog()
                return false
            }
        }
        return true
    }

    /**
     * 结算
     */
    fun toSettle() {
        //校验结算数据
        if (!checkMoney()) return
        val settleBeanKT = SettleBeanKT()
        // The bean carries the view model's order data, mDealMoney, the remark, the change and one
        // payment entry for each non-empty slot; the held-order id is set only when one exists.
        settleBeanKT.caleDto = mViewModel.calculationOrderBeanKT // 商品数据
        settleBeanKT.dealMoney = mDealMoney // 结算实收金额（实际交易金额）
        settleBeanKT.remark = mViewModel.globalRemark.value // 整单备注
        settleBeanKT.exchangeMoney = chargeMoney // 找零金额
        val paymentsDTOList: MutableList<SettleBeanKT.PaymentsDTOKT> = ArrayList()
        if (tvMoney1.isNotEmpty()) {
            val paymentsDTO = SettleBeanKT.PaymentsDTOKT()
            paymentsDTO.name = tvMoney1 // 支付方式
            paymentsDTO.money = money1 // 支付金额
            paymentsDTOList.add(paymentsDTO)
        }
        if (tvMoney2.isNotEmpty()) {
            val paymentsDTO2 = SettleBeanKT.PaymentsDTOKT()
            paymentsDTO2.name = tvMoney2
            paymentsDTO2.money = money2
            paymentsDTOList.add(paymentsDTO2)
        }
        settleBeanKT.payments = paymentsDTOList // 支付方式
        settleBeanKT.isSettle = true // 正常结算
        mViewModel.withoutListIdLiveData.value?.let {
            settleBeanKT.svWithoutListId = it
        } // 挂单的ID

        // 反结算订单ID
        settleBeanKT.antiSettleOrderId = antiID

        //使用储值支付
        if (((tvMoney1.contains("储值") && money1 > 0) || (tvMoney2.contains("储值") && money2 > 0))) {
            val memberFilterRespondBean = mViewModel.memberFilterLiveData.value
            if (memberFilterRespondBean?.data != null) {
                if (memberFilterRespondBean.data!!.sv_uc_isenablepwd == true) {
                    if (memberFilterRespondBean.data!!.sv_uc_isenableohter != null) {
                        when (memberFilterRespondBean.data!!
                            .sv_uc_isenableohter) {
                            0 -> {
                                checkPhoneNum(settleBeanKT)
                            }
                            1 -> {
                                checkPassword(settleBeanKT)
                            }
                            2 -> {
                                checkPhoneNumCode(settleBeanKT)
                            }
                            else -> {
                                showLoading()
                                mViewModel.toSettle(forbid, settleBeanKT)
                                mViewModel.setGlobalRemark(null)
                            }
                        }
                        // Stops the direct submission below, because each branch of the when has
                        // either submitted or handed off to a dialog that submits later.
                        return
                    }
                }
            }
        }
        showLoading()
        mViewModel.toSettle(forbid, settleBeanKT)
        // The remark is cleared right after the request is sent, so the next order starts without
        // it.
        mViewModel.setGlobalRemark(null)
    }

    /**
     * Submits at once when no member is set or the member has no password. Otherwise the request
     * is sent only when the entry equals sv_mr_pwd; an empty entry or a wrong one shows a toast
     * and sends nothing.
     */
    fun checkPassword(settleBeanKT: SettleBeanKT) {
        if (mViewModel.memberInfoLivedata.value != null) {
            if (mViewModel.memberInfoLivedata.value!!.sv_mr_pwd.isNullOrEmpty()) {
                showLoading()
                mViewModel.toSettle(forbid, settleBeanKT)
                mViewModel.setGlobalRemark(null)
            } else {
                val inputDialog = ShowInputMessageDialogKT(this)
                inputDialog.showPassword(
                    "储值卡消费验证",
                    "确定",
                    "请输入会员密码",
                    true
                )
                inputDialog.setOkListener(object : ShowInputMessageDialogKT.OkDialogListener {
                    override fun onOkClick(view: View?, content: String) {
                        if (content.isEmpty()) {
                            ToastUtils.show("密码无效")
                            return
                        }
                        if (content == mViewModel.memberInfoLivedata.value!!.sv_mr_pwd) {
                            showLoading()
                            mViewModel.toSettle(forbid, settleBeanKT)
                            mViewModel.setGlobalRemark(null)
                        } else {
                            ToastUtils.show("密码错误")
                        }
                    }
                })
            }
        } else {
            showLoading()
            mViewModel.toSettle(forbid, settleBeanKT)
            mViewModel.setGlobalRemark(null)
        }
    }

    /**
     * Same flow as checkPassword, but it compares the entry with sv_mr_mobile and submits at once
     * when the member has no mobile number.
     */
    fun checkPhoneNum(settleBeanKT: SettleBeanKT) {
        if (mViewModel.memberInfoLivedata.value != null) {
            if (mViewModel.memberInfoLivedata.value!!.sv_mr_mobile.isNullOrEmpty()) {
                showLoading()
                mViewModel.toSettle(forbid, settleBeanKT)
                mViewModel.setGlobalRemark(null)
            } else {
                val inputDialog = ShowInputMessageDialogKT(this)
                inputDialog.showPhoneNum(
                    "储值卡消费验证",
                    "确定",
                    "请输入会员手机号码",
                    true
                )
                inputDialog.setOkListener(object : ShowInputMessageDialogKT.OkDialogListener {
                    override fun onOkClick(view: View?, content: String) {
                        if (content.isEmpty()) {
                            ToastUtils.show("没有输入手机号码")
                            return
                        }
                        if (content == mViewModel.memberInfoLivedata.value!!.sv_mr_mobile) {
                            showLoading()
                            mViewModel.toSettle(forbid, settleBeanKT)
                            mViewModel.setGlobalRemark(null)
                        } else {
                            ToastUtils.show("手机号码错误")
                        }
                    }
                })
            }
        } else {
            showLoading()
            mViewModel.toSettle(forbid, settleBeanKT)
            mViewModel.setGlobalRemark(null)
        }
    }

    /**
     * With a mobile number on file, the request is sent only when the code dialog reports success;
     * a failed check sends nothing.
     */
    fun checkPhoneNumCode(settleBeanKT: SettleBeanKT) {
        if (mViewModel.memberInfoLivedata.value != null) {
            if (mViewModel.memberInfoLivedata.value!!.sv_mr_mobile.isNullOrEmpty()) {
                showLoading()
                mViewModel.toSettle(forbid, settleBeanKT)
                mViewModel.setGlobalRemark(null)
            } else {
                checkCodeDialog.showCheckCodeDialog(
                    mViewModel.memberInfoLivedata.value!!.sv_mr_mobile!!,
                    object : CheckCodeDialogKT.CheckCodeListener {
                        override fun onCheckCode(isCheckSuccess: Boolean) {
                            if (isCheckSuccess) {
                                showLoading()
                                mViewModel.toSettle(forbid, settleBeanKT)
                                mViewModel.setGlobalRemark(null)
                            }
                        }
                    })
            }
        } else {
            showLoading()
            mViewModel.toSettle(forbid, settleBeanKT)
            mViewModel.setGlobalRemark(null)
        }
    }

    override fun onNumClick(view: View?, position: Int) {
        // Records the row as the hand position before the dialog opens. Weighed items, where
        // isPricingMethod is true or sv_pricing_method is 1, get a decimal dialog; every other
        // item gets an integer one.
        if (!AntiShakeUtilKT.checkShake(view?.id!!)) {
            mViewModel.setHandPosition(position)
            // 是否称重商品
            val inputNumTableDialogKT = InputNumTableDialogKT(this)
            if (retailPhoneOrderAdapterKT.data[position].isPricingMethod == true
                || retailPhoneOrderAdapterKT.data[position].sv_pricing_method != null && retailPhoneOrderAdapterKT.data[position].sv_pricing_method == 1
            ) {
                inputNumTableDialogKT.showFloatDialog(
                    retailPhoneOrderAdapterKT.data[position].productName, "请输入数量"
                )
                inputNumTableDialogKT.setMoneyClickListener { num: Double ->
                    mViewModel.onNumChange(
                        position,
                        num
                    )
                }
            } else {
                inputNumTableDialogKT.showIntDialog(
                    retailPhoneOrderAdapterKT.data[position].productName, "请输入数量"
                )
                inputNumTableDialogKT.setNumClickListener { num: Int ->
                    mViewModel.onNumChange(
                        position,
                        num
                    )
                }
            }
        }
    }

    override fun onPriceClick(view: View?, position: Int) {
        if (!AntiShakeUtilKT.checkShake(view?.id!!)) {
            // The cash result and the discount result for the row both go to onPriceChange with
            // the row position.
            mViewModel.setHandPosition(position)
            val preferentialTableDialogKT = PreferentialTableDialogKT(this)
            preferentialTableDialogKT.signPreferentialDialog(
                retailPhoneOrderAdapterKT.data[position]
            )
            preferentialTableDialogKT.setOnItemClickListener(object :
                PreferentialDialogInterfaceKT {
                override fun onCashClick(cashPrice: Double) {
                    mViewModel.onPriceChange(
                        position,
                        cashPrice
                    )
                }

                override fun onDiscountClick(discount: Double) {
                    mViewModel.onPriceChange(
                        position,
                        discount
                    )
                }
            })
        }
    }

    /**
     * Taps on the product itself are ignored.
     */
    override fun onProductClick(view: View?, position: Int) {}
    override fun onDeleteClick(view: View?, position: Int) {
        // The row is deleted only after confirmation; the position is the one captured at the tap.
        if (!AntiShakeUtilKT.checkShake(view!!.id)) {
            val messageDialog = ShowMessageDialogKT(this)
            messageDialog.show("确定删除此商品？", "删除", true)
            messageDialog.setOkListener { mViewModel.onDelete(position) }
        }
    }
}
