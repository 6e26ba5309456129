/*
 * Keeps one mutable request object, calculationOrderBeanKT, that every cart and discount edit
 * writes into before calling toCale. toCale cancels any calculation still running, so only the
 * newest result reaches calculationOrderLiveData. Rows in that result are mapped back to cart
 * steps through their index field, which setBuySteps renumbers 1..n on every cart rebuild. The
 * member, coupon and point setters chain into each other and into toCale, so assigning one
 * property can fire several recalculations; only the last one survives. Reprint and return
 * receipts skip the server: they build a result locally and post it into the same LiveData.
 */
package com.torvito.settle.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseViewModelKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.request.CalculationOrderBeanKT
import com.torvito.modulebase.network.entity.request.CalculationOrderBeanKT.BuyStepsDTOKT
import com.torvito.modulebase.network.entity.request.PostGuadanBeanKT
import com.torvito.modulebase.network.entity.request.PrlistKT
import com.torvito.modulebase.network.entity.request.SettleBeanKT
import com.torvito.modulebase.network.entity.respond.BaseOldRespondBeanKT
import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CalculationOrderRespondBeanDataKT
import com.torvito.modulebase.network.entity.respond.CalculationOrderRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CashierInfo
import com.torvito.modulebase.network.entity.respond.CashierInfoData
import com.torvito.modulebase.network.entity.respond.CouponBeanKT
import com.torvito.modulebase.network.entity.respond.CouponDataKT
import com.torvito.modulebase.network.entity.respond.EmployeeBeanKT
import com.torvito.modulebase.network.entity.respond.EmployeeValueKT
import com.torvito.modulebase.network.entity.respond.FirstCategoryBeanKT
import com.torvito.modulebase.network.entity.respond.GuadanInfoBeanKT
import com.torvito.modulebase.network.entity.respond.MemberFilterRespondBean
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.MorespecSubProductListBeanKT
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.network.entity.respond.PayMethodDetailItemKT
import com.torvito.modulebase.network.entity.respond.PayQueryBeanKT
import com.torvito.modulebase.network.entity.respond.PaymethodBeanKT
import com.torvito.modulebase.network.entity.respond.ProductCustomdDetailKT
import com.torvito.modulebase.network.entity.respond.PromotionalGiveInfoBeanKT
import com.torvito.modulebase.network.entity.respond.PromotionalGiveInfoDetailKT
import com.torvito.modulebase.network.entity.respond.RespondGuadanDataKT
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondData
import com.torvito.modulebase.network.entity.respond.SettleRespondBeanKT
import com.torvito.modulebase.network.entity.respond.SettleRespondDataKT
import com.torvito.modulebase.network.entity.respond.VerifyOrderByCodeBeanKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.ConstantKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.settle.dialog.PhoneWeightDialogKT
import com.torvito.settle.dialog.TableWeightDialogKT
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 收银结算共用的 ViewModel（零售收银页、结算页、结算弹窗、挂单/取单、核销、退货补打）：
 * 购物车（calculationOrderBeanKT 的 buySteps）每次变动后调用 api/Settle/Cale 重新计算，
 * 结果放在 calculationOrderLiveData；会员、积分、优惠券、整单改价、赠品都记在请求里一起计算。
 * 结算、扫码付、支付结果轮询、挂单、取单、核销的结果经各个 Flow/LiveData 发给页面。
 */
class SettleViewModelKT : BaseViewModelKT() {

    /** 订单计算请求：购物车与各项优惠 */
    val calculationOrderBeanKT = CalculationOrderBeanKT()

    /** 最近一次计算结果；购物车清空时为 null */
    val calculationOrderLiveData = MutableLiveData<CalculationOrderRespondBeanKT?>()

    /** 当前会员；散客为 null */
    val memberInfoLivedata = MutableLiveData<MemberInfoKT?>()

    /** 会员设置（积分抵现、储值卡验证方式） */
    val memberFilterLiveData = MutableLiveData<MemberFilterRespondBean?>()

