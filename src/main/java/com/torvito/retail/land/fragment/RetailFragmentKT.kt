/*
 * Runs the landscape retail checkout screen. It holds category product pages in a ViewPager2 with
 * tabs, an order list, and a search bar that also takes barcode input, plus buttons that open the
 * member, settle, guadan, hexiao, remark and keyed-amount dialogs. Almost every action is
 * forwarded to the activity-scoped SettleViewModelKT, and the screen redraws only from that
 * model's LiveData. Category results create the tabs and pages, calculationOrderLiveData fills the
 * order list, totals and secondary screen, and handPositonLivedata picks the highlighted row.
 * receiveMoney and guadanRemark keep the last deal amount and remark so that toPrint can use them.
 */
package com.torvito.retail.land.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.torvito.member.land.dialog.MemberListDialogKT
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseFragmentLandKT
import com.torvito.modulebase.baseinterface.PreferentialDialogInterfaceKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CalculationOrderRespondBeanKT
import com.torvito.modulebase.network.entity.respond.FirstCategoryValueKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondBean
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.utils.WrapContentLinearLayoutManagerKT
import com.torvito.modulebase.widget.dialog.InputNumTableDialogKT
import com.torvito.modulebase.widget.dialog.PreferentialTableDialogKT
import com.torvito.modulebase.widget.dialog.ShowInputMessageDialogKT
import com.torvito.modulebase.widget.scan.BarcodeInputWatcherKT
import com.torvito.modulebase.widget.search.SearchLayoutLandKT
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.TotalPrintUtilKT
import com.torvito.peripheral.secondscreen.SecondaryScreenDisplayKT
import com.torvito.retail.databinding.FragmentRetailKtBinding
import com.torvito.retail.land.adapter.RetailOrderProductFragmentAdapterKT
import com.torvito.retail.land.adapter.RetailTableOrderAdapterKT
import com.torvito.retail.viewmodel.RetailMainViewModel
import com.torvito.settle.dialog.GuadanDialogKT
import com.torvito.settle.dialog.HexiaoDialogKT
import com.torvito.settle.dialog.SettleDialogKT
import com.torvito.settle.my_interface.RetailOrderItemClickListenerKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.ToastUtils

/**
 * When reverseknotDataRespondBean is non-null, its data is passed to mViewModel.anti once the
 * category result arrives, and a successful settle then finishes the activity. antiID is handed to
 * showSettleDialog unchanged.
 */
