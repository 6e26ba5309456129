/*
 * Drives a full-screen checkout dialog for a point-of-sale order. It shows totals from the view
 * model's order calculation, lets the cashier pick a member, coupon, points, salesperson and one
 * or two payment methods, and takes the tendered amount from an on-screen keypad. showSettleDialog
 * must run first: it binds every view, installs the keypad and click handlers and, on its first
 * call only, subscribes to the view model's LiveData and flows. The amounts live in receiveMoney,
 * money1, money2 and chargeMoney, and changePrice keeps them in step with the selected methods.
 * Settling runs the check validators and builds a SettleBeanKT in toSettle, with member
 * verification for stored-value payments, then finishes in settleSuccess or, for a scanned payment
 * code, through toScanPay and the scan-pay query flow.
 */
package com.torvito.settle.dialog

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvito.member.land.dialog.MemberListDialogKT
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseFragmentLandKT
import com.torvito.modulebase.baseinterface.PreferentialDialogInterfaceKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.request.SettleBeanKT
import com.torvito.modulebase.network.entity.respond.EmployeeValueKT
import com.torvito.modulebase.network.entity.respond.GivePromotionKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.PayMethodDetailItemKT
import com.torvito.modulebase.network.entity.respond.PayQueryDataKT
import com.torvito.modulebase.network.entity.respond.SettleRespondDataKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.ConstantKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.widget.circleimage.CircleImageViewKT
import com.torvito.modulebase.widget.dialog.FullDialogKT
import com.torvito.modulebase.widget.dialog.InputNumTableDialogKT
import com.torvito.modulebase.widget.dialog.PreferentialTableDialogKT
import com.torvito.modulebase.widget.dialog.ShowInputMessageDialogKT
import com.torvito.modulebase.widget.dialog.ShowMessageDialogKT
import com.torvito.modulebase.widget.keyboard.Keyboard7KT
import com.torvito.modulebase.widget.scan.BarcodeInputWatcherKT
import com.torvito.modulebase.widget.search.SearchLayoutLandKT
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.TotalPrintUtilKT
import com.torvito.peripheral.sound.SoundPlay
import com.torvito.settle.R
import com.torvito.settle.adapter.TablePayMethodAdapterKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Holds the dialog's views and money state for one activity. The owning fragment supplies the
 * loading indicator. The view model comes from the activity's ViewModelProvider, so it is the same
 * instance that other screens of that activity get.
 */
class SettleDialogKT(val mActivity: FragmentActivity, val mFragmentKT: BaseFragmentLandKT) {
    /**
     * Created on the first showSettleDialog and reused on later calls; dismissSelf only hides it.
     */
    lateinit var view: FullDialogKT
    /**
     * Sub-dialogs are built lazily on first use and then reused, so state kept inside them, such
     * as the employee choice cleared in dismissSelf, persists between openings until reset.
     */
    private val memberListDialog by lazy { MemberListDialogKT(mActivity) }

    private val employeeListDialog by lazy { EmployeeListDialogKT(mActivity, mViewModel) }
    private val promotionDialog by lazy { PromotionDialogKT(mActivity, mFragmentKT, null) }
    private val couponDialog by lazy { CouponDialogKT(mActivity, mViewModel) }
    /**
     * Public so callers can reach the scan dialog; the scanPayFlow collector re-enables its settle
     * button.
     */
    val scanPayDialog by lazy { ScanPayDialogKT(mActivity) }
    private val checkCodeDialog by lazy { CheckCodeDialogKT(mActivity, mFragmentKT, null) }
    /**
     * Upper limit of points the member may spend on this order, recomputed by showUserJifen while
     * points are not in use.
     */
    private var maxJifen = 0
    /**
     * Member's available points, taken from the member info; set back to 0 when the member is
     * cleared.
     */
    private var jifen = 0
    /**
     * Mirrors the points switch; the points entry field only opens while this is true.
     */
    private var useJifen = false
    private var totalCoupon = 0.0
    /**
     * Mirrors the combined-payment switch and is passed on to the adapter whenever the switch is
     * tapped.
     */
    var isCombinePay = false

    /**
     * Change to hand back, meaning the amount tendered above receiveMoney, or 0 when nothing is
     * over; it is sent as exchangeMoney and is only allowed with a cash method.
     */
    private var chargeMoney = 0.0
    /**
     * Deal amount before the rounding-off deduction, sent unchanged as dealMoney in the settle
     * request.
     */
    private var mDealMoney = 0.0
    private var originPrice = 0.0
    /**
     * Amount due, equal to dealMoney minus freeZeroMoney from the latest calculation; money1 plus
     * money2 must reach it before settling.
     */
    var receiveMoney = 0.0
    /**
     * Amount on the first payment slot, which is the keypad value; money2 is the second slot's
     * share when two methods are selected and 0 otherwise.
     */
    var money1 = 0.0
    var money2 = 0.0

    /**
     * Main-thread scope created on the first show; whether it is initialized also records that the
     * observers are already registered.
     */
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Backing list shared with the pay-method adapter; refreshPayment clears and refills it in
     * place so the adapter sees the change.
     */
    private val payMethodList = ArrayList<PayMethodDetailItemKT>()
    private lateinit var payMethodAdapterKT: TablePayMethodAdapterKT
    private lateinit var rvPayMethod: RecyclerView
    private lateinit var swCombinePay: SwitchCompat //组合支付开关
    private lateinit var searchLayoutLandKT: SearchLayoutLandKT
    private lateinit var editSearch: EditText //搜索框
    private lateinit var llMemberInfo: CardView
    private lateinit var tvMemberName: TextView
    private lateinit var tvMemberLevel: TextView
    private lateinit var tvMemberPhone: TextView
    private lateinit var tvMemberMoney: TextView
    private lateinit var tvMemberJifen: TextView
    private lateinit var tvMemberQuanyika: TextView
    internal lateinit var tvMemberCoupon: TextView
    private lateinit var tvClearMember: TextView
    private lateinit var civMemberPic: CircleImageViewKT
    internal lateinit var llPayMethod1: LinearLayout
    lateinit var tvPayMethod1: TextView
    lateinit var tvMoney1: TextView
    internal lateinit var llPayMethod2: LinearLayout
    lateinit var tvPayMethod2: TextView
    lateinit var tvMoney2: TextView
    private lateinit var tvOriginPrice: TextView
    private lateinit var tvTotalCoupon: TextView
    private lateinit var tvReceiveMoney: TextView
    private lateinit var tvChargeMoney: TextView
    private lateinit var tvMoling: TextView
    private lateinit var tvSelectDaogou: TextView
    internal lateinit var tvSelectCoupon: TextView
    private lateinit var imgClear: ImageView
    private lateinit var tvBack: TextView
    private lateinit var llJifen: LinearLayout
    private lateinit var tvJifen: TextView
    private lateinit var swJifen: SwitchCompat
    private lateinit var tvHasPromotion: TextView
    private var givePromotions: List<GivePromotionKT> = ArrayList()
    private lateinit var llReceiveMoney: RelativeLayout
    private lateinit var settleResultListener: SettleResultListener