    /** 收款方式 */
    val payMethodLiveData = MutableLiveData<PaymethodBeanKT?>()

    /** 员工（导购员）列表 */
    val employeeLiveData = MutableLiveData<EmployeeBeanKT?>()

    /** 已选导购员，按员工 id */
    val selectEmployeeLiveData = MutableLiveData<HashMap<Int, EmployeeValueKT>>(HashMap())

    /** 手动编辑中的购物车行，-1 为没有 */
    val handPositonLivedata = MutableLiveData<Int>()

    /** 取单/挂单号，结算时带上 */
    val withoutListIdLiveData = MutableLiveData<String>()

    /** 整单备注 */
    val globalRemark = MutableLiveData<String?>()

    /** 搜索框提交的内容（商品名/条码） */
    val searchContent = MutableLiveData<String>()

    /** 挂单结果 */
    val baseRespondBeanLiveData = MutableLiveData<BaseRespondBeanKT?>()

    /** 最近一次核销码查询结果 */
    val verifyOrderLiveData = MutableLiveData<VerifyOrderByCodeBeanKT?>()

    /**
     * Each assignment makes the switchMap below start a fresh category load.
     */
    private val firstCategoryTrigger = MutableLiveData<Boolean>()

    /** 一级分类，getFirstCategory() 时加载 */
    val firstCategoryLiveData: LiveData<Result<FirstCategoryBeanKT>> =
        Transformations.switchMap(firstCategoryTrigger) {
            // The map runs only while firstCategoryLiveData has an active observer. On success it
            // rewrites the shared tab titles, so tabs configured afterwards show "全部" followed by
            // the category names.
            Transformations.map(RepositoryKT.getFirstCategory(ModulebaseInitKT.myToken)) { result ->
                result.getOrNull()?.values?.let { values ->
                    tabTitles = listOf("全部") + values.map { it.sv_pc_name }
                }
                // The Result is passed on unchanged; a failure leaves the previous titles in
                // place.
                result
            }
        }

    /**
     * These shared flows use the default settings, with no replay and no buffer. A value emitted
     * while nothing collects is lost, and emit suspends until every current collector has taken
     * it.
     */
    val searchMemberFlow = MutableSharedFlow<List<MemberInfoKT>>()
    val couponListFlow = MutableSharedFlow<CouponBeanKT?>()
    val selectCouponFlow = MutableSharedFlow<CouponDataKT?>()
    val settleRespondFlow = MutableSharedFlow<SettleRespondBeanKT>()
    val scanPayFlow = MutableSharedFlow<BaseRespondBeanKT?>()
    val scanPayQueryFlow = MutableSharedFlow<PayQueryBeanKT?>()
    val payMethodSelectedFlow = MutableSharedFlow<List<PayMethodDetailItemKT>>()
    val verifyOrderFlow = MutableSharedFlow<VerifyOrderByCodeBeanKT?>()
    val verifyResultFlow = MutableSharedFlow<BaseOldRespondBeanKT?>()
    val guadanInfoFlow = MutableSharedFlow<GuadanInfoBeanKT?>()
    val deleteGuadanFlow = MutableSharedFlow<BaseOldRespondBeanKT?>()
    val promotionalGiveInfoFlow = MutableSharedFlow<PromotionalGiveInfoBeanKT?>()
    val morespecSubProductListFlow = MutableSharedFlow<MorespecSubProductListBeanKT?>()
    val qudanSuccessFlow = MutableSharedFlow<Boolean>()
    val settleSuccessFlow = MutableSharedFlow<Boolean>()

    /** 当前步骤（3 为结算） */
    var currentStep: Int = 0
        /**
         * The setter gets a different JVM name so it does not clash with the explicit
         * setCurrentStep function below.
         */
        @JvmName("assignCurrentStep") set

