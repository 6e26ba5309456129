/*
 * Lets the user split an order's receivable amount across at most two payment methods, keeping
 * each method's entered amount in its own tempMoney field inside payMethodList. initData reads the
 * receivable price from the intent, the member from the view model and the stored-value card
 * minimum from the login config. initDataListener fills payMethodList from the view model's
 * pay-method LiveData. Each tap on a list item first rejects disallowed pairs, then either asks
 * for an amount in a number dialog or fills in the remainder, with every amount passing
 * checkMemberMoney. The commit button accepts only when the filled amounts add up to the
 * receivable amount, writes the filled methods to the view model's selectPayMethods and finishes.
 */
package com.torvito.settle.activity

import android.view.View
import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import com.torvito.member.R
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.PayMethodDetailItemKT
import com.torvito.modulebase.network.entity.respond.PaymethodBeanKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.WrapContentLinearLayoutManagerKT
import com.torvito.modulebase.widget.dialog.InputNumTableDialogKT
import com.torvito.modulebase.widget.dialog.ShowMessageDialogKT
import com.torvito.settle.adapter.PortfolioPayAdapterKT
import com.torvito.settle.databinding.ActivityPortfolioPaymentKtBinding
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils

class PortfolioPaymentActivityKT : BaseActivityKT() {
    private lateinit var binding: ActivityPortfolioPaymentKtBinding
    /**
     * Minimum balance a stored-value card must keep, read from the login user config in initData;
     * at 0 the two minimum-balance rules in checkMemberMoney are skipped.
     */
    var mCardBalance = 0.0 //储值卡不能低于的金额
    /**
     * Member taken from the view model in initData; when null, checkMemberMoney skips every
     * stored-value card rule.
     */
    private var mMemberBean: MemberInfoKT? = null
    /**
     * Receivable amount from the "OrderReceivePrice" intent extra, 0.0 when the extra is absent;
     * every amount is checked against it and the remainder is derived from it.
     */
    private var mOrderReceivePrice //应收金额
            = 0.0
    /**
     * First and second non-zero tempMoney found by the scan in the click handler; both are reset
     * and recomputed on every tap.
     */
    private var orderMoney = 0.0
    private var orderMoney2 = 0.0
    /**
     * Number of methods with tempMoney > 0 at the time of the tap, counting the tapped one if it
     * already has an amount.
     */
    private var selectPayCount = 0
    /**
     * Lazy, so the view model is fetched on first use rather than at construction, once the
     * activity exists.
     */
    private val mViewModel by lazy {
        vita.with(VitaOwner.Multiple(this)).getViewModel<SettleViewModelKT>()
    }

    //支付方式列表
    private val payMethodList: ArrayList<PayMethodDetailItemKT> = ArrayList<PayMethodDetailItemKT>()
    /**
     * The adapter holds this same list instance, so the clear and add calls in initDataListener
     * only show on screen after notifyDataSetChanged.
     */
    private val portfolioPayAdapterKT by lazy { PortfolioPayAdapterKT(payMethodList) }