    /**
     * Key labels read from the keypad, indexed by the same position the click listener receives.
     */
    private var keyBoardData: List<String> = ArrayList<String>()
    /**
     * Timestamp string fixed when this object is built and passed with every settle request from
     * this instance.
     */
    private val forbid = System.currentTimeMillis().toString()
    /**
     * Payment code captured from a scan. When it is non-empty, the next settle response goes to
     * toScanPay instead of settleSuccess, and the code is cleared afterwards.
     */
    var barcodeToPay = ""

    val mViewModel: SettleViewModelKT by lazy {
        ViewModelProvider(mActivity).get(SettleViewModelKT::class.java)
    }

    /**
     * Reused map for member search requests; each non-payment scan overwrites the same four keys.
     */
    private val params = HashMap<String, Any?>()

    /**
     * True when the next digit key should replace the amount rather than append to it; set after
     * quick-amount keys and whenever the selected methods change.
     */
    internal var isFirstInput = true
    /**
     * Keypad input kept as text so a decimal point and its position can be tracked before
     * conversion.
     */
    private var tempMoney = "0"
    /**
     * Query id of a pending scan payment, taken from the settle response in toScanPay and cleared
     * when the scan-pay query result arrives.
     */
    var queryID = ""
    /**
     * Last settle response, kept so the scan-pay query result can complete the same order.
     */
    var settleRespondDataKT: SettleRespondDataKT? = null

    //外层流水单号
    private var antiID: String? = ""
    /**
     * Shows the dialog and prepares it for a new order. Views are looked up, and a new adapter and
     * keypad handler are installed, on every call. Observers are registered only once, guarded by
     * coroutineScope, so reopening does not stack duplicate LiveData observers or flow collectors.
     * The three requests at the end load payment methods, employees and member settings, and their
     * results arrive through those observers.
     */
    fun showSettleDialog(mAntiID: String?) {
        if (!this::view.isInitialized) {
            view = FullDialogKT(mActivity, R.layout.dialog_settle_kt)
        }
        // The back key and outside taps do not close the dialog; every close goes through
        // dismissSelf.
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        antiID = mAntiID
        mViewModel.currentStep = 3
        llMemberInfo = view.findViewById(R.id.ll_member_info)
        tvMemberName = view.findViewById(R.id.tv_member_name)
        tvMemberLevel = view.findViewById(R.id.tv_member_level)
        tvMemberPhone = view.findViewById(R.id.tv_member_phone)
        tvMemberMoney = view.findViewById(R.id.tv_member_money)
        tvMemberJifen = view.findViewById(R.id.tv_member_jifen)
        tvMemberQuanyika = view.findViewById(R.id.tv_member_quanyika)
        civMemberPic = view.findViewById(R.id.civ_member_pic)
        tvMemberCoupon = view.findViewById(R.id.tv_member_coupon)
        tvClearMember = view.findViewById(R.id.tv_clear_member)
        rvPayMethod = view.findViewById(R.id.rv_pay_method)
        llPayMethod1 = view.findViewById(R.id.ll_paymethod_1)
        tvPayMethod1 = view.findViewById(R.id.tv_paymethod1)
        tvMoney1 = view.findViewById(R.id.tv_money1)
        llPayMethod2 = view.findViewById(R.id.ll_paymethod_2)
        tvPayMethod2 = view.findViewById(R.id.tv_paymethod2)
        tvMoney2 = view.findViewById(R.id.tv_money2)
        tvSelectDaogou = view.findViewById(R.id.tv_select_daogou) //选择导购员
        tvSelectCoupon = view.findViewById(R.id.tv_select_coupon) //选择优惠券
        searchLayoutLandKT = view.findViewById(R.id.search_layout) //搜索框
        imgClear = view.findViewById(R.id.img_clear)
        tvBack = view.findViewById(R.id.tv_back)
        swCombinePay = view.findViewById(R.id.sw_combine_pay) //是否组合支付
        llJifen = view.findViewById(R.id.ll_jifen)
        tvJifen = view.findViewById(R.id.tv_jifen)
        swJifen = view.findViewById(R.id.sw_use_jifen)
        tvHasPromotion = view.findViewById(R.id.tv_has_coupon)
        // The search layout's field must exist here; it receives barcode input and is used to hide
        // the soft keyboard.
        editSearch = searchLayoutLandKT.editText!! //搜索内容
        searchLayoutLandKT.setFunctionName("选择会员")
        searchLayoutLandKT.setSearchHint("输入会员号/姓名/手机")
        // Payment methods are laid out four per row.
        rvPayMethod.setLayoutManager(GridLayoutManager(mActivity, 4, RecyclerView.VERTICAL, false))
        payMethodAdapterKT = TablePayMethodAdapterKT(payMethodList)
        rvPayMethod.setAdapter(payMethodAdapterKT)
        tvOriginPrice = view.findViewById(R.id.tv_origin_price)
        tvTotalCoupon = view.findViewById(R.id.tv_total_coupon)
        tvReceiveMoney = view.findViewById(R.id.tv_receive_money)
        llReceiveMoney = view.findViewById(R.id.ll_receive_money)
        tvChargeMoney = view.findViewById(R.id.tv_charge_money)
        tvMoling = view.findViewById(R.id.tv_moling)
        val keyboardKT = view.findViewById<Keyboard7KT>(R.id.keyboard)
        keyBoardData = keyboardKT.getDatas()!!
        keyBoardHandle(keyboardKT)
        if (!this::coroutineScope.isInitialized) {
            coroutineScope = CoroutineScope(Dispatchers.Main)
            livedataHandle()
        }
        // Called on every show so the listeners are attached to the freshly looked-up views.
        initViewListener()
        mViewModel.getPayMethod()
        mViewModel.getEmployeeList()
        mViewModel.getMemeberFilters()
    }