    /** 本单使用的积分 */
    var memberPoint: Int? = null
        /**
         * Every assignment recalculates, even when the value is unchanged.
         */
        @JvmName("assignMemberPoint") set(value) {
            field = value
            calculationOrderBeanKT.point = value
            toCale()
        }

    /** 当前会员（同 memberInfoLivedata） */
    var memberInfo: MemberInfoKT?
        get() = memberInfoLivedata.value
        @JvmName("assignMemberInfo") set(value) {
            memberInfoLivedata.value = value
            // Becomes null for a walk-in customer, so the next calculation runs without a member.
            calculationOrderBeanKT.memberId = value?.member_id
            // 换会员后积分与优惠券都要重选
            calculationOrderBeanKT.point = null
            // Each of these setters calls toCale, so one member change launches two calculations;
            // the second one cancels the first.
            selectCoupon = null
            memberPoint = null
        }

    /** 选中的优惠券 */
    var selectCoupon: CouponDataKT? = null
        @JvmName("assignSelectCoupon") set(value) {
            field = value
            // The request carries at most one record id, and null when the coupon is cleared or
            // has no record id.
            calculationOrderBeanKT.couponRecordIds = value?.sv_record_id?.let { listOf(it) }
            // The emit is launched separately, so collectors may receive it after the
            // recalculation below has already started.
            coroutineScope.launch { selectCouponFlow.emit(value) }
            toCale()
        }

    /** 选中的收款方式 */
    var selectPayMethods: List<PayMethodDetailItemKT> = ArrayList()
        set(value) {
            field = value
            // Only notifies collectors; the order is not recalculated.
            coroutineScope.launch { payMethodSelectedFlow.emit(value) }
        }

    /** 选中的导购员 */
    var selectEmployee: HashMap<Int, EmployeeValueKT>
        get() = selectEmployeeLiveData.value ?: HashMap()
        set(value) {
            // The map is stored as a copy, so later changes to the caller's map do not reach the
            // LiveData. The getter returns the stored map itself.
            selectEmployeeLiveData.value = HashMap(value)
        }

    /** 手动编辑中的购物车行 */
    var handPosition: Int
        get() = handPositonLivedata.value ?: -1
        @JvmName("assignHandPosition") set(value) {
            handPositonLivedata.value = value
        }

    private var payQueryJob: Job? = null

    private var caleJob: Job? = null

    fun setCurrentStep(step: Int) {
        currentStep = step
    }

    /**
     * Goes through the property setter so the points are written into the request and the order is
     * recalculated.
     */
    fun setMemberPoint(point: Int?) {
        memberPoint = point
    }

    fun setMemberInfo(memberInfoKT: MemberInfoKT?) {
        memberInfo = memberInfoKT
    }

    fun setSelectCoupon(coupon: CouponDataKT?) {
        selectCoupon = coupon
    }

    fun setHandPosition(position: Int) {
        handPosition = position
    }

    fun setGlobalRemark(remark: String?) {
        globalRemark.value = remark
    }

    fun setSearchContent(content: String) {
        searchContent.value = content
    }

    fun getFirstCategory() {
        firstCategoryTrigger.value = true
    }

    fun getEmployeeList() {
        coroutineScope.launch {
            employeeLiveData.value = RepositoryKT.getEmployPageList(ModulebaseInitKT.myToken)
        }
    }

    fun getMemeberFilters() {
        coroutineScope.launch {
            memberFilterLiveData.value = RepositoryKT.getMemeberFilters(ModulebaseInitKT.myToken)
        }
    }

    fun getPayMethod() {
        coroutineScope.launch {
            payMethodLiveData.value = RepositoryKT.getUserModuleConfigPayment(ModulebaseInitKT.myToken)
        }
    }

    /** 查会员详情并设为当前会员 */
    suspend fun getMemberInfo(memberId: String) {
        // A null lookup keeps the current member instead of clearing it.
        val member = RepositoryKT.getMemberInfo(ModulebaseInitKT.myToken, memberId)
        if (member != null) {
            memberInfo = member
        }
    }