    override fun getRootView(): View {
        // Creates binding here, and every other method reads it, so this must run before initView.
        binding = ActivityPortfolioPaymentKtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "组合支付"
        setSupportActionBar(binding.head.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = ""
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w)
        }
        // Shows whatever mOrderReceivePrice holds at this point; initData sets the text again once
        // the intent value is read.
        binding.tvOrderAmount.text = getDoubleMoney(mOrderReceivePrice)
        binding.recyclerView.layoutManager =
            WrapContentLinearLayoutManagerKT(this@PortfolioPaymentActivityKT)
        binding.recyclerView.adapter = portfolioPayAdapterKT
        portfolioPayAdapterKT.setOnItemClickListener(object :
            PortfolioPayAdapterKT.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val selectPaymethod = payMethodList[position]
                // Methods for which GlobalKT.isNeedPassword is true are refused before any counter
                // is reset, so the previous scan results stay untouched.
                if (GlobalKT.isNeedPassword(selectPaymethod.name)) {
                    ToastUtils.show("龙支付暂不支持组合支付！")
                    return
                }
                // Counters are rebuilt from scratch so they reflect the current tempMoney values,
                // not an earlier tap.
                selectPayCount = 0
                orderMoney = 0.0
                orderMoney2 = 0.0
                // Only methods that already hold an amount are checked against the tapped one;
                // each pair is tested in both directions and the first conflict returns without
                // opening any dialog.
                for (payMethod in payMethodList) {
                    //已填金额的支付方式不能与互斥的支付方式同时使用
                    if (payMethod.tempMoney > 0) {
                        if (payMethod.name == "支付宝" && selectPaymethod.name == "微信") {
                            ToastUtils.show("组合支付不能同时使用支付宝，微信")
                            return
                        }
                        if (payMethod.name == "微信" && selectPaymethod.name == "支付宝") {
                            ToastUtils.show("组合支付不能同时使用支付宝，微信")
                            return
                        }
                        if (payMethod.name == "支付宝" && selectPaymethod.name == "中行支付") {
                            ToastUtils.show("组合支付不能同时使用支付宝，中行支付")
                            return
                        }
                        if (payMethod.name == "中行支付" && selectPaymethod.name == "支付宝") {
                            ToastUtils.show("组合支付不能同时使用支付宝，中行支付")
                            return
                        }
                        if (payMethod.name == "微信" && selectPaymethod.name == "中行支付") {
                            ToastUtils.show("组合支付不能同时使用微信，中行支付")
                            return
                        }
                        if (payMethod.name == "中行支付" && selectPaymethod.name == "微信") {
                            ToastUtils.show("组合支付不能同时使用微信，中行支付")
                            return
                        }
                        // The pairs involving "银行卡" are refused only while GlobalKT.isShangmiP2 is
                        // set.
                        if (GlobalKT.isShangmiP2) {
                            if (payMethod.name == "微信" && selectPaymethod.name == "银行卡") {
                                ToastUtils.show("组合支付不能同时使用微信，银行卡")
                                return
                            }
                            if (payMethod.name == "银行卡" && selectPaymethod.name == "微信") {
                                ToastUtils.show("组合支付不能同时使用微信，银行卡")
                                return
                            }
                            if (payMethod.name == "支付宝" && selectPaymethod.name == "银行卡") {
                                ToastUtils.show("组合支付不能同时使用支付宝，银行卡")
                                return
                            }
                            if (payMethod.name == "银行卡" && selectPaymethod.name == "支付宝") {
                                ToastUtils.show("组合支付不能同时使用支付宝，银行卡")
                                return
                            }
                            if (payMethod.name == "扫码支付" && selectPaymethod.name == "银行卡") {
                                ToastUtils.show("组合支付不能同时使用扫码支付，银行卡")
                                return
                            }
                            if (payMethod.name == "银行卡" && selectPaymethod.name == "扫码支付") {
                                ToastUtils.show("组合支付不能同时使用扫码支付，银行卡")
                                return
                            }
                        }
                        // The first filled amount goes to orderMoney and any later one to
                        // orderMoney2. Example: 30 then 70 gives orderMoney 30, orderMoney2 70 and
                        // selectPayCount 2.
                        if (orderMoney > 0) {
                            orderMoney2 = payMethod.tempMoney
                        } else {
                            orderMoney = payMethod.tempMoney
                        }
                        selectPayCount++
                    }
                }

                //当前输入框有金额时
                if (selectPaymethod.tempMoney > 0) {
                    val inputNumTableDialog = InputNumTableDialogKT(
                        this@PortfolioPaymentActivityKT
                    )
                    inputNumTableDialog.showPortfolioPayDialog()
                    // The new amount is stored only if checkMemberMoney accepts it; a rejected
                    // amount leaves every tempMoney unchanged.
                    inputNumTableDialog.setMoneyClickListener { money: Double ->
                        val b = checkMemberMoney(selectPaymethod, money)
                        if (b) {
                            selectPaymethod.tempMoney = money
                            /**组合一样的支付方式 只支持两种 */
                            if (selectPayCount == 2) {
                                //这一次输入框的金额
                                for (payMethod in payMethodList) {
                                    if (payMethod.name != selectPaymethod.name) {
                                        if (payMethod.tempMoney > 0) {
                                            val total2 = money
                                            val money2 = CalculateUtilKT.sub(
                                                mOrderReceivePrice, total2
                                            )
                                            if (checkMemberMoney(payMethod, money2)) payMethod.tempMoney =
                                                money2
                                        }
                                    }
                                }
                            }
                            portfolioPayAdapterKT.notifyDataSetChanged()
                        }
                    }
                } else {
                    //当前输入框没有金额时，根据情况自动填写
                    if (selectPayCount >= 2) { //当前输入框没有选中的时候，加上选中之后不能超过 2个
                        ToastUtils.show("只支持两种支付方式组合！")
                        return
                    } else {
                        // One method is filled, so the tapped method is offered the remainder.
                        // Example: receivable 100 and orderMoney 30 give orderMoney2 70.
                        if (orderMoney > 0) { //一个已经存在
                            orderMoney2 = CalculateUtilKT.sub(mOrderReceivePrice, orderMoney)
                            if (checkMemberMoney(
                                    selectPaymethod,
                                    orderMoney2
                                )
                            ) { //判断MemberMoney
                                // A remainder of 0 means the existing amount already covers the
                                // whole order, so the user must type an amount and the other
                                // filled method is reduced to match.
                                if (orderMoney2 == 0.0) { //需要输入值。
                                    val inputNumTableDialog = InputNumTableDialogKT(
                                        this@PortfolioPaymentActivityKT
                                    )
                                    inputNumTableDialog.showPortfolioPayDialog()
                                    inputNumTableDialog.setMoneyClickListener { money: Double ->
                                        if (checkMemberMoney(
                                                selectPaymethod,
                                                money
                                            )
                                        ) {
                                            selectPaymethod.tempMoney = money
                                            //这一次输入框的金额
                                            for (payMethod in payMethodList) {
                                                if (payMethod.name != selectPaymethod.name) {
                                                    if (payMethod.tempMoney > 0) {
                                                        val total2 = money
                                                        val money2 = CalculateUtilKT.sub(
                                                            mOrderReceivePrice,
                                                            total2
                                                        )
                                                        if (checkMemberMoney(
                                                                payMethod,
                                                                money2
                                                            )
                                                        ) payMethod.tempMoney = money2
                                                    }
                                                }
                                            }
                                            portfolioPayAdapterKT.notifyDataSetChanged()
                                        }
                                    }
                                } else {//自动填入剩余金额
                                    if (checkMemberMoney(
                                            selectPaymethod,
                                            orderMoney2
                                        )
                                    ) selectPaymethod.tempMoney =
                                        orderMoney2
                                }
                                portfolioPayAdapterKT.notifyDataSetChanged()
                            }
                        } else { //还没有已填金额，需要输入
                            val inputNumTableDialog = InputNumTableDialogKT(
                                this@PortfolioPaymentActivityKT
                            )
                            inputNumTableDialog.showPortfolioPayDialog()
                            inputNumTableDialog.setMoneyClickListener{ money: Double ->
                                if (checkMemberMoney(
                                        selectPaymethod,
                                        money
                                    )
                                ) {
                                    selectPaymethod.tempMoney = money
                                    portfolioPayAdapterKT.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        })
        // Commit: only the first two non-zero amounts are summed, matching the two-method limit
        // kept by the click handler.
        binding.btCommitOrder.setOnClickListener { view ->
            var money1 = 0.0
            var money2 = 0.0
            for (paymethodData in payMethodList) {
                /** 找出输入框中已选择的项目  */
                if (paymethodData.tempMoney > 0) {
                    if (money1 > 0) {
                        money2 = paymethodData.tempMoney
                    } else {
                        money1 = paymethodData.tempMoney
                    }
                }
            }
            //判断输入框的金额和应收是否相等
            val money = CalculateUtilKT.add(money1, money2)
            // The sum and the receivable amount are compared through getDoubleMoney, so the match
            // is decided on their formatted values rather than on the raw doubles.
            if (getDoubleMoney(money) == getDoubleMoney(mOrderReceivePrice)) {
                // Every method with a positive amount is handed back through the view model before
                // the screen closes.
                mViewModel.selectPayMethods = payMethodList.filter { it.tempMoney > 0 }
                finish()
            } else {
                // On a mismatch, both formatted amounts are shown in a dialog and the screen stays
                // open for correction.
                val message = """
                应收金额:${getDoubleMoney(mOrderReceivePrice)}
                实收金额:${getDoubleMoney(money)}
                应收金额不等于实收金额，不能组合支付！
                """.trimIndent()
                ShowMessageDialogKT(this).showNoCallBack(message, "确定", true)
            }
        }
    }

    override fun initData() {
        // A one-time copy of the member; later changes to memberInfoLivedata do not reach
        // mMemberBean.
        mMemberBean = mViewModel.memberInfoLivedata.value
        mOrderReceivePrice = intent.getDoubleExtra("OrderReceivePrice", 0.0)
        // Read from the Login singleton's user config each time initData runs.
        mCardBalance = Login.getInstance().userInfo.userconfig.sv_mcard_blance
        binding.tvOrderAmount.text = getDoubleMoney(mOrderReceivePrice)
    }

    override fun initDataListener() {
        // Each emission replaces the whole list; a null bean, data or detailItem leaves the
        // current list as it is.
        mViewModel.payMethodLiveData.observe(this) { t: PaymethodBeanKT? ->
            t?.data?.detailItem?.let {
                payMethodList.clear()
                // With no member, names containing "储值" or "赊账" are left out. Both branches keep
                // only items whose settlement_enable is true, so a null flag counts as disabled.
                if (mViewModel.memberInfoLivedata.value == null) {
                    it.forEach { item ->
                        if (!item.name.contains("储值", false) && !item.name.contains(
                                "赊账",
                                false
                            ) && item.settlement_enable == true
                        ) {
                            payMethodList.add(item)
                        }
                    }
                } else payMethodList.addAll(it.filter { item -> item.settlement_enable == true })
                portfolioPayAdapterKT.notifyDataSetChanged()
            }

        }
    }


    /**
     * Returns false and shows a toast at the first rule that fails, otherwise true. Every method
     * must stay within the receivable amount. "储值卡" also needs available ≥ money and, while
     * mCardBalance > 0, available ≥ mCardBalance and money ≤ available − mCardBalance. Example:
     * available 100, minimum 20, money 90 fails because 90 > 80.
     */
    private fun checkMemberMoney(selectPayMethod: PayMethodDetailItemKT, money: Double): Boolean {
        if (money > mOrderReceivePrice) {
            ToastUtils.show("支付金额不能大于应收金额$mOrderReceivePrice")
            return false
        }

        //会员储值卡余额判断
        mMemberBean?.let {
            if (selectPayMethod.name == "储值卡" && (it.sv_mw_availableamount
                    ?: 0.0) < money
            ) {
                ToastUtils.show("会员余额不足!")
                return false
            }
            //判断余额是否是最低可用余额的限制。
            if (selectPayMethod.name == "储值卡" && mCardBalance > 0) {
                if (mCardBalance > (it.sv_mw_availableamount
                        ?: 0.0)
                ) {
                    ToastUtils.show("会员卡余额不能低于会员最低的配置金额($mCardBalance)")
                    return false
                }
                if (money > CalculateUtilKT.sub(
                        it.sv_mw_availableamount
                            ?: 0.0, mCardBalance
                    )
                ) {
                    ToastUtils.show("会员卡余额扣除配置金额($mCardBalance)后无法足额支付订单金额!")
                    return false
                }
            }
        }
        return true
    }
}