    /**
     * Maps keypad positions to actions. Positions 3, 8 and 13 enter the fixed amounts 100, 50 and
     * 20, and 4 clears to 0. Position 9 opens the whole-order discount, 14 pre-prints, 17 toggles
     * printing and 18 settles. Any other position is treated as a digit or the decimal point.
     */
    private fun keyBoardHandle(keyboardKT: Keyboard7KT) {
        keyboardKT.setOnKeyBoardClickListener { view, _, position ->
            when (position) {
                3 -> {
                    // Quick amounts also reset isFirstInput, so the next digit starts a new
                    // number.
                    isFirstInput = true
                    changePrice(100.0)
                }

                4 -> {
                    isFirstInput = true
                    // Clearing also resets the typed text, so later digits do not append to the
                    // old value.
                    tempMoney = "0"
                    changePrice(0.0)
                }

                8 -> {
                    isFirstInput = true
                    changePrice(50.0)
                }

                9 -> {
                    // A null calculation also passes this test, because null is not equal to 0.0;
                    // only an explicit 0.0 blocks the discount.
                    if (mViewModel.calculationOrderLiveData.value?.data?.lastOrderCouponMoney != 0.0) {
                        // If gift steps are already chosen, the cashier must confirm; the chosen
                        // promotion items are then cleared before the discount dialog opens with
                        // index 1.
                        if (!mViewModel.calculationOrderBeanKT?.giveSteps.isNullOrEmpty()) {
                            val showMessageDialogKT = ShowMessageDialogKT(mActivity)
                            showMessageDialogKT.show("您已选促销商品，继续操作后需重新选择，是否继续？",
                                "确定",
                                true)
                            showMessageDialogKT.setOkListener { view: View? ->
                                mViewModel.clearPromotionProduct()
                                totalChangePrice(1)
                            }
                            // Returning here skips the direct call below, so the discount dialog
                            // opens only from the confirm button.
                            return@setOnKeyBoardClickListener
                        }
                        totalChangePrice(1)

                    } else {
                        ToastUtils.show("活动商品，不参与折扣")
                    }
                }

                13 -> {
                    isFirstInput = true
                    changePrice(20.0)
                }

                // Pre-print passes no settle response, so it never opens the cash drawer.
                14 -> toPrint("预打印")

                17 -> {
                    // Flips the saved print setting, which defaults to on, and recolours this key
                    // to show the new state.
                    val isPrint = !MySharedPreferences.getData("retailIsPrint", true)
                    if (isPrint) {
                        ToastUtils.show("打印已经开启")
                    } else {
                        ToastUtils.show("打印已经关闭")
                    }
                    MySharedPreferences.setData("retailIsPrint", isPrint)
                    if (isPrint) {
                        (view as TextView).setTextColor(mActivity.resources.getColor(R.color.white))
                        view.background = mActivity.resources.getDrawable(R.drawable.selector_bg_confirm_settle)
                    } else {
                        (view as TextView).setTextColor(mActivity.resources.getColor(R.color.textColorPrimary))
                        view.background = mActivity.resources.getDrawable(R.drawable.btn_blue_left_top)
                    }
                }

                18 -> {
                    // Order matters: each check shows its own message and stops, so the cashier
                    // sees only the first problem. Anti-shake drops repeated taps on the same key.
                    if (AntiShakeUtilKT.checkShake(view!!.id)) return@setOnKeyBoardClickListener
                    if (!checkPayMethod()) return@setOnKeyBoardClickListener
                    if (!checkMoney()) return@setOnKeyBoardClickListener
                    if (!checkZhaoling()) return@setOnKeyBoardClickListener
                    if (!checkEmployee()) return@setOnKeyBoardClickListener
                    toSettle()
                }

                else -> {
                    // Input stops growing at six characters: "12345" still accepts one more key to
                    // make "123456", and after that keys are ignored.
                    if (tempMoney.length > 5) return@setOnKeyBoardClickListener
                    // The first key replaces the amount. Pressing 5 gives "5" and 5.0. The decimal
                    // key at position 15 is prefixed with 0, so the text stays a valid number.
                    if (isFirstInput) {
                        // position 15 is the decimal point key
                        tempMoney = if (position == 15) "0" + keyBoardData[position] else keyBoardData[position]
                        changePrice(tempMoney.toDouble())
                    } else {
                        // A second decimal point is ignored. Otherwise the key is appended: "5"
                        // then 0 gives 50.0. changePrice receives the combined value before
                        // tempMoney itself is updated.
                        if (tempMoney.contains(".") && position == 15) return@setOnKeyBoardClickListener
                        changePrice((tempMoney + keyBoardData[position]).toDouble())
                        tempMoney = tempMoney + keyBoardData[position]
                    }
                    isFirstInput = false
                }
            }
        }
    }