    /** 按会员号/手机/卡号搜会员（结果在 searchMemberFlow） */
    fun searchMember(params: Map<String, Any?>) {
        // Null values are dropped so that the map passed on holds only non-null entries.
        val requestParams = HashMap<String, Any>()
        for ((key, value) in params) {
            if (value != null) requestParams[key] = value
        }
        coroutineScope.launch { MemberSearchRunner(requestParams, this@SettleViewModelKT).run() }
    }

    /** 会员的优惠券（null 时清空列表） */
    fun getCouponListByMemberIdOrCouponCode(memberId: String?) {
        coroutineScope.launch { loadCouponList(memberId) }
    }

    /** 按券码查优惠券 */
    fun respCouponRecord(couponCode: String) {
        coroutineScope.launch { CouponRecordRunner(couponCode, this@SettleViewModelKT).run() }
    }

    // ---------------------------------------------------------------- 购物车

    /**
     * 点了一个商品：称重商品先弹称重框（平板 TableWeightDialogKT，手机 PhoneWeightDialogKT），
     * 其余直接加入购物车；无码收银（product_id 0）按输入的金额加一行。
     */
    fun onProductClick(orderProduct: OrderProductKT, isLand: Boolean, activity: FragmentActivity, view: View?) {
        // Products with a nonzero id and pricing method 1 never change the cart here; the cart
        // changes only when the dialog's OK listener runs. A product with id 0 skips this branch
        // even with pricing method 1.
        if (orderProduct.product_id != 0 && orderProduct.sv_pricing_method == 1) {
            if (isLand) {
                val ref = Ref.ObjectRef<MutableList<BuyStepsDTOKT>>()
                // The dialog works on a copy of the step list, so closing it without OK leaves the
                // cart as it was.
                ref.element = ArrayList(calculationOrderBeanKT.buySteps)
                TableWeightDialogKT(activity).apply {
                    setOnOkClickListener(ProductClickOkListener(ref, orderProduct, this@SettleViewModelKT))
                    showTableWeightDialog(orderProduct)
                }
            } else {
                val ref = Ref.ObjectRef<List<BuyStepsDTOKT>>()
                // PhoneProductClickOkListener edits this copy, renumbers it and assigns it as
                // buySteps before recalculating.
                ref.element = ArrayList(calculationOrderBeanKT.buySteps)
                PhoneWeightDialogKT(activity).apply {
                    setOnOkClickListener(PhoneProductClickOkListener(ref, orderProduct, this@SettleViewModelKT))
                    show(orderProduct)
                }
            }
            return
        }
        // The list is a new one, but the step objects are the same ones the request already holds.
        val steps = ArrayList(calculationOrderBeanKT.buySteps)
        if (orderProduct.product_id == 0) {
            val step = BuyStepsDTOKT()
            step.productId = 0
            step.number = 1.0
            // A no-code row always gets a row of its own at quantity 1, with the entered amount as
            // its changed price.
            step.productChangePrice = orderProduct.sv_p_unitprice
            steps.add(0, step)
        } else {
            // 相同商品累加时找到未改价的那一行加 1
            val same = if (ConstantKT.ACCUMULATION) steps.firstOrNull {
                it.productId == orderProduct.product_id && it.productChangePrice == null
            } else null
            if (same != null) {
                // The matching step is changed in place; setBuySteps then renumbers the whole
                // list.
                same.number = CalculateUtilKT.add(same.number ?: 0.0, 1.0)
            } else {
                val step = BuyStepsDTOKT()
                step.productId = orderProduct.product_id
                step.number = 1.0
                // Takes the guides selected at the moment the row is added; later guide changes do
                // not update it.
                step.commissions = commissions()
                // New rows go to the top, so they get index 1 after renumbering.
                steps.add(0, step)
            }
        }
        setBuySteps(steps)
    }