class RetailFragmentKT(
    val reverseknotDataRespondBean: ReverseknotDataRespondBean? = null,
    val antiID: String? = ""
) : BaseFragmentLandKT(), RetailOrderItemClickListenerKT {

    private lateinit var binding: FragmentRetailKtBinding
    private lateinit var retailOrderProductFragmentAdapterKT: RetailOrderProductFragmentAdapterKT
    private lateinit var editSearch: EditText

    /**
     * Backs the pager adapter with one page per category, in the same order as the tabs, so a tab
     * index, a pager position and a list index all name the same page. It is filled only by the
     * category observer.
     */
    private val retailOrderProductFragmentKTS: ArrayList<RetailOrderProductFragmentKT> =
        ArrayList()

    /**
     * Scoped to the activity, so dialogs and other fragments of the same activity that ask the
     * provider for this class share its state. The first access must come after the fragment is
     * attached, because requireActivity throws otherwise.
     */
    val mViewModel: SettleViewModelKT by lazy {
        ViewModelProvider(requireActivity())[SettleViewModelKT::class.java]
    }
    /**
     * Nullable because activity can be null when the property is first read, and lazy then keeps
     * that null for the fragment's lifetime.
     */
    private val retailMainViewModel: RetailMainViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it)[RetailMainViewModel::class.java]
        }
    }
    private lateinit var retailTableOrderAdapterKT: RetailTableOrderAdapterKT

    /**
     * Created on first use and reused afterwards, so the listener set in initViewListener stays
     * attached to the same dialog instance.
     */
    private val memberListDialog: MemberListDialogKT by lazy {
        MemberListDialogKT(requireActivity())
    }

    /**
     * The settle and guadan dialogs receive this fragment as their second argument and are created
     * only once, on first use.
     */
    private val settleDialog: SettleDialogKT by lazy {
        SettleDialogKT(requireActivity(), this)
    }

    private val guadanDialog: GuadanDialogKT by lazy {
        GuadanDialogKT(requireActivity(), this)
    }


    /**
     * 标识收款金额
     */
    private var receiveMoney: Double = 0.0

    /**
     * 记录挂单备注
     */
    var guadanRemark: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built once and cached in rootView, so a later onCreateView returns the same
        // view without registering listeners and observers a second time.
        if (rootView == null) {
            binding = FragmentRetailKtBinding.inflate(inflater, container, false)
            // initView must run first because the observers and listeners use the adapters and
            // editSearch that it creates. initData asks for the categories before the observer
            // exists, and LiveData still hands the latest value to an observer that is added
            // later.
            initView()
            initData()
            initDataListener()
            initViewListener()
            rootView = binding.root
        }
        return rootView
    }

    private fun initView() {
        retailOrderProductFragmentAdapterKT =
            RetailOrderProductFragmentAdapterKT(retailOrderProductFragmentKTS, requireActivity())
        binding.vp2TableRegion.adapter = retailOrderProductFragmentAdapterKT

        // Turns off ViewPager2 state saving, so the pages are rebuilt from the category data
        // rather than restored from saved page state.
        binding.vp2TableRegion.isSaveEnabled = false

        binding.rvOrderList.layoutManager = WrapContentLinearLayoutManagerKT(activity)
        retailTableOrderAdapterKT = RetailTableOrderAdapterKT().apply {
            setOnItemClickListener(this@RetailFragmentKT)
        }
        // Sets the adapter only when the list has none yet.
        if (binding.rvOrderList.adapter == null) {
            binding.rvOrderList.adapter = retailTableOrderAdapterKT
        }

        // The non-null assertion throws if the search layout exposes no EditText.
        editSearch = binding.searchLayout.editText!!
        binding.searchLayout.setSearchHint("请输入商品名称/条码/助词码（大写）")
        // Scanned barcode text goes to setSearchContent. The searchContent observer then clears
        // the box and sends the text to the current page.
        val barcodeInputWatcherKT = BarcodeInputWatcherKT(editSearch)
        barcodeInputWatcherKT.setOnBarcodeInputListener(object :
            BarcodeInputWatcherKT.OnBarcodeInputListener {
            override fun onBarcodeInput(str: String?) {
                str?.let { mViewModel?.setSearchContent(it) }
            }
        })
        // Moves focus to the search box at once, so a scanner's keystrokes land in it.
        UIUtilsKT.getFocus(true, editSearch)
    }

    /**
     * The TabLayoutMediator is attached with autoRefresh false, so it does not rebuild the tabs
     * when the adapter changes. The category observer adds the tabs itself, in the same order as
     * the pages.
     */
    private fun initViewListener() {
        /**
         * 多页面切换
         */
        TabLayoutMediator(
            binding.tlTableRegion,
            binding.vp2TableRegion,
            false,
            SettleViewModelKT.MyTabConfigurationStrategy()
        ).attach()


        /**
         * 全部删除事件
         */
        binding.tvDeleteAll.setOnClickListener {
            // Clears the order in the view model. The calculationOrderLiveData observer then
            // resets the list and totals.
            mViewModel?.onDeleteAll()
        }
        /**
         * 弹出会员信息
         */
        binding.tvSelectMember.setOnClickListener {
            // checkShake is keyed by the view id. The dialog opens only when checkShake returns
            // false, which filters out repeated taps.
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                memberListDialog.showMemberListDialog()
            }
        }

        /**
         * 展示用户指南
         */
        binding.ivShow.setOnClickListener {
            retailMainViewModel?.setshowGuideView()
        }

        /**
         * 选择会员信息
         */
        memberListDialog.setListener(object : MemberListDialogKT.OnMemberSelectListener {
            // The chosen member is stored in the view model. memberInfoLivedata then updates the
            // label and shows the clear icon.
            override fun selectMember(memberInfoKT: MemberInfoKT) {
                mViewModel?.setMemberInfo(memberInfoKT)
            }
        })

        /**
         *   搜索按钮 收起
         */
        binding.imgSearch.setOnClickListener {
            // searchIsHide starts as true, so the first tap applies the full-width size. The flag
            // flips on every tap, so later taps alternate between the two sizes.
            val searchParams: LinearLayout.LayoutParams =
                if (searchIsHide) {
                    // MATCH_PARENT and WRAP_CONTENT show the search bar at full width. The 1x1 size
                    // shrinks it out of sight while it stays in the layout.
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                } else {
                    LinearLayout.LayoutParams(1, 1)
                }
            binding.searchLayout.layoutParams = searchParams
            searchIsHide = !searchIsHide
        }
        binding.searchLayout.setSearchListener(object : SearchLayoutLandKT.SearchListener {
            override fun onSearch() {
                // The search button sends the box's current text along the same path that barcode
                // input uses.
                mViewModel?.setSearchContent(binding.searchLayout.editText?.text.toString())
            }

        })

        /**
         * 结算
         */
        binding.btToCast.setOnClickListener {
            // An empty order list blocks settling with a toast, and no dialog opens.
            if (retailTableOrderAdapterKT.itemCount < 1) {
                ToastUtils.show("请选择商品后结算")
            } else {
                if (!AntiShakeUtilKT.checkShake(it.id)) {
                    settleDialog.showSettleDialog(antiID)
                }
                // The result listener is replaced on each tap. On success the order is cleared,
                // and in reverse-knot mode the whole activity is closed.
                settleDialog.setSettleResultListener(object : SettleDialogKT.SettleResultListener {
                    override fun settleResult(isSuccess: Boolean) {
                        if (isSuccess) {
                            mViewModel?.onDeleteAll()
                            if (reverseknotDataRespondBean != null) {
                                requireActivity().finish()
                            }
                        }
                    }
                })
            }
        }


        /**
         *   输入金额收款
         */
        binding.imgFashCash.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                // A keyed amount becomes an OrderProductKT with product_id 0 and the amount as
                // unit price. setHandPosition(-1) runs first, and the observers treat -1 as row 0.
                val inputNumDialogKT = InputNumTableDialogKT(activity)
                inputNumDialogKT.showMoneyDialog("无码收银", "请输入金额")
                inputNumDialogKT.setMoneyClickListener { _result ->
                    mViewModel?.setHandPosition(-1)
                    val orderProduct = OrderProductKT()
                    orderProduct.product_id = 0
                    orderProduct.sv_p_unitprice = _result
                    mViewModel?.onProductClick(orderProduct, true, requireActivity(), it)
                }
            }
        }

        /**
         * 挂单
         */
        binding.btToOrder.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                // With an empty order, the button opens guadanDialog. Otherwise it asks for a
                // remark, keeps it in guadanRemark for printing and shows loading until
                // baseRespondBeanLiveData answers.
                if (retailTableOrderAdapterKT.data.isNullOrEmpty()) {
                    guadanDialog.showGuadanDialog()
                } else {
                    ShowInputMessageDialogKT(requireActivity() as Activity).apply {
                        show("挂单备注", "确定", true)
                        setOkListener(object : ShowInputMessageDialogKT.OkDialogListener {
                            override fun onOkClick(v: View?, content: String) {
                                showLoading()
                                guadanRemark = content
                                mViewModel?.toPostGuadan(content)
                            }
                        })
                    }
                }
            }
        }

        /**
         * 核销
         */
        binding.imgHexiao.setOnClickListener {
            // Unlike the other handlers, this anti-shake check uses the fragment's root view id,
            // and the non-null assertion throws if that view is null.
            if (!AntiShakeUtilKT.checkShake(view!!.id)) {
                HexiaoDialogKT(requireActivity()).showHexiaoDialog()
            }
        }

        /**
         * 清除已选会员
         */
        binding.ivClearMember.setOnClickListener {
            // Passing null clears the member, and the observer restores the placeholder label and
            // hides this icon.
            mViewModel?.setMemberInfo(null)
        }

        /**
         * 整单备注
         */
        binding.tvRemark.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                val remarksDialog = ShowInputMessageDialogKT(requireActivity() as Activity)
                // The dialog is prefilled with the current globalRemark, if one exists.
                remarksDialog.show("整单备注", "确定", mViewModel?.globalRemark?.value, true)
                remarksDialog.setOkListener(object : ShowInputMessageDialogKT.OkDialogListener {
                    override fun onOkClick(v: View?, content: String) {
                        mViewModel?.setGlobalRemark(content)
                    }
                })
            }
        }

        /**
         * 打开钱箱
         */
        binding.imgOpenCashBox.setOnClickListener {
            // Opens the cash box directly, with no anti-shake check and no view-model step.
            OpenCashUtilKT.openCashBox()
        }

    }


    /**
     * 数据初始化
     */
    private fun initData() {
        // The result arrives through firstCategoryLiveData, which builds the tabs and pages.
        mViewModel?.getFirstCategory()
    }


    /**
     * 数据监听
     */
    private val firstCategoryList: ArrayList<FirstCategoryValueKT> = ArrayList()
    /**
     * Tracks which size the next imgSearch tap applies, and it starts as true.
     */
    private var searchIsHide: Boolean = true
    /**
     * Every observer here uses the activity as its lifecycle owner, so each one stays registered
     * for as long as the activity lives, not just the fragment view.
     */
    private fun initDataListener() {

        // 输入框
        mViewModel?.searchContent?.observe(requireActivity()) {
            // Jumps to page 0, the synthetic all-products category, before passing the text on, so
            // every search runs against that page.
            binding.vp2TableRegion.currentItem =
                0 //切换到第0页
            // Clears the box and hides the keyboard, then refocuses the box so the next scan is
            // captured.
            editSearch.setText("")
            GlobalKT.hideSoftInputFromWindow(editSearch)
            UIUtilsKT.getFocus(true, editSearch)
            // getOrNull returns null while the pages are not built yet, and the search text is
            // then dropped.
            retailOrderProductFragmentKTS.getOrNull(binding.vp2TableRegion.currentItem)?.setSearchData(it ?: "")
        }

        /**
         * 商品分类列表监听 加载到vp2
         */
        mViewModel?.firstCategoryLiveData?.observe(requireActivity()) { result ->
            result.getOrNull()?.let { it ->
                val firstCategoryValueKT = FirstCategoryValueKT().apply {
                    // A synthetic category with id "-1" is added before the server's categories,
                    // so it becomes tab 0 and page 0.
                    sv_pc_name = "全部"
                    productcategory_id = "-1"
                }
                // The list is appended to and never cleared, so every page is built from its
                // accumulated contents.
                firstCategoryList.add(firstCategoryValueKT)
                firstCategoryList.addAll(it.values)
                // Each category adds one tab and one page in the same pass, keeping tab and page
                // indexes aligned.
                for (item in firstCategoryList) {
                    val tab = binding.tlTableRegion.newTab()
                    tab.text = item.sv_pc_name
                    binding.tlTableRegion.addTab(tab)
                    retailOrderProductFragmentKTS.add(
                        RetailOrderProductFragmentKT.getInstance(
                            item.productcategory_id
                        )
                    )
                }
                // The adapter is refreshed only after all the pages have been added.
                retailOrderProductFragmentAdapterKT.notifyDataSetChanged()
            }
            // Runs on every category emission, whether or not the result succeeded, and it runs
            // after the pages are built.
            reverseknotDataRespondBean?.data?.let { reverseknot ->
                mViewModel.anti(reverseknot)
            }
        }


        /**
         * 点击商品或输入金额、数量后生成的订单列表
         */
        mViewModel?.calculationOrderLiveData?.observe(requireActivity()) { it: CalculationOrderRespondBeanKT? ->
            if (it == null) {
                // A null result empties the list, shows the empty image, zeroes every total label
                // and blanks the secondary screen.
                retailTableOrderAdapterKT.data = ArrayList()
                binding.btToOrder.text = "取单"
                binding.ivNoData.visibility = View.VISIBLE
                retailTableOrderAdapterKT.notifyDataSetChanged()
                binding.tvTotalNum.text = "数量: " + "0"
                binding.tvTotalPrice.text = "合计金额: " + "0.00"
                binding.tvTotalCoupon.text = ""
                binding.btToCast.text = "结算:" + "0.00"

                SecondaryScreenDisplayKT.secondaryShow(activity, null, 0.0, 0.0, 0.0, 0.0)

                return@observe
            }
            // When the data is null, the list and the secondary screen are cleared, but the total
            // labels keep their previous text.
            if (it.data == null) {
                retailTableOrderAdapterKT.data = ArrayList()
                binding.btToOrder.text = "取单"
                binding.ivNoData.visibility = View.VISIBLE
                retailTableOrderAdapterKT.notifyDataSetChanged()

                SecondaryScreenDisplayKT.secondaryShow(activity,
                    null,
                    0.0,
                    0.0,
                    0.0,
                    0.0)

                return@observe
            }
            val result = it.data!!
            // If productResults is null, the list keeps its previous contents and the button label
            // does not change.
            result.productResults?.let { products ->
                retailTableOrderAdapterKT.data = products
                retailTableOrderAdapterKT.notifyDataSetChanged()
                // The order button's label depends on whether the order has products.
                if (products.isNotEmpty()) {
                    binding.btToOrder.text = "挂单"
                    binding.ivNoData.visibility = View.GONE
                } else {
                    binding.btToOrder.text = "取单"
                    binding.ivNoData.visibility = View.VISIBLE

                    SecondaryScreenDisplayKT.secondaryShow(activity,
                        null,
                        0.0,
                        0.0,
                        0.0,
                        0.0)
                }
            }
            // 设置高亮
            mViewModel?.handPositonLivedata?.value?.let { integer ->
                if (integer == -1) {
                    // -1 means no row was chosen, for example after a keyed amount, so row 0 is
                    // highlighted.
                    retailTableOrderAdapterKT.setItemColor(0)
                } else {
                    retailTableOrderAdapterKT.setItemColor(integer)
                }
            }



            // Each label becomes null, and so shows no text, when its source field is null.
            binding.tvTotalNum.text =
                result.dealNumber?.let { "数量: " + it.getDoubleString() }
            binding.tvTotalPrice.text =
                result.totalMoney?.let { "合计金额: " + it.getDoubleMoney() }
            binding.tvTotalCoupon.text =
                result.couponMoney?.let {
                    // A discount is shown only when it is nonzero. For example, 0.0 gives an empty
                    // label, while -2.5 or 3.0 are shown as money.
                    if (it > 0 || it < 0) {
                        "优惠: " + it.getDoubleMoney()
                    } else {
                        ""
                    }
                }
            // receiveMoney keeps the unformatted dealMoney for toPrint. If dealMoney is null, it
            // keeps the previous value.
            binding.btToCast.text =
                result.dealMoney?.let {
                    //这个使用正确的值。 用于保存操作
                    receiveMoney = it
                    //界面显示格式化后的收款金额
                    "收款:" + receiveMoney.getDoubleMoney()
                }

            //副展示
            val content: Double = CalculateUtilKT.sub(result.dealMoney ?: 0.0, result.freeZeroMoney ?: 0.0)
            // The secondary screen shows dealMoney minus freeZeroMoney. For example, 10.37 and
            // 0.37 give 10.00, and each null counts as 0.0.
            SecondaryScreenDisplayKT.secondaryShow(
                activity,
                result.productResults,
                result.totalMoney ?: 0.0,
                result.freeZeroMoney ?: 0.0,
                content,
                result.couponMoney ?: 0.0
            )
        }

        // Scrolls to the active row and highlights it, with -1 mapped to row 0 as in the order
        // observer.
        mViewModel?.handPositonLivedata?.observe(requireActivity()) { it: Int ->
            val position = if (it == -1) 0 else it
            binding.rvOrderList.scrollToPosition(position)
            retailTableOrderAdapterKT.setItemColor(position)
        }

        /**
         * 挂单成功监听
         */
        mViewModel?.baseRespondBeanLiveData?.observe(requireActivity()) { it: BaseRespondBeanKT? ->
            dismissLoading()
            // A non-null response means the order was parked. When PRINT_PENGDING is true (it
            // defaults to false), a slip is printed before the order is cleared.
            if (it != null) {
                ToastUtils.show("挂单成功")
                // 打印判断
                if (MySharedPreferences.getData("PRINT_PENGDING", false) as Boolean) {
                    toPrint("挂单")
                }
                mViewModel?.onDeleteAll()
            }
        }

        /**
         * 获取会员结果
         */
        mViewModel?.memberInfoLivedata?.observe(requireActivity()) {
            // A null member restores the placeholder label and hides the clear icon.
            if (it == null) {
                binding.tvSelectMemberDesc.text = "选择会员"
                binding.ivClearMember.visibility = View.GONE
            } else {
                binding.tvSelectMemberDesc.text = it.sv_mr_name
                binding.ivClearMember.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Products marked isPricingMethod or sv_pricing_method 1 get a decimal quantity dialog, and
     * all other products get an integer dialog. Both dialogs report to onNumChange at the same
     * position, which must be a valid index in the adapter data.
     */
    override fun onNumClick(view: View?, position: Int) {
        if (!AntiShakeUtilKT.checkShake(view!!.id)) {
            mViewModel?.setHandPosition(position)
            val inputNumericDialogKT = InputNumTableDialogKT(activity)
            if (retailTableOrderAdapterKT.data[position].isPricingMethod == true
                || retailTableOrderAdapterKT.data[position].sv_pricing_method == 1
            ) {
                inputNumericDialogKT.showFloatDialog(
                    retailTableOrderAdapterKT.data[position].productName,
                    "请输入数量"
                )
                inputNumericDialogKT.setMoneyClickListener { _result ->
                    mViewModel?.onNumChange(position, _result)
                }
            } else {
                inputNumericDialogKT.showIntDialog(
                    retailTableOrderAdapterKT.data[position].productName,
                    "请输入数量"
                )
                inputNumericDialogKT.setNumClickListener { _result ->
                    mViewModel?.onNumChange(position, _result)
                }
            }
        }
    }

    /**
     * Marks the row as active, then opens the preferential dialog for that product. A cash price
     * and a discount both go to onPriceChange for the same row.
     */
    override fun onPriceClick(view: View?, position: Int) {
        if (!AntiShakeUtilKT.checkShake(view!!.id)) {
            mViewModel?.setHandPosition(position)
            PreferentialTableDialogKT(activity).apply {
                signPreferentialDialog(retailTableOrderAdapterKT.data[position])

                setOnItemClickListener(object : PreferentialDialogInterfaceKT {
                    override fun onCashClick(changePrice: Double) {
                        mViewModel?.onPriceChange(position, changePrice)
                    }

                    override fun onDiscountClick(disCount: Double) {
                        mViewModel?.onPriceChange(position, disCount)
                    }
                })
            }
        }
    }

    /**
     * Removal happens in the view model, and the list redraws from calculationOrderLiveData.
     */
    override fun onDeleteClick(view: View?, position: Int) {
        mViewModel?.onDelete(position)
    }

    /**
     * Product clicks in the order list do nothing here.
     */
    override fun onProductClick(view: View?, position: Int) {
    }

    /**
     * 打印，printType是打印的类型
     *
     * @param printType
     */
    private fun toPrint(printType: String) {
        // retailIsPrint defaults to true. When it is false, nothing is built or printed.
        if (!(MySharedPreferences.getData("retailIsPrint", true) as Boolean)) {
            return
        }
        // The print bean takes the current time, the raw receiveMoney, the selected member, the
        // given type and the last guadanRemark.
        val printInfoBeanKT = PrintInfoBeanKT()
        printInfoBeanKT.orderTime = DateUtilKT.getDateTime()
        printInfoBeanKT.actualPrice = receiveMoney
        printInfoBeanKT.memberBean = mViewModel?.memberInfoLivedata?.value
        printInfoBeanKT.printType = printType
        printInfoBeanKT.remark = guadanRemark
        printInfoBeanKT.context = ModulebaseInitKT.context
        mViewModel?.calculationOrderLiveData?.value?.let {
            printInfoBeanKT.calculationOrderRespondBeanDataKT = it.data
        }

        // With no calculation data, a toast is shown instead of printing.
        if (printInfoBeanKT.calculationOrderRespondBeanDataKT != null) {
            TotalPrintUtilKT.toPrint(printInfoBeanKT)
            // After printing, freeZeroMoney is subtracted from totalMoney and dealMoney on the
            // data object taken from calculationOrderLiveData. For example, 20.00 and 0.50 give
            // 19.50.
            printInfoBeanKT.calculationOrderRespondBeanDataKT?.let {
                it.totalMoney = CalculateUtilKT.sub(it.totalMoney ?: 0.0, it.freeZeroMoney ?: 0.0)
                it.dealMoney = CalculateUtilKT.sub(it.dealMoney ?: 0.0, it.freeZeroMoney ?: 0.0)
            }
        } else {
            ToastUtils.show("没有打印数据")
        }
    }

    /**
     * Refocuses the search box each time the fragment resumes, so scanner input goes to it.
     */
    override fun onResume() {
        super.onResume()
        UIUtilsKT.getFocus(true, editSearch)
    }


}