    /**
     * Wires the dialog's buttons and inputs. The back key, the clear icon and the back text all
     * clear the view model's data, hide the soft keyboard and dismiss.
     */
    private fun initViewListener() {
        view.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mViewModel.clearData()
                GlobalKT.hideSoftInputFromWindow(editSearch)
                dismissSelf()
            }
            // The listener reports the event as handled only for the search key; other keys, back
            // included, still reach the dialog's default handling.
            keyCode == KeyEvent.KEYCODE_SEARCH
        }
        tvJifen.setOnClickListener {
            // Entry is only allowed while points are switched on; the input starts at maxJifen and
            // any value above it is rejected.
            if (!useJifen || AntiShakeUtilKT.checkShake(it.id)) return@setOnClickListener
            val inputNumTableDialogKT = InputNumTableDialogKT(mActivity)
            inputNumTableDialogKT.showIntDialog("使用积分", maxJifen.toString())
            inputNumTableDialogKT.setNumClickListener { num ->
                if (num > maxJifen) {
                    ToastUtils.show("超过最多可用积分")
                    return@setNumClickListener
                }
                tvJifen.text = num.toString()
                mViewModel.memberPoint = num
            }
        }
        swJifen.setOnClickListener {
            // Turning points on takes the number currently shown, either maxJifen or the last
            // entered value; turning them off sends null so no points are used.
            useJifen = swJifen.isChecked
            if (useJifen) {
                mViewModel.memberPoint = tvJifen.text.toString().toInt()
            } else {
                mViewModel.memberPoint = null
            }
        }
        tvSelectCoupon.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) return@setOnClickListener
            couponDialog.showCouponDialog(true)
        }
        memberListDialog.setListener(object : MemberListDialogKT.OnMemberSelectListener {
            override fun selectMember(memberInfo: MemberInfoKT) {
                GlobalKT.hideSoftInputFromWindow(editSearch)
                mViewModel.memberInfo = memberInfo
            }
        })
        tvClearMember.setOnClickListener {
            // Clearing the member also turns points off and drops the point amount before removing
            // the member.
            useJifen = false
            swJifen.isChecked = false
            mViewModel.memberPoint = null
            mViewModel.memberInfo = null
        }
        BarcodeInputWatcherKT(editSearch).setOnBarcodeInputListener(object : BarcodeInputWatcherKT.OnBarcodeInputListener {
            override fun onBarcodeInput(barcode: String?) {
                // A scanned payment code settles at once, but only if one of the two slots is scan
                // pay. Any other scanned text becomes a member search key for the first page of 20
                // results.
                val isBarcodeToPay = GlobalKT.toPay(barcode.toString()) //付款码
                if (isBarcodeToPay) {
                    val payText1 = tvPayMethod1.text
                    val payText2 = tvPayMethod2.text
                    if (payText1.contains("扫码支付") || payText2.contains("扫码支付")) {
                        // Stored so the settle-response collector routes this order to toScanPay
                        // with this code.
                        barcodeToPay = barcode!!
                        if (!checkEmployee()) return
                        toSettle()

                    } else {
                        ToastUtils.show("只有扫码支付才支持扫码付款")
                    }
                } else {
                    params["key"] = ModulebaseInitKT.myToken
                    params["Page"] = 1
                    params["PageSize"] = 20
                    params["sectkey"] = barcode.toString()
                    mViewModel.searchMember(params)
                }
                // The field is emptied after every scan so the next code starts clean.
                editSearch.setText("")
            }
        })
        searchLayoutLandKT.setSearchListener(object : SearchLayoutLandKT.SearchListener {
            override fun onSearch() {}
            override fun onFunction() {
                if (!AntiShakeUtilKT.checkShake(searchLayoutLandKT.id)) memberListDialog.showMemberListDialog()
            }
        })
        payMethodAdapterKT.setOnItemClickListener { _, _, _, _ ->
            mViewModel.selectPayMethods = payMethodAdapterKT.pay
        }
        imgClear.setOnClickListener {
            mViewModel.clearData()
            GlobalKT.hideSoftInputFromWindow(editSearch)
            dismissSelf()
        }
        tvBack.setOnClickListener {
            mViewModel.clearData()
            GlobalKT.hideSoftInputFromWindow(editSearch)
            dismissSelf()
        }
        swCombinePay.setOnClickListener {
            isCombinePay = swCombinePay.isChecked
            payMethodAdapterKT.setCombinePay(isCombinePay)
            // Turning combined pay off drops the second selected method and zeroes its amount;
            // with only one method selected nothing else changes.
            if (!isCombinePay) {
                if (payMethodAdapterKT.pay.size == 2) {
                    payMethodAdapterKT.clearPay(payMethodAdapterKT.pay[1])
                    mViewModel.selectPayMethods = payMethodAdapterKT.pay
                    money2 = 0.0
                    tvMoney2.text = getDoubleMoney(money2).toString()
                }
            }
        }
        tvSelectDaogou.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                employeeListDialog.showEmployeeListDialog()
            }
        }
        tvHasPromotion.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                promotionDialog.showPromotionDialog(givePromotions)
            }
        }
        // Tapping the amount-due area opens the same whole-order discount as keypad position 9,
        // but with index 0.
        llReceiveMoney.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                if (mViewModel.calculationOrderLiveData.value?.data?.lastOrderCouponMoney != 0.0) {
                    if (!mViewModel.calculationOrderBeanKT?.giveSteps.isNullOrEmpty()) {
                        val showMessageDialogKT = ShowMessageDialogKT(mActivity)
                        showMessageDialogKT.show("您已选促销商品，继续操作后需重新选择，是否继续？",
                            "确定",
                            true)
                        showMessageDialogKT.setOkListener { view: View? ->
                            mViewModel.clearPromotionProduct()
                            totalChangePrice(0)
                        }
                        return@setOnClickListener
                    }
                    totalChangePrice(0)

                } else {
                    ToastUtils.show("活动商品，不参与折扣")
                }
            }
        }
    }

    /**
     * Hides the dialog and resets the labels, switches and employee selection for the next order.
     * It does nothing if the dialog is not showing, so a second call has no effect.
     */
    private fun dismissSelf() {
        if (view.isShowing) {
            view.dismiss()
            isFirstInput = true
            tvPayMethod1.text = ""
            tvPayMethod2.text = ""
            tvSelectCoupon.text = "选择优惠券>"
            tvSelectDaogou.text = "选择导购员"
            swJifen.isChecked = false
            swCombinePay.isChecked = false
            employeeListDialog.clearSelectData()
            mViewModel.withoutListIdLiveData.value = ""
        }
    }

    /**
     * Decides whether the points row appears and how many points may be used. It needs a member
     * and a non-empty sv_uc_dixian JSON setting whose "whether" flag enables points, with "auto"
     * as the unit. Example: receiveMoney 12.8 and auto 100 give 12 × 100 = 1200, and 950 available
     * points round down to 900, so maxJifen is 900. The limit is only recomputed while points are
     * off, so an entered amount is not overwritten.
     */
    private fun showUserJifen() {
        if (mViewModel.memberInfoLivedata.value != null) {
            if (mViewModel.memberFilterLiveData.value?.data != null && !mViewModel.memberFilterLiveData.value?.data?.sv_uc_dixian.isNullOrEmpty()) {
                jifen = mViewModel.memberInfoLivedata.value!!.sv_mw_availablepoint ?: 0
                val dixian = mViewModel.memberFilterLiveData.value!!.data!!.sv_uc_dixian!!
                val jsonObject = JSONObject(dixian)
                val auto = jsonObject.getInt("auto")
                if (jsonObject.getBoolean("whether")) {
                    llJifen.visibility = View.VISIBLE
                    if (!useJifen) {
                        maxJifen = min(receiveMoney.toInt() * auto, jifen / auto * auto)
                        tvJifen.text = maxJifen.toString()
                    }
                } else {
                    llJifen.visibility = View.GONE
                }
            } else {
                llJifen.visibility = View.GONE
            }
        }
    }

    /**
     * Registers every observer and collector once. The LiveData observers follow the activity's
     * lifecycle. The flow collectors run on the main-thread scope, so they can update views
     * directly.
     */
    private fun livedataHandle() {
        mViewModel.memberFilterLiveData.observe(mActivity) {
            showUserJifen()
        }
        coroutineScope.launch {
            mViewModel.couponListFlow.collect {
                couponDialog.setCouponList(it?.data)
            }
        }

        mViewModel.selectEmployeeLiveData.observe(mActivity) {
            // Joins the chosen employees' names with the separator and then cuts the trailing one,
            // so two names A and B give "A、B、" and then "A、B".
            val selectEmployees = it as HashMap<Int, EmployeeValueKT>
            val isSelect = selectEmployees.isNotEmpty()
            if (isSelect) {
                val keyIt = selectEmployees.keys.iterator()
                val stringBuffer = StringBuffer()
                while (keyIt.hasNext()) {
                    val key = keyIt.next()
                    val value = selectEmployees[key]
                    stringBuffer.append(value?.sv_employee_name)
                    stringBuffer.append("、")
                }
                val nameStr =
                    stringBuffer.toString().substring(0, stringBuffer.toString().length - 1)
                tvSelectDaogou.text = nameStr
            } else {
                tvSelectDaogou.text = "选择导购员"
            }
        }
        // New payment methods are filtered against the current member before they are shown.
        mViewModel.payMethodLiveData.observe(mActivity) {
            it?.data?.detailItem?.let { payments ->
                GlobalKT.hideSoftInputFromWindow(editSearch)
                refreshPayment(payments, mViewModel.memberInfoLivedata.value)
            }
        }

        // Applies a new order calculation. Example: dealMoney 100.37 with freeZeroMoney 0.37 gives
        // receiveMoney 100.0. money1 is reset to that value, and if a method is already selected,
        // changePrice recomputes the slots and the change.
        mViewModel.calculationOrderLiveData.observe(mActivity) {
            it?.data?.let { data ->
                data.totalMoney?.let { totalMoney ->
                    tvOriginPrice.text = getDoubleMoney(totalMoney)
                    originPrice = totalMoney
                }
                data.couponMoney?.let { couponMoney ->
                    tvTotalCoupon.text = getDoubleMoney(couponMoney)
                    totalCoupon = couponMoney
                }
                data.dealMoney?.let { dealMoney ->
                    mDealMoney = dealMoney
                    receiveMoney = CalculateUtilKT.sub(dealMoney, data.freeZeroMoney ?: 0.0)
                    tvReceiveMoney.text = getDoubleMoney(receiveMoney)
                    money1 = receiveMoney
                }
                data.freeZeroMoney?.let { freeZeroMoney ->
                    if (freeZeroMoney == 0.0) {
                        tvMoling.visibility = View.GONE
                    } else {
                        tvMoling.visibility = View.VISIBLE
                    }
                    tvMoling.text = "抹零：" + getDoubleMoney(freeZeroMoney)
                }
                if (payMethodAdapterKT.pay.isNotEmpty()) changePrice(receiveMoney)
                if (!data.givePromotions.isNullOrEmpty()) {
                    tvHasPromotion.visibility = View.VISIBLE
                    givePromotions = data.givePromotions!!
                } else {
                    tvHasPromotion.visibility = View.GONE
                }
                // All server messages are shown as one toast; one specific message also drops the
                // selected coupon.
                val messages = data.messages
                if (!messages.isNullOrEmpty()) {
                    val stringBuffer = StringBuffer()
                    for (message in messages) {
                        stringBuffer.append(message)
                    }
                    if (stringBuffer.isNotEmpty()) {
                        ToastUtils.show(stringBuffer.toString())
                        if (stringBuffer.contains("结算订单不能使用优惠券")) {
                            mViewModel.selectCoupon = null
                        }
                    }
                }
                // Runs last because receiveMoney may have changed, and the points limit depends on
                // it.
                showUserJifen()
            }
        }
        // On any member change, points are switched off, and the point amount is dropped when the
        // calculation has buy steps. Payment methods are refiltered because stored-value methods
        // depend on the member. Coupons are reloaded for that member, or for none.
        mViewModel.memberInfoLivedata.observe(mActivity) {
            swJifen.isChecked = false
            useJifen = swJifen.isChecked
            val buySteps = mViewModel.calculationOrderBeanKT.buySteps
            if (!buySteps.isNullOrEmpty()) mViewModel.memberPoint = null
            refreshPayment(mViewModel.payMethodLiveData.value?.data?.detailItem, it)
            if (it == null) {
                llMemberInfo.visibility = View.GONE
                llJifen.visibility = View.GONE
                jifen = 0
                mViewModel.getCouponListByMemberIdOrCouponCode(null)
            } else {
                llMemberInfo.visibility = View.VISIBLE
                llJifen.visibility = View.VISIBLE
                tvMemberName.text = it.sv_mr_name
                tvMemberLevel.text = it.sv_ml_name
                tvMemberPhone.text = it.sv_mr_mobile
                tvMemberMoney.text = it.sv_mw_availableamount?.let { amount -> getDoubleMoney(amount) }
                tvMemberJifen.text = it.sv_mw_availablepoint.toString()
                val headimg = it.sv_mr_headimg ?: ""
                UIUtilsKT.setMemberImgPath(headimg, civMemberPic)
                mViewModel.getCouponListByMemberIdOrCouponCode(it.member_id)
            }
        }
        // A settle response without data only closes the loading indicator. With data, the
        // response is kept. A pending payment code then leads to scan pay and is cleared;
        // otherwise the order completes.
        coroutineScope.launch {
            mViewModel.settleRespondFlow.collect {
                mFragmentKT.dismissLoading()
                val settleRespondData = it.data ?: return@collect
                settleRespondDataKT = settleRespondData
                if (barcodeToPay != "") {
                    toScanPay(settleRespondData, barcodeToPay)
                    barcodeToPay = ""
                } else {
                    settleSuccess(settleRespondData)
                }
            }
        }
        coroutineScope.launch {
            // The scan-pay query result ends the pending query and completes the order stored from
            // the earlier settle response, passing the query data on for printing.
            mViewModel.scanPayQueryFlow.collect {
                mFragmentKT.dismissLoading()
                queryID = ""
                settleRespondDataKT?.let { settleRespondData ->
                    settleSuccess(settleRespondData, it?.data)
                }
            }
        }
        coroutineScope.launch {
            // A non-empty search result selects its first member.
            mViewModel.searchMemberFlow.collect {
                if (it.isNotEmpty()) {
                    mViewModel.memberInfo = it[0]
                }
            }
        }
        coroutineScope.launch {
            // Selection changes reset keypad input and show one or two slots. With a single
            // method, money2 is zeroed before changePrice recomputes from receiveMoney.
            mViewModel.payMethodSelectedFlow.collect {
                isFirstInput = true
                if (it.isEmpty()) {
                    llPayMethod1.visibility = View.GONE
                    llPayMethod2.visibility = View.GONE
                    tvPayMethod1.text = ""
                    tvPayMethod2.text = ""
                } else {
                    llPayMethod1.visibility = View.VISIBLE
                    tvPayMethod1.text = it[0].name
                    if (it.size > 1) {
                        llPayMethod2.visibility = View.VISIBLE
                        tvPayMethod2.text = it[1].name
                    } else {
                        llPayMethod2.visibility = View.GONE
                        tvPayMethod2.text = ""
                        money2 = 0.0
                    }
                    changePrice(receiveMoney)
                }
            }
        }
        coroutineScope.launch {
            mViewModel.selectCouponFlow.collect {
                if (it == null) {
                    tvSelectCoupon.text = "选择优惠券>"
                } else {
                    tvSelectCoupon.text = it.sv_coupon_name
                }
            }
        }
        coroutineScope.launch {
            // Any scan-pay result closes the loading indicator and lets the scan dialog's settle
            // button be pressed again.
            mViewModel.scanPayFlow.collect {
                mFragmentKT.dismissLoading()
                scanPayDialog.isSettleButtonClickable = true
            }
        }
    }

    /**
     * Must be called before an order completes, because settleSuccess calls the listener without
     * checking whether it was set.
     */
    fun setSettleResultListener(mSettleResultListener: SettleResultListener) {
        settleResultListener = mSettleResultListener
    }

    /**
     * changePrice also calls this check, so typing an amount with no method selected shows the
     * same message and changes nothing.
     */
    private fun checkPayMethod(): Boolean {
        if (payMethodAdapterKT.pay.isEmpty()) {
            ToastUtils.show("请选择支付方式")
            return false
        }
        return true
    }

    /**
     * Rejects a tendered total below the amount due. Then, for a member with a known balance, it
     * blocks any stored-value slot whose amount exceeds that balance and plays a sound. With no
     * member or no balance figure, the second check is skipped.
     */
    private fun checkMoney(): Boolean {
        if (money1 + money2 < receiveMoney) {
            ToastUtils.show("收款金额" + (money1 + money2) + "小于应收金额" + receiveMoney)
            return false
        }
        mViewModel.memberInfoLivedata.value?.let { memberInfo ->
            memberInfo.sv_mw_availableamount?.let { availableAmount ->
                if (tvPayMethod1.text.contains("储值") && availableAmount < money1) {
                    SoundPlay.playNoBalanceVoice()
                    return false
                }
                if (tvPayMethod2.text.contains("储值") && availableAmount < money2) {
                    SoundPlay.playNoBalanceVoice()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Change above 0 is only accepted when either slot's name contains the cash label.
     */
    private fun checkZhaoling(): Boolean {
        if (chargeMoney > 0) {
            if (tvPayMethod1.text.contains("现金") || tvPayMethod2.text.contains("现金")) {
            } else {
                ToastUtils.show("只有现金支付方式才能有找零")
                return false
            }
        }
        return true
    }

    /**
     * Applies only when the setting requires a salesperson: an empty selection shows a message and
     * opens the employee list.
     */
    private fun checkEmployee(): Boolean {
        if (ConstantKT.SELECTCOMMISSIONREQUIRED) {
            if (mViewModel.selectEmployeeLiveData.value.isNullOrEmpty()) {
                ToastUtils.show("请选择导购员")
                employeeListDialog.showEmployeeListDialog()
                return false
            }
        }
        return true
    }

    /**
     * Sets the first slot to the entered amount and derives the rest. With one method,
     * receiveMoney 88.5 and input 100 give change 11.5. With two methods, input 50 leaves money2
     * at 38.5 and no change, while input 100 gives change 11.5 and money2 0. Nothing happens
     * without a selected method.
     */
    private fun changePrice(changePrice: Double) {
        if (checkPayMethod()) {
            if (payMethodAdapterKT.pay.size == 1) {
                chargeMoney = if (receiveMoney < changePrice) CalculateUtilKT.sub(changePrice, receiveMoney) else 0.0
            } else {
                money2 = if (receiveMoney >= changePrice) {
                    chargeMoney = 0.0
                    CalculateUtilKT.sub(receiveMoney, changePrice)
                } else {
                    chargeMoney = CalculateUtilKT.sub(changePrice, receiveMoney)
                    0.0
                }
                tvMoney2.text = getDoubleMoney(money2)
            }
            tvChargeMoney.text = getDoubleMoney(chargeMoney)
            money1 = changePrice
            tvMoney1.text = getDoubleMoney(money1)
        }
    }

    /**
     * Charges only the scan-pay share: money2 if the second slot is scan pay, else money1 if the
     * first slot is, else 0. Example: cash 20 plus scan pay 68.5 sends 68.5.
     */
    internal fun toScanPay(settleRespondData: SettleRespondDataKT, tempBarcode: String) {
        val scanMoney1 = if (tvPayMethod1.text.toString() == "扫码支付") money1 else 0.0
        val scanMoney = if (tvPayMethod2.text.toString() == "扫码支付") money2 else scanMoney1
        // The response must carry a query id, which marks the scan payment as pending until the
        // query result arrives.
        queryID = settleRespondData.queryId!!
        mViewModel.convergePayB2C(settleRespondData, tempBarcode, scanMoney)
    }

    /**
     * Rebuilds the method list for the current member. Without a member, stored-value and credit
     * methods are hidden and the first method is selected. With a member, all enabled methods are
     * shown, and a stored-value method is preselected only if the balance covers receiveMoney;
     * otherwise a no-balance sound plays and the first method is selected.
     */
    private fun refreshPayment(payments: List<PayMethodDetailItemKT>?, memberInfoKT: MemberInfoKT?) {
        payments?.let {
            payMethodList.clear()
            // The branch is chosen by the view model's current member value.
            if (mViewModel.memberInfoLivedata.value == null) {
                for (payment in payments) {
                    if (!payment.name.contains("储值") && !payment.name.contains("赊账") && payment.settlement_enable == true) payMethodList.add(payment)
                }
                payMethodAdapterKT.clearPay()
                payMethodAdapterKT.setSelectFirst()
            } else {
                //先加入可结算的支付方式
                val list: MutableList<PayMethodDetailItemKT> = java.util.ArrayList<PayMethodDetailItemKT>()
                for (payment in payments) {
                    if (payment.settlement_enable == true) list.add(payment)
                }
                payMethodList.addAll(list)
                payMethodAdapterKT.clearPay()
                for (payment in payments) {
                    if (payment.name.contains("储值")) {
                        if ((mViewModel.memberInfoLivedata.value?.sv_mw_availableamount ?: 0.0) >= receiveMoney) {
                            payMethodAdapterKT.addPay(payment)
                        } else {
                            SoundPlay.playNoBalanceVoice()
                            payMethodAdapterKT.setSelectFirst()
                        }
                    }
                }
            }
            //将选中的支付方式给viewmodel
            mViewModel.selectPayMethods = payMethodAdapterKT.pay
            // The list was changed in place, so the adapter is told to redraw all items.
            payMethodAdapterKT.notifyDataSetChanged()
        }
    }

    /**
     * Builds the settle request from the slots' names and amounts, the change, the remark and the
     * ids. A positive stored-value amount triggers member verification chosen by
     * sv_uc_isenableohter: 1 asks for the password, 2 for an SMS code and 0 for the phone number.
     * Missing settings, a disabled flag or any other value settle directly. Every direct path
     * shows loading, sends the request and clears the global remark.
     */
    private fun toSettle() {
        val settleBeanKT = SettleBeanKT()
        settleBeanKT.caleDto = mViewModel.calculationOrderBeanKT
        settleBeanKT.dealMoney = mDealMoney
        settleBeanKT.remark = mViewModel.globalRemark.value
        val payments: MutableList<SettleBeanKT.PaymentsDTOKT> = ArrayList()
        // Only slots with a method name are sent, so a single method yields one entry.
        if (tvPayMethod1.text.isNotEmpty()) {
            val paymentsDTO = SettleBeanKT.PaymentsDTOKT()
            paymentsDTO.name = tvPayMethod1.text.toString()
            paymentsDTO.money = money1
            payments.add(paymentsDTO)
        }
        if (tvPayMethod2.text.isNotEmpty()) {
            val paymentsDTO = SettleBeanKT.PaymentsDTOKT()
            paymentsDTO.name = tvPayMethod2.text.toString()
            paymentsDTO.money = money2
            payments.add(paymentsDTO)
        }
        settleBeanKT.exchangeMoney = chargeMoney
        settleBeanKT.antiSettleOrderId = antiID
        settleBeanKT.payments = payments
        settleBeanKT.isSettle = true
        mViewModel.withoutListIdLiveData.value?.let {
            settleBeanKT.svWithoutListId = it
        }

        val settle1 = tvPayMethod1.text.contains("储值") && money1 > 0
        val settle2 = tvPayMethod2.text.contains("储值") && money2 > 0
        if (settle1 || settle2) {
            val detailsBean = mViewModel.memberFilterLiveData.value?.data
            if (detailsBean == null || detailsBean.sv_uc_isenablepwd == null || detailsBean.sv_uc_isenablepwd == false
                || detailsBean.sv_uc_isenableohter == null
            ) {
                mFragmentKT.showLoading()
                mViewModel.toSettle(forbid, settleBeanKT)
                mViewModel.setGlobalRemark(null)
            } else {
                when (detailsBean.sv_uc_isenableohter) {
                    1 -> {
                        checkPassword(settleBeanKT)
                    }

                    2 -> {
                        checkPhoneNumCode(settleBeanKT)
                    }

                    0 -> {
                        checkPhoneNum(settleBeanKT)
                    }

                    else -> {
                        mFragmentKT.showLoading()
                        mViewModel.toSettle(forbid, settleBeanKT)
                        mViewModel.setGlobalRemark(null)
                    }
                }
            }
        } else {
            mFragmentKT.showLoading()
            mViewModel.toSettle(forbid, settleBeanKT)
            mViewModel.setGlobalRemark(null)
        }
    }

    /**
     * 结算完成操作
     */
    internal fun settleSuccess(settleRespondData: SettleRespondDataKT, payQueryDataKT: PayQueryDataKT? = null) {
        // Prints the receipt when the print label resource exists, reports success to the
        // listener, then dismisses, which resets the dialog for the next order.
        ToastUtils.show("结算成功")
        mViewModel.setSearchContent("")
        GlobalKT.getResourceString(R.string.settle_print)?.let {
            toPrint(it, settleRespondData, payQueryDataKT)
        }
        settleResultListener.settleResult(true)
        dismissSelf()
    }

    /**
     * Opens the whole-order discount dialog on receiveMoney; a fixed amount and a discount rate
     * both go to the same view model call.
     */
    private fun totalChangePrice(index: Int) {
        val preferentialTableDialogKT = PreferentialTableDialogKT(mActivity)
        preferentialTableDialogKT.totalPreferentialDialog(receiveMoney, index)
        preferentialTableDialogKT.setOnItemClickListener(object :
            PreferentialDialogInterfaceKT {
            override fun onCashClick(changePrice: Double) {
                mViewModel.onTotalPriceChange(changePrice)
            }

            override fun onDiscountClick(disCount: Double) {
                mViewModel.onTotalPriceChange(disCount)
            }
        })
    }

    /**
     * Opens the cash drawer only for a completed order with a slot named exactly as cash, and does
     * so even when printing is off. The receipt adds the scan-pay query id as a voucher when
     * given, and prints only when calculation data exists.
     */
    private fun toPrint(printType: String, settleRespondData: SettleRespondDataKT? = null, payQueryDataKT: PayQueryDataKT? = null) {
        if (settleRespondData != null && tvPayMethod1.text == "现金") {
            OpenCashUtilKT.openCashBox()
        } else if (settleRespondData != null && tvPayMethod2.text == "现金") {
            OpenCashUtilKT.openCashBox()
        }
        val isPrint = MySharedPreferences.getData("retailIsPrint", true)
        if (!isPrint) return
        val printInfoBeanKT = PrintInfoBeanKT()
        printInfoBeanKT.orderTime = DateUtilKT.dateTime
        printInfoBeanKT.actualPrice = receiveMoney
        printInfoBeanKT.memberBean = mViewModel.memberInfoLivedata.value
        if (null != settleRespondData) {
            printInfoBeanKT.orderNumber = settleRespondData.orderRunningId.toString()
        }
        if (tvPayMethod1.text.isNotEmpty()) {
            printInfoBeanKT.order_payment = tvPayMethod1.text.toString()
            // The slot amounts are parsed back from the displayed text, which getDoubleMoney
            // produced.
            printInfoBeanKT.order_money = tvMoney1.text.toString().toDouble()
        }
        if (tvPayMethod2.text.isNotEmpty()) {
            printInfoBeanKT.order_payment2 = tvPayMethod2.text.toString()
            printInfoBeanKT.order_money2 = tvMoney2.text.toString().toDouble()
        }
        if (tvSelectDaogou.text.isNotEmpty() && !tvSelectDaogou.text.contains("选择导购员")) printInfoBeanKT.operatorName =
            tvSelectDaogou.text.toString()
        // Change is printed only when it is above 0.
        if (tvChargeMoney.text.toString().toDouble() > 0) printInfoBeanKT.sv_give_change = tvChargeMoney.text.toString().toDouble()
        printInfoBeanKT.printType = printType
        printInfoBeanKT.remark = mViewModel.globalRemark.value
        payQueryDataKT?.let { printInfoBeanKT.zhifupinzheng = it.queryId }
        printInfoBeanKT.context = ModulebaseInitKT.context
        mViewModel.calculationOrderLiveData.value?.let {
            printInfoBeanKT.calculationOrderRespondBeanDataKT = it.data
        }
        if (printInfoBeanKT.calculationOrderRespondBeanDataKT != null) {
            TotalPrintUtilKT.toPrint(printInfoBeanKT)
        } else {
            ToastUtils.show("没有打印数据")
        }
    }

    /**
     * The verification paths share one rule: with no member, or no stored password, the order
     * settles directly; otherwise settling waits for a matching entry in the dialog.
     */
    fun checkPassword(settleBeanKT: SettleBeanKT) {
        if (mViewModel.memberInfoLivedata.value != null) {
            val pwd = mViewModel.memberInfoLivedata.value!!.sv_mr_pwd
            if (pwd.isNullOrEmpty()) {
                mFragmentKT.showLoading()
                mViewModel.toSettle(forbid, settleBeanKT)
                mViewModel.setGlobalRemark(null)
            } else {
                val showInputMessageDialog = ShowInputMessageDialogKT(mActivity)
                showInputMessageDialog.showPassword("储值卡消费验证", "确定", "请输入会员密码", true)
                showInputMessageDialog.setOkListener(object :
                    ShowInputMessageDialogKT.OkDialogListener {
                    override fun onOkClick(view: View?, content: String) {
                        if (content.isEmpty()) {
                            ToastUtils.show("密码无效")
                            return
                        }
                        if (content == mViewModel.memberInfoLivedata.value!!.sv_mr_pwd) {
                            mFragmentKT.showLoading()
                            mViewModel.toSettle(forbid, settleBeanKT)
                            mViewModel.setGlobalRemark(null)
                        } else {
                            ToastUtils.show("密码错误")
                        }
                    }
                })
            }
        } else {
            mFragmentKT.showLoading()
            mViewModel.toSettle(forbid, settleBeanKT)
            mViewModel.setGlobalRemark(null)
        }
    }

    /**
     * Same flow as checkPassword, but the entry is compared with the member's mobile number.
     */
    fun checkPhoneNum(settleBeanKT: SettleBeanKT) {
        if (mViewModel.memberInfoLivedata.value != null) {
            val phoneNum = mViewModel.memberInfoLivedata.value!!.sv_mr_mobile
            if (phoneNum.isNullOrEmpty()) {
                mFragmentKT.showLoading()
                mViewModel.toSettle(forbid, settleBeanKT)
                mViewModel.setGlobalRemark(null)
            } else {
                val showInputMessageDialog = ShowInputMessageDialogKT(mActivity)
                showInputMessageDialog.showPhoneNum("储值卡消费验证", "确定", "请输入会员手机号码", true)
                showInputMessageDialog.setOkListener(object :
                    ShowInputMessageDialogKT.OkDialogListener {
                    override fun onOkClick(view: View?, content: String) {
                        if (content.isEmpty()) {
                            ToastUtils.show("没有输入手机号码")
                            return
                        }
                        if (content == mViewModel.memberInfoLivedata.value!!.sv_mr_mobile) {
                            mFragmentKT.showLoading()
                            mViewModel.toSettle(forbid, settleBeanKT)
                            mViewModel.setGlobalRemark(null)
                        } else {
                            ToastUtils.show("手机号码错误")
                        }
                    }
                })
            }
        } else {
            mFragmentKT.showLoading()
            mViewModel.toSettle(forbid, settleBeanKT)
            mViewModel.setGlobalRemark(null)
        }
    }

    /**
     * Sends the member's mobile number to the code dialog; settling happens only when that dialog
     * reports a successful check, and a failed check does nothing here.
     */
    fun checkPhoneNumCode(settleBeanKT: SettleBeanKT) {
        if (mViewModel.memberInfoLivedata.value != null) {
            val phoneNum = mViewModel.memberInfoLivedata.value!!.sv_mr_mobile
            if (phoneNum.isNullOrEmpty()) {
                mFragmentKT.showLoading()
                mViewModel.toSettle(forbid, settleBeanKT)
                mViewModel.setGlobalRemark(null)
            } else {
                checkCodeDialog.showCheckCodeDialog(
                    mViewModel.memberInfoLivedata.value!!.sv_mr_mobile!!,
                    object : CheckCodeDialogKT.CheckCodeListener {
                        override fun onCheckCode(isCheck: Boolean) {
                            if (isCheck) {
                                mFragmentKT.showLoading()
                                mViewModel.toSettle(forbid, settleBeanKT)
                                mViewModel.setGlobalRemark(null)
                            }
                        }
                    })
            }
        } else {
            mFragmentKT.showLoading()
            mViewModel.toSettle(forbid, settleBeanKT)
            mViewModel.setGlobalRemark(null)
        }
    }

    /**
     * Functional interface, so callers can pass a lambda; settleSuccess is its only caller here
     * and always reports true.
     */
    fun interface SettleResultListener {
        fun settleResult(isSuccess: Boolean)
    }
}