    /** 多规格弹窗确定：每个选了数量的规格加一行 */
    fun onProductMoreSpec(details: List<ProductCustomdDetailKT>) {
        val steps = ArrayList(calculationOrderBeanKT.buySteps)
        for (detail in details) {
            // Details with a count of zero or less, or with no product id, are skipped.
            if (detail.selectNum <= 0 || detail.product_id == null) continue
            val step = BuyStepsDTOKT()
            step.productId = detail.product_id
            step.number = detail.selectNum.toDouble()
            step.commissions = commissions()
            // Each row is inserted at 0, so the last selected spec ends up first among the new
            // rows.
            steps.add(0, step)
        }
        setBuySteps(steps)
    }

    /** 改数量（position 是计算结果里的行） */
    fun onNumChange(position: Int, number: Number) {
        // Positions that match no cart step are ignored.
        val step = stepAt(position) ?: return
        // The step keeps its index when edited in place, so no renumbering is needed.
        step.number = number.toDouble()
        toCale()
    }

    /** 改单价（现金改价或折扣后的价格） */
    fun onPriceChange(position: Int, price: Double) {
        val step = stepAt(position) ?: return
        step.productChangePrice = price
        toCale()
    }

    /** 删除一行 */
    fun onDelete(position: Int) {
        val step = stepAt(position) ?: return
        val steps = ArrayList(calculationOrderBeanKT.buySteps)
        steps.remove(step)
        // Renumbering closes the gap, so indexes stay 1..n after a removal.
        setBuySteps(steps)
    }

    /** 整单改价：改后的应收金额 */
    fun onTotalPriceChange(money: Double) {
        // This target total stays in the request until clearData or onDeleteAll resets it.
        calculationOrderBeanKT.orderChangeMoney = money
        toCale()
    }

    /** 清空购物车和本单的会员、优惠、备注、导购与挂单号 */
    fun onDeleteAll() {
        calculationOrderBeanKT.buySteps = ArrayList()
        calculationOrderBeanKT.giveSteps = ArrayList()
        calculationOrderBeanKT.memberId = null
        calculationOrderBeanKT.point = null
        calculationOrderBeanKT.couponRecordIds = null
        calculationOrderBeanKT.orderChangeMoney = null
        calculationOrderBeanKT.sv_without_list_id = null
        memberInfoLivedata.value = null
        // The coupon setter emits null and calls toCale. Because buySteps is already empty, that
        // call only posts a null result.
        selectCoupon = null
        globalRemark.value = null
        selectEmployeeLiveData.value = HashMap()
        // Set to an empty string rather than null; toPostGuadan turns it into a null id.
        withoutListIdLiveData.value = ""
        handPositonLivedata.value = -1
        calculationOrderLiveData.value = null
    }

    /** 退出结算：撤销结算页上的积分、优惠券、整单改价与收款方式 */
    fun clearData() {
        // The member and the cart are kept; only the choices made on the settle screen are reset.
        calculationOrderBeanKT.point = null
        calculationOrderBeanKT.couponRecordIds = null
        calculationOrderBeanKT.orderChangeMoney = null
        selectPayMethods = ArrayList()
        // Collectors get null directly, without the selectCoupon setter, so only the single toCale
        // below runs.
        coroutineScope.launch { selectCouponFlow.emit(null) }
        // An empty cart skips recalculation, because toCale would only post null.
        if (calculationOrderBeanKT.buySteps.isNotEmpty()) toCale()
    }

    /** 选好的赠品（按促销 id 分组）放进请求 */
    fun addPromotionProduct(dataMap: HashMap<String, ArrayList<PromotionalGiveInfoDetailKT>>) {
        val giveSteps = ArrayList<CalculationOrderBeanKT.GiveStepsDTOKT?>()
        // Replaces every gift step each time. An empty map, or entries that all have zero
        // selections, leaves no gifts.
        for ((promotionId, products) in dataMap) {
            for (product in products) {
                if (product.selectNum <= 0) continue
                val give = CalculationOrderBeanKT.GiveStepsDTOKT()
                give.promotionId = promotionId
                give.productId = product.sv_product_id
                give.number = product.selectNum.toDouble()
                giveSteps.add(give)
            }
        }
        calculationOrderBeanKT.giveSteps = giveSteps
        toCale()
    }

    fun clearPromotionProduct() {
        calculationOrderBeanKT.giveSteps = ArrayList()
        toCale()
    }

    fun getPromotionalGiveInfoV2(promotionId: String) {
        coroutineScope.launch {
            promotionalGiveInfoFlow.emit(RepositoryKT.getPromotionalGiveInfoV2(ModulebaseInitKT.myToken, promotionId))
        }
    }

    fun getMorespecSubProductList(id: String) {
        coroutineScope.launch {
            morespecSubProductListFlow.emit(RepositoryKT.getMorespecSubProductList(ModulebaseInitKT.myToken, id))
        }
    }

    /** 重新计算订单；购物车为空时结果置 null */
    fun toCale() {
        // Cancelling first means an older request cannot overwrite a newer one. After two quick
        // edits, only the second request's result is posted.
        caleJob?.cancel()
        // An empty cart clears the result without a network call.
        if (calculationOrderBeanKT.buySteps.isEmpty()) {
            caleJob = null
            calculationOrderLiveData.value = null
            return
        }
        caleJob = coroutineScope.launch {
            val result = RepositoryKT.cale(ModulebaseInitKT.myToken, calculationOrderBeanKT)
            // The isActive check drops a result that arrives after cancellation. A null result
            // leaves the last shown result in place.
            if (result != null && isActive) {
                calculationOrderLiveData.value = result
            }
        }
    }

    /** 反结账：把原单的商品放回购物车 */
    fun anti(data: ReverseknotDataRespondData) {
        coroutineScope.launch { fillBuySteps(data) }
    }

    // ---------------------------------------------------------------- 结算与支付

    fun toSettle(forbid: String, settleBeanKT: SettleBeanKT) {
        coroutineScope.launch {
            val result = RepositoryKT.settle(ModulebaseInitKT.myToken, forbid, settleBeanKT)
            // 失败时也发一条（data 为空），页面据此关掉等待框
            settleRespondFlow.emit(result ?: SettleRespondBeanKT(0, "结算失败", null))
        }
    }

    /** 结算完成：通知收银页清空购物车 */
    fun settleSuccess() {
        coroutineScope.launch { settleSuccessFlow.emit(true) }
    }

    /** 付款码支付，成功提交后开始查支付结果 */
    fun convergePayB2C(settleRespondData: SettleRespondDataKT, authNo: String, payMoney: Double) {
        coroutineScope.launch {
            convergePayB2CAndEmit(authNo, settleRespondData, payMoney)
            // Polling starts only after the payment submission has finished, and only when the
            // settle data has a query id.
            settleRespondData.queryId?.let { queryPayResult(it) }
        }
    }

    /** 每 2 秒查一次支付结果，直到 cancelQuery */
    fun queryPayResult(queryId: String) {
        // A running poll is replaced, so at most one polling loop runs at a time.
        payQueryJob?.cancel()
        payQueryJob = coroutineScope.launch {
            // The first query runs at once, then one runs every 2000 ms. The loop ends only
            // through cancelQuery or cancellation of the scope.
            while (isActive) {
                PayQueryRunner(this@SettleViewModelKT, queryId).run()
                delay(2000)
            }
        }
    }

    fun cancelQuery() {
        payQueryJob?.cancel()
        payQueryJob = null
    }

    // ---------------------------------------------------------------- 挂单、取单、核销

    /** 挂单：当前计算结果的商品连同会员与备注提交 */
    fun toPostGuadan(remark: String?) {
        // Without a calculation result nothing is submitted.
        val data = calculationOrderLiveData.value?.data ?: return
        val bean = PostGuadanBeanKT()
        bean.member_id = calculationOrderBeanKT.memberId
        bean.sv_remark = remark
        // Both the receivable and the actual amount are taken from the calculated dealMoney.
        bean.sv_order_receivable = data.dealMoney
        bean.sv_order_actual_money = data.dealMoney
        bean.wt_datetime = DateUtilKT.getDateTime()
        // The id is parsed through Double, so "12.0" becomes 12. An empty or non-numeric string
        // gives null.
        bean.sv_without_list_id = withoutListIdLiveData.value?.toDoubleOrNull()?.toInt()
        bean.prlist = data.productResults?.map { product ->
            PrlistKT().apply {
                product_id = product.productId
                product_name = product.productName
                product_price = product.price
                product_unitprice = product.dealPrice
                product_num = product.number
                product_total = product.dealMoney
            }
        } ?: ArrayList()
        coroutineScope.launch {
            baseRespondBeanLiveData.value = RepositoryKT.postGuadan(ModulebaseInitKT.myToken, bean)
        }
    }

    fun getGuandanListDataPaging3(params: HashMap<String, Any>): Flow<PagingData<RespondGuadanDataKT>> {
        // Each call builds a new paging flow; cachedIn lets several collectors share its pages
        // within viewModelScope.
        return RepositoryKT.getGuandanListDataPaging3(params).cachedIn(viewModelScope)
    }

    fun getGuadanDetailByID(map: HashMap<String, Any>) {
        coroutineScope.launch { guadanInfoFlow.emit(RepositoryKT.getGuandanmModelByTableId(map)) }
    }

    fun deleteWithOrderList(withListId: String) {
        coroutineScope.launch {
            deleteGuadanFlow.emit(RepositoryKT.deleteWithOrderList(ModulebaseInitKT.myToken, withListId))
        }
    }

    /** 取单 */
    fun qudan(guadan: RespondGuadanDataKT) {
        coroutineScope.launch { QudanRunner(guadan, this@SettleViewModelKT).run() }
    }

    /** 查核销码 */
    fun getVerifyOrderByCode(code: String) {
        coroutineScope.launch { verifyOrderByCode(code) }
    }

    /** 核销 */
    fun verifyOrderByCode(code: String, withoutListId: String) {
        coroutineScope.launch {
            verifyResultFlow.emit(RepositoryKT.verifyOrderByCode(ModulebaseInitKT.myToken, code, withoutListId))
        }
    }

    // ---------------------------------------------------------------- 补打与退货小票

    /** 补打：由原单内容生成打印用的计算结果 */
    fun buda(cashierInfoData: CashierInfoData) {
        val list = cashierInfoData.list ?: ArrayList()
        // The original bill is posted as the calculation result, so the receipt screens can render
        // it. A missing quantity counts as 0.
        calculationOrderLiveData.value = billResult(cashierInfoData, list) { it.product_num ?: 0.0 }
    }

    /**
     * 退货小票：type 0 按所选退货数量，1 整单退
     */
    fun tuihuoPrint(cashierInfoData: CashierInfoData, cashierInfos: List<CashierInfo>, type: Int) {
        // Type 1 uses the bill's own lines, falling back to the passed list when those are null.
        // Any other type keeps only lines with a returned quantity above 0; lines returned 0 and 2
        // leave just the second, with number 2.
        val list = if (type == 1) cashierInfoData.list ?: cashierInfos
        else cashierInfos.filter { (it.product_tuihuo_num ?: 0.0) > 0 }
        calculationOrderLiveData.value = billResult(cashierInfoData, list) {
            if (type == 1) it.product_num ?: 0.0 else it.product_tuihuo_num ?: 0.0
        }
    }

    /**
     * Builds JSON whose keys match the calculation response fields, then reads it back with Gson,
     * so a bill looks to the screens like a server result.
     */
    private fun billResult(
        bill: CashierInfoData,
        list: List<CashierInfo>,
        numberOf: (CashierInfo) -> Double
    ): CalculationOrderRespondBeanKT {
        val results = JsonArray()
        var total = 0.0
        var deal = 0.0
        var count = 0.0
        list.forEachIndexed { i, item ->
            val number = numberOf(item)
            val price = item.product_price ?: 0.0
            // A line without a deal price falls back to its list price, so it shows no discount.
            val dealPrice = item.product_unitprice ?: price
            // List price 10, deal price 8 and number 2 give totalMoney 20 and dealMoney 16. That
            // line adds 4 to couponMoney.
            val dealMoney = CalculateUtilKT.multiply(dealPrice, number)
            val r = JsonObject()
            r.addProperty("index", i + 1)
            r.addProperty("productId", item.product_id ?: 0)
            r.addProperty("productName", item.product_name)
            r.addProperty("showProductName", item.product_name)
            r.addProperty("barCode", item.sv_p_barcode)
            r.addProperty("sepcs", item.sv_p_specs)
            r.addProperty("unitName", item.sv_p_unit)
            r.addProperty("number", number)
            r.addProperty("price", price)
            r.addProperty("dealPrice", dealPrice)
            r.addProperty("totalMoney", CalculateUtilKT.multiply(price, number))
            r.addProperty("dealMoney", dealMoney)
            results.add(r)
            total = CalculateUtilKT.add(total, CalculateUtilKT.multiply(price, number))
            deal = CalculateUtilKT.add(deal, dealMoney)
            count = CalculateUtilKT.add(count, number)
        }
        val d = JsonObject()
        d.addProperty("buyNumber", count)
        d.addProperty("dealNumber", count)
        d.addProperty("totalMoney", total)
        d.addProperty("dealMoney", deal)
        // The discount is derived as total minus deal rather than read from the bill.
        d.addProperty("couponMoney", CalculateUtilKT.sub(total, deal))
        d.addProperty("freeZeroMoney", bill.free_change ?: 0.0)
        d.addProperty("lastOrderCouponMoney", 0.0)
        d.add("productResults", results)
        val data = Gson().fromJson(d, CalculationOrderRespondBeanDataKT::class.java)
        // Wrapped with 1 and an empty message, the same shape the screens read from
        // calculationOrderLiveData.
        return CalculationOrderRespondBeanKT(1, data, "")
    }

    // ---------------------------------------------------------------- 内部

    /** 计算结果第 position 行对应的购物车行（按 index 对应） */
    private fun stepAt(position: Int): BuyStepsDTOKT? {
        // The result row's index points to the cart step. With no result, or no such row, the
        // position is used directly on buySteps.
        val index = calculationOrderLiveData.value?.data?.productResults?.getOrNull(position)?.index
            ?: return calculationOrderBeanKT.buySteps.getOrNull(position)
        // A result row with index 3 maps to the cart step whose index is 3, wherever it sits in
        // the list.
        return calculationOrderBeanKT.buySteps.firstOrNull { it.index == index }
    }

    /** 换购物车并重新编号、计算 */
    private fun setBuySteps(steps: List<BuyStepsDTOKT>) {
        // Numbering from 1 in list order keeps cart indexes in step with the result rows that
        // stepAt matches against.
        steps.forEachIndexed { i, step -> step.index = i + 1 }
        calculationOrderBeanKT.buySteps = steps
        toCale()
    }

    /** 已选导购员作为新加商品的提成员工 */
    private fun commissions(): List<BuyStepsDTOKT.CommissionDTO> {
        // Employee ids are sent as strings; with no guide selected the list is empty.
        return selectEmployee.keys.map { id ->
            BuyStepsDTOKT.CommissionDTO().apply { employeeId = id.toString() }
        }
    }

    /**
     * 收银页分类页签的标题：第一页“全部”，之后是一级分类名（一级分类加载后更新）。
     */
    class MyTabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Positions past the loaded titles get empty text, so tabs built before the categories
            // arrive show "全部" only on the first tab.
            tab.text = tabTitles.getOrNull(position) ?: ""
        }
    }

    companion object {
        @Volatile
        private var tabTitles: List<String> = listOf("全部")
    }
}
