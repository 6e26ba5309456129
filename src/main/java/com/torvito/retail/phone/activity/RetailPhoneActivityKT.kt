/*
 * Drives a phone-layout retail ordering screen. It pages a product list from RepositoryKT,
 * filtered by a first-level category, a second-level category or a search term, and sends product
 * taps and cart edits (quantity, price, delete) to a shared SettleViewModelKT. The view model
 * feeds results back through LiveData and flows: the first-category response starts the first
 * product load, and each cart recalculation rewrites productResults, the bottom-bar totals and the
 * expandable cart sheet. Every filter trigger first sets the mutable filter fields and then calls
 * refreshData, which copies them into paramMap and runs one cancellable load job at a time.
 */
package com.torvito.retail.phone.activity

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import com.torvito.member.phone.activity.member.ActivityMemberListKT
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.baseinterface.PreferentialDialogInterfaceKT
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CalculationOrderRespondBeanKT
import com.torvito.modulebase.network.entity.respond.FirstCategoryBeanKT
import com.torvito.modulebase.network.entity.respond.FirstCategoryValueKT
import com.torvito.modulebase.bean.ImagesBeanKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.network.entity.respond.ProductResultKT
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondBean
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondData
import com.torvito.modulebase.network.entity.respond.SubCategoryValueKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.KLogKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.utils.WrapContentLinearLayoutManagerKT
import com.torvito.modulebase.widget.dialog.InputNumTableDialogKT
import com.torvito.modulebase.widget.dialog.PreferentialTableDialogKT
import com.torvito.modulebase.widget.dialog.ShowInputMessageDialogKT
import com.torvito.modulebase.widget.dialog.ShowMessageDialogKT
import com.torvito.modulebase.widget.search.SearchLayoutPhoneKT
import com.torvito.modulebase.widget.showimage.ShowImagesDialogKT
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.TotalPrintUtilKT
import com.torvito.retail.databinding.ActivityBillKtBinding
import com.torvito.retail.land.adapter.ErJiCategoryAdapterKT
import com.torvito.retail.my_interface.RetailOrderProductClickListenerKT
import com.torvito.retail.phone.adapter.BillCategoryAdapterKT
import com.torvito.retail.phone.adapter.RetailOrderProductPhoneAdapterKT
import com.torvito.settle.activity.GuadanListActivityKT
import com.torvito.settle.activity.SettleActivityKT
import com.torvito.settle.adapter.RetailPhoneOrderAdapterKT
import com.torvito.settle.dialog.MoreSpecDialogKT
import com.torvito.settle.my_interface.RetailOrderItemClickListenerKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.huawei.hms.ml.scan.HmsScan
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Serves as the click listener for both the product list adapter and the cart adapter. Methods
 * that take a position index into orderProductList or into the cart data, depending on which
 * adapter calls them.
 */
class RetailPhoneActivityKT : BaseActivityKT(), RetailOrderProductClickListenerKT,
    RetailOrderItemClickListenerKT {
    /**
     * Inflated in getRootView. Every later view access goes through it, so getRootView must run
     * before initView.
     */
    private lateinit var binding: ActivityBillKtBinding

    private val categoryAdapterKT: BillCategoryAdapterKT by lazy {
        BillCategoryAdapterKT()
    }

    private val erjiAdapterKT: ErJiCategoryAdapterKT by lazy { ErJiCategoryAdapterKT() }

    private lateinit var searchLayoutPhoneKT: com.torvito.modulebase.widget.search.SearchLayoutPhoneKT

    /**
     * Obtained through vita with a VitaOwner.Multiple owner rather than a plain activity-scoped
     * provider. Cart, member and category state all live in this view model, not in the activity.
     */
    val mViewModel: SettleViewModelKT by lazy {
        vita.with(VitaOwner.Multiple(this)).getViewModel<SettleViewModelKT>()
    }

    /**
     * Read from the "antiID" intent extra in initData and passed unchanged to SettleActivityKT
     * when settling.
     */
    private var antiID: String? = ""//反结账单号

    private lateinit var behavior: BottomSheetBehavior<*>

    /**
     * Built over the same list instances that refreshData and the calculation observer clear and
     * refill. Those lists must be mutated in place and never reassigned, or the adapter would keep
     * showing stale data.
     */
    private val orderProductAdapter: RetailOrderProductPhoneAdapterKT by lazy {
        RetailOrderProductPhoneAdapterKT(orderProductList, productResults)
    }

    private val retailPhoneOrderAdapterKT by lazy {
        RetailPhoneOrderAdapterKT()
    }

    /**
     * Holds a synthetic "全部" entry with id "-1" at index 0, followed by the server categories. The
     * first-level click handler indexes into this list by adapter position.
     */
    private val firstCategoryList = ArrayList<FirstCategoryValueKT>()//一级分类
    /**
     * Read inside the load coroutine after the response arrives. When it is true, the old product
     * list is cleared just before the new page is added; when it is false, the page is appended.
     */
    private var refresh = false//为true时，加载前先清空商品列表
    /**
     * Set by refreshData from the size of the last page and checked by the scroll listener before
     * it requests another page.
     */
    private var hasMore: Boolean = true
    private var lastVisibleItem = 0 //最后一个可见item的位置
    private var hasLoading = false
    /**
     * When this is true, setSearchParam ignores both category filters, and a search that returns
     * exactly one product is sent straight to handProduct.
     */
    private var isSearch = false //当前是否为搜索加载
    /**
     * Taken from the "antidata" intent extra. Its data goes to mViewModel.anti only after the
     * first-category response arrives, and it is nulled in onDestroy.
     */
    internal var reverseknotDataRespondBean: ReverseknotDataRespondBean? = null//反结账信息


    override fun getRootView(): View {
        binding = ActivityBillKtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "开单"
        binding.head.tvMenuName2.text = "选择会员"
        binding.head.tvMenuName2.visibility = View.VISIBLE


        val toolbar: Toolbar = binding.head.toolbar
        setSupportActionBar(binding.head.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true) //给左上角图标的左边加上一个返回的图标
            actionBar.setTitle("")
            actionBar.setHomeAsUpIndicator(com.torvito.member.R.drawable.btn_black_w) //修改返回键图标
        }

        searchLayoutPhoneKT = binding.searchLayoutPhoneKT
        searchLayoutPhoneKT.setActivity(this)

        // Both product-related lists use WrapContentLinearLayoutManagerKT. The second-level list
        // below is made horizontal so that it shows as a strip under the first-level categories.
        binding.lvCategoryList.setLayoutManager(WrapContentLinearLayoutManagerKT(this))
        binding.lvCategoryList.setAdapter(categoryAdapterKT)

        val linearLayoutManager =
            WrapContentLinearLayoutManagerKT(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.rvSortList.setLayoutManager(linearLayoutManager)
        binding.rvSortList.setAdapter(erjiAdapterKT)

        binding.rvShopList.setLayoutManager(WrapContentLinearLayoutManagerKT(this))
        binding.rvShopList.setAdapter(orderProductAdapter)
        orderProductAdapter.setOnItemClickListener(this)

        binding.swipeRefreshLayout.setColorSchemeResources(com.torvito.retail.R.color.colorAccent)
        // Converts 48dp to pixels for the pull-to-refresh spinner offset. For example, at a
        // display density of 3.0 this is 48 × 3 = 144 px.
        binding.swipeRefreshLayout.setProgressViewOffset(
            false,
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics)
                .toInt()
        )

        // The bottom sheet state is toggled by showCar and forced to collapsed by the calculation
        // observer whenever the cart becomes empty.
        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer)
        binding.viewCarpop.recyclerViewOrder.layoutManager =
            WrapContentLinearLayoutManagerKT(this)
        binding.viewCarpop.recyclerViewOrder.adapter = retailPhoneOrderAdapterKT
        retailPhoneOrderAdapterKT.setOnItemClickListener(this)

        // The cart adapter shares the productResults list with orderProductAdapter. The
        // calculation observer refills this one list, and both adapters then need
        // notifyDataSetChanged.
        retailPhoneOrderAdapterKT.setData(productResults)
        // Pull-to-refresh keeps the current first-level category but clears the second-level
        // filter and the search terms, then reloads from page 1. A debounced pull only stops the
        // spinner that the gesture itself started.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (!AntiShakeUtilKT.checkShake(binding.swipeRefreshLayout.id)) {
                erjiAdapterKT.setSelectedItem(-1) //重置二级分类选中项
                refresh = true
                erjicategory = ""
                name = ""
                isn = ""
                pageIndex = 1
                isSearch = false
                refreshData()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        binding.rvShopList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loads the next page only when scrolling has stopped on the last row, at least
                // one full page is shown, the server reported more data, and no load is running.
                // Example: with pageSize 36 and 36 rows, the last visible index 35 gives 35 + 1 ==
                // 36, so page 2 is requested. pageIndex was already advanced by the previous load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == orderProductAdapter.getItemCount()
                    && orderProductAdapter.getItemCount() >= pageSize && hasMore && !isLoading
                ) {
                    // Clears both flags so that the next page is appended to the current list
                    // rather than replacing it.
                    refresh = false
                    isSearch = false
                    refreshData()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast assumes the list's layout manager is a LinearLayoutManager; any other
                // type would throw here.
                lastVisibleItem =
                    (recyclerView.getLayoutManager() as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })
    }

    //数据源
    override fun initData() {
        // Product loading does not start here. It waits until the first-category observer has
        // built the category list.
        mViewModel.getFirstCategory()
        reverseknotDataRespondBean =
            intent.getParcelableExtra("antidata")

        // A member id passed in by the caller is resolved asynchronously, and the memberInfo
        // observer then updates the header.
        val memberId = intent.getStringExtra("memberid")
        if (memberId != null) {
            coroutineScope.launch {
                mViewModel.getMemberInfo(memberId)
            }
        }
        antiID = intent.getStringExtra("antiID")
    }

    override fun initViewListener() {
        //一级分类点击监听
        categoryAdapterKT.setOnItemClickListener(object : BillCategoryAdapterKT.OnItemClickListener {
            // Selecting a first-level category resets the second-level selection and the search
            // terms. It reloads page 1 of products and then fetches the second-level list for the
            // new category. A null category id falls back to "-1", which getSubCategory treats as
            // the whole catalogue.
            override fun onItemClick(position: Int, subCategory: String) {
                erjiAdapterKT.setSelectedItem(-1) //重置二级分类选中项
                category = firstCategoryList[position].productcategory_id ?: "-1"
                refresh = true
                erjicategory = ""
                name = ""
                isn = ""
                pageIndex = 1
                isSearch = false
                refreshData()
                categoryAdapterKT.notifyDataSetChanged()

                //二级菜单刷新,异步，并刷新
                getSubCategory()
            }
        })

        //搜索监听
        searchLayoutPhoneKT.setSearchListener(object : SearchLayoutPhoneKT.SearchListener {
            override fun onFunction() {
                super.onFunction()
            }

            // Typed searches do not query directly. They go into the view model's searchContent,
            // whose observer runs the same search path that scanned codes use.
            override fun onSearch() {
                mViewModel.setSearchContent(searchLayoutPhoneKT.editText.text.toString())
            }
        })

        //二级分类点击监听
        erjiAdapterKT.setOnItemClickListener(object : ErJiCategoryAdapterKT.OnItemClickListener {
            // Keeps the current first-level category and narrows the list by the tapped
            // second-level id, starting again from page 1.
            override fun onItemClick(position: Int, subCategory: String) {
                erjiAdapterKT.setSelectedItem(position)
                refresh = true
                erjicategory = subCategory
                name = ""
                isn = ""
                pageIndex = 1
                isSearch = false
                refreshData()
            }
        })
        //打开购物车
        binding.viewCar.carMainfl.setOnClickListener {
            showCar()
        }

        //清空购物车监听
        binding.viewCarpop.tvCancelOrder.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) return@setOnClickListener
            val messageDialog = ShowMessageDialogKT(this)
            messageDialog.show("确定清空购物车？", "清空", true)
            messageDialog
                .setOkListener {
                    mViewModel.onDeleteAll()
                }
        }

        //结算点击监听
        binding.viewCar.llShopOk.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) return@setOnClickListener
            val intent =
                Intent(this, SettleActivityKT::class.java)
            intent.putExtra("antiID", antiID)
            startActivity(intent)
        }
        //选择会员监听
        binding.head.tvMenuName2.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) return@setOnClickListener
            // The chosen member comes back through onActivityResult under SELECT_MEMBER_CODE.
            startActivityForResult(
                Intent(this, ActivityMemberListKT::class.java),
                ActivityMemberListKT.SELECT_MEMBER_CODE
            )
        }

        //挂单与取单点击监听
        binding.viewCar.tvOrder.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) return@setOnClickListener
            // The button label decides the action. getCarShopStatus sets "取单" when the cart is
            // empty, which opens the pending-order list; any other label opens a remark dialog for
            // parking the current cart.
            if (binding.viewCar.tvOrder.text == "取单") {
                startActivity(Intent(this, GuadanListActivityKT::class.java))
            } else {
                ShowInputMessageDialogKT(this).apply {
                    show("挂单备注", "确定", true)
                    setOkListener(
                        RetailPhoneActivityOkListener(
                            this@RetailPhoneActivityKT
                        )
                    )
                }
            }
        }
    }

    /**
     * Wires every view-model output to the screen. This setup has to be in place before the
     * first-category response arrives, because that response starts the first product load.
     */
    override fun initDataListener() {
        //更新页面数据
        mViewModel.firstCategoryLiveData.observe(
            this
        ) { firstCategoryRespondBean: Result<FirstCategoryBeanKT>? ->
            val first = firstCategoryRespondBean!!.getOrNull()
            if (first != null) {
                // Prepends the "all" entry with id "-1" before adding the server categories, so
                // that adapter position 0 means no category filter.
                val value = FirstCategoryValueKT()
                value.sv_pc_name = "全部"
                value.productcategory_id = "-1"
                firstCategoryList.add(value)
                val values: List<FirstCategoryValueKT>? = first.values
                firstCategoryList.addAll(values!!)
                categoryAdapterKT.setData(firstCategoryList)
                // Starts the first product load. At this point category still holds its initial
                // empty value.
                refreshData()
            }
            // The anti request is sent after the category response, whether or not that response
            // carried data.
            if (reverseknotDataRespondBean != null) {
                val data: ReverseknotDataRespondData? = reverseknotDataRespondBean!!.data
                //调用反结账接口
                if (data != null) {
                    mViewModel.anti(data)
                }
            }
        }

        // Each flow collection suspends for as long as it runs, so each flow gets its own launch
        // so that neither one blocks the other.
        coroutineScope.launch {
            mViewModel.settleSuccessFlow.collect(
                RetailPhoneActivitySettleCollector(this@RetailPhoneActivityKT)
            )

        }

        coroutineScope.launch {
            mViewModel.searchMemberFlow.collect(
                RetailPhoneActivitySearchCollector(this, this@RetailPhoneActivityKT)
            )

        }
        // Handles the pending-order save result. It optionally prints when the "PRINT_PENGDING"
        // preference is on, and only after that clears the cart, so that toPrint still reads the
        // current calculation result.
        mViewModel.baseRespondBeanLiveData?.observe(this) { baseRespondBean: BaseRespondBeanKT? ->

            dismissLoading()
            if (baseRespondBean != null) {
                ToastUtils.show("挂单成功")
                val printPending: Boolean = MySharedPreferences.getData("PRINT_PENGDING", false)
                if (printPending) {
                    toPrint("挂单")
                }
                mViewModel.onDeleteAll()
            }
        }

        //搜索结果
        mViewModel.searchContent?.observe(
            this) { searchCode->
            searchLayoutPhoneKT.editText.setText("")
            isSearch = true
            name = searchCode
            isn = searchCode
            refresh = true
            erjicategory = ""
            pageIndex = 1
            refreshData()
        }

        //订单数据监听
        mViewModel.calculationOrderLiveData.observe(
            this
        ) { calculationOrderRespondBean: CalculationOrderRespondBeanKT? ->
            if (calculationOrderRespondBean == null) {
                getCarShopStatus(0.0, 0.0)
                productResults.clear()
                binding.viewCar.tvShopItemCount.text = "0"
                binding.viewCar.tvTotalPrice.text = "未选购商品"
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                categoryAdapterKT.setProductResultList(ArrayList())
                retailPhoneOrderAdapterKT.notifyDataSetChanged()
                orderProductAdapter.notifyDataSetChanged()
            } else if (calculationOrderRespondBean.data == null) {
                getCarShopStatus(0.0, 0.0)
                productResults.clear()
                binding.viewCar.tvShopItemCount.text = "0"
                binding.viewCar.tvTotalPrice.text = "未选购商品"
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                categoryAdapterKT.setProductResultList(ArrayList())
                retailPhoneOrderAdapterKT.notifyDataSetChanged()
                orderProductAdapter.notifyDataSetChanged()
            } else if (calculationOrderRespondBean.data != null) {
                // Refills productResults in place, so both adapters see the new cart rows without
                // being reassigned.
                if (calculationOrderRespondBean.data?.productResults != null) {
                    productResults.clear()
                    productResults.addAll(calculationOrderRespondBean.data?.productResults!!)
                    categoryAdapterKT.setProductResultList(calculationOrderRespondBean.data?.productResults!!)
                    //刷新商品列表
                    orderProductAdapter.notifyDataSetChanged()
                }
                //有手动选中的位置时重置条目颜色
                if (mViewModel.handPositonLivedata.value != null) {
                    retailPhoneOrderAdapterKT.setItemColor(-1)
                }
                //更新车内信息
                if (calculationOrderRespondBean.data!!.dealNumber != null) {
                    val orderCount: Double =
                        calculationOrderRespondBean.data!!.dealNumber!!.toDouble()
                    receiveMoney =
                        if (calculationOrderRespondBean.data!!.dealMoney == null) {
                            0.0
                        } else {
                            calculationOrderRespondBean.data!!.dealMoney!!.toDouble()
                        }
                    val orderPrice: Double = receiveMoney
                    getCarShopStatus(orderCount, orderPrice)
                }
            }
        }
        // The header shows the member's name, or reverts to "选择会员" when the member is cleared.
        if (mViewModel.memberInfoLivedata != null) {
            mViewModel.memberInfoLivedata!!.observe(
                this
            ) { memberInfo: MemberInfoKT? ->
                if (memberInfo == null) {
                    binding.head.tvMenuName2.text = "选择会员"
                } else {
                    binding.head.tvMenuName2.text = memberInfo.sv_mr_name
                }
            }
        }
    }

    //处理具体的点击了那个商品事件
    private fun handProduct(productValueBean: com.torvito.modulebase.network.entity.respond.OrderProductKT) {
        mViewModel.setHandPosition(-1)
        val read_morespec = productValueBean.sv_is_newspec
        //该商品是多规格，并且尚未加入购物车
        if (read_morespec && !productValueBean.is_add_to) {
            if (AntiShakeUtilKT.checkShake(binding.root.id)) return
            MoreSpecDialogKT(this, mViewModel)
                .showTableMoreSpecDialog(productValueBean)
        } else {
            mViewModel.onProductClick(productValueBean, false, this, binding.root)
        }
    }

    /**
     * Hides and empties the second-level strip before fetching, so a slow or empty response never
     * leaves the previous category's entries on screen. The strip reappears only when the server
     * returns at least one entry, with a blank SubCategoryValueKT inserted at position 0.
     */
    private fun getSubCategory() {
        coroutineScope.launch {
            KLogKT.e("看看比较数据" + (category != "-1") + "--" + category)
            if (category == "-1") {
                erjiAdapterKT.setData(ArrayList())
                binding.rvSortList.visibility = View.GONE
                return@launch
            }
            //一级分类不是全部根据一级分类id搜索二级分类
            erjiAdapterKT.setData(ArrayList())
            binding.rvSortList.visibility = View.GONE
            // Fetched with the session token and the current first-level id, inside the coroutine
            // started above.
            val subCategoryListBeanKT = RepositoryKT.getCategoryById(ModulebaseInitKT.myToken, category)
            val list = ArrayList<SubCategoryValueKT>()
            if (subCategoryListBeanKT != null) {
                if (subCategoryListBeanKT.values != null) {
                    if (subCategoryListBeanKT.values!!.isNotEmpty()) {
                        val all = SubCategoryValueKT()
                        //首位插入一个空的二级分类项
                        list.add(all)
                        list.addAll(subCategoryListBeanKT.values!!)
                        erjiAdapterKT.setData(list)
                        binding.rvSortList.visibility = View.VISIBLE
                    } else {
                        binding.rvSortList.visibility = View.GONE
                    }
                }
            }
        }
    }

    private var isLoading = false
    private var loadJob: Job? = null
    /**
     * Hides the keyboard, marks loading and shows the spinner. It then snapshots the filter fields
     * into paramMap and cancels any earlier load, so only the newest request's results are
     * applied.
     */
    fun refreshData() {
        GlobalKT.hideSoftInputFromWindow(binding.rvShopList)
        isLoading = true
        binding.swipeRefreshLayout.isRefreshing = true
        setSearchParam()

        loadJob?.cancel()
        loadJob = coroutineScope.launch {
            val orderProductBeanKT = RepositoryKT.getOrderProductData(paramMap)
            // Stops here if this job was cancelled by a newer refreshData call while the fetch was
            // running, so stale results never reach the list.
            ensureActive()
            isLoading = false
            binding.swipeRefreshLayout.isRefreshing = false
            
            // Clearing happens after the fetch, so the old rows stay visible until the new page is
            // ready.
            if (refresh) {
                orderProductList.clear()
            }
            
            if (orderProductBeanKT?.data?.list != null) {
                orderProductBeanKT.data?.list?.let { list ->
                    if (list.isNotEmpty()) {
                        KLogKT.e("加入数据" + list.size + ", " + pageIndex + ", " + category)
                        orderProductList.addAll(list)
                        // A full page implies more may follow. Example: with pageSize 36, a 36-row
                        // page moves pageIndex from 1 to 2, while a 20-row page sets hasMore to
                        // false.
                        if (list.size == pageSize) {
                            pageIndex++
                            hasMore = true
                        } else {
                            hasMore = false
                        }
                        // A search that finds exactly one product adds it to the cart straight
                        // away, as if it had been tapped.
                        if (isSearch && list.size == 1) {
                            handProduct(list[0])
                        }
                    } else {
                        hasMore = false
                    }
                }
            }
            
            // Swaps in the empty-result view when nothing is loaded, including after a refresh
            // that returned no rows.
            if (orderProductList.isEmpty()) {
                binding.tvSearchResult.visibility = View.VISIBLE
                binding.rvShopList.visibility = View.GONE
            } else {
                binding.tvSearchResult.visibility = View.GONE
                binding.rvShopList.visibility = View.VISIBLE
            }
            
            orderProductAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Request code 10086 carries an HmsScan result, whose original value is sent to
     * setSearchContent, just like a typed search. The member picker returns a MemberInfoKT, which
     * is stored in the view model for the header observer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        KLogKT.e("" + requestCode + "---11---" + resultCode + "--" + data)
        // Results without an Intent are ignored for both request codes, so a picker that closes
        // without returning data changes nothing.
        if (data == null) return
        if (resultCode == RESULT_OK && requestCode == 10086) {
            val parcelableExtra: Parcelable = data.getParcelableExtra("SCAN_RESULT")
            if (parcelableExtra is HmsScan) {
                if (!TextUtils.isEmpty(parcelableExtra.getOriginalValue())) {
                    mViewModel.setSearchContent(parcelableExtra.getOriginalValue())
                }
            }
        } else if (requestCode == ActivityMemberListKT.SELECT_MEMBER_CODE) {
            val memberInfoKT: Parcelable = data.getParcelableExtra("memberInfo")
            mViewModel.setMemberInfo(memberInfoKT as com.torvito.modulebase.network.entity.respond.MemberInfoKT)
        }
    }

    var isn = ""
    var read_morespec = true
    /**
     * The token is read once when the activity is constructed and then sent as "key" with every
     * product query.
     */
    var key: String = ModulebaseInitKT.myToken
    private val params = HashMap<String, Any?>()
    /**
     * Reused by every load. setSearchParam rewrites every key on each call, so no value from an
     * earlier query carries over.
     */
    private val paramMap: HashMap<String, Any> by lazy {
        HashMap<String, Any>()
    }
    var category = ""
    var pageIndex = 1
    /**
     * Also used by the scroll listener and refreshData to decide whether a further page may exist.
     */
    var pageSize = 36
    var erjicategory = ""// 二级分类 id
    var name = "" //商品名
    var onlyisn = false //是否按条形码搜索
    internal var guadanRemark: String? = null //挂单备注

    /**
     * In search mode both category keys are sent as "no filter", so a search covers the whole
     * catalogue whatever category is selected.
     */
    private fun setSearchParam() {
        if (isSearch) {
            paramMap["category"] = "-1"

            paramMap["erjicategory"] = ""
        } else {
            paramMap["category"] = category

            paramMap["erjicategory"] = erjicategory
        }
        paramMap["name"] = name
        paramMap["pageIndex"] = pageIndex
        paramMap["pageSize"] = pageSize
        paramMap["isn"] = isn

        paramMap["read_morespec"] = read_morespec
        paramMap["onlyisn"] = onlyisn
        paramMap["key"] = key
    }

    private val orderProductList: ArrayList<OrderProductKT> by lazy {
        ArrayList<OrderProductKT>()
    }
    private val productResults: ArrayList<ProductResultKT> by lazy {
        ArrayList<ProductResultKT>()
    }

    //产品单击
    override fun onProductClick(view: View?, position: Int) {
        //具体事件处理
        handProduct(orderProductList[position])
    }

    override fun getICCardNumber(icCardNumber: String?) {
        super.getICCardNumber(icCardNumber)
        coroutineScope.launch {
            readICCardNumber(icCardNumber, this@RetailPhoneActivityKT)
        }
    }

    /**
     * Records the edited cart position, then asks for a quantity. Rows priced by method 1, or
     * flagged isPricingMethod, get a decimal dialog; all others get an integer dialog. Example:
     * entering 2 in the integer dialog calls onNumChange(position, 2.0).
     */
    override fun onNumClick(view: View?, position: Int) {
        if (AntiShakeUtilKT.checkShake(view!!.id)) return
        mViewModel.setHandPosition(position)
        val dialog = InputNumTableDialogKT(this)
        if (retailPhoneOrderAdapterKT.getData()[position].isPricingMethod == true || retailPhoneOrderAdapterKT.getData()[position].sv_pricing_method == 1) {
            dialog.showFloatDialog(
                retailPhoneOrderAdapterKT.getData()[position].productName,
                "请输入数量"
            )
            dialog.setMoneyClickListener({ key: Double ->
                mViewModel.onNumChange(
                    position,
                    key
                )
            })
        } else {
            dialog.showIntDialog(
                retailPhoneOrderAdapterKT.getData()[position].productName,
                "请输入数量"
            )
            dialog.setNumClickListener({ key: Int ->
                mViewModel.onNumChange(
                    position,
                    key.toDouble()
                )
            })
        }
    }

    /**
     * Opens the preferential dialog for the cart row. Both the cash and the discount callbacks
     * pass their value unchanged to onPriceChange for the recorded position.
     */
    override fun onPriceClick(view: View?, position: Int) {
        if (AntiShakeUtilKT.checkShake(view!!.id)) return

        mViewModel.setHandPosition(position)

        val preferentialTableDialogKT = PreferentialTableDialogKT(this)
        preferentialTableDialogKT.signPreferentialDialog(retailPhoneOrderAdapterKT.getData()[position])

        preferentialTableDialogKT.setOnItemClickListener(object : PreferentialDialogInterfaceKT {
            /**
             * 现金点击
             *
             * @param changePrice
             */
            override fun onCashClick(changePrice: Double) {

                mViewModel.onPriceChange(
                    position,
                    changePrice
                )
            }

            override fun onDiscountClick(disCount: Double) {
                //折扣
                mViewModel.onPriceChange(
                    position,
                    disCount
                )
            }
        })
    }

    /**
     * Deletion of the cart row happens only after the user confirms the dialog.
     */
    override fun onDeleteClick(view: View?, position: Int) {
        if (AntiShakeUtilKT.checkShake(view!!.id)) return
        val messageDialog = ShowMessageDialogKT(this)
        messageDialog.show("确定删除此商品？", "删除", true)
        messageDialog
            .setOkListener {
                mViewModel.onDelete(position)
            }
    }

    //查看大图
    override fun onImgClick(view: View?, postion: Int) {
        if (AntiShakeUtilKT.checkShake(view!!.id)) return
        val productImg: String? = orderProductList[postion]!!.sv_p_images
        if (TextUtils.isEmpty(productImg)) {
            ToastUtils.show(GlobalKT.getResourceString(com.torvito.retail.R.string.no_picture))
        } else if (productImg!!.contains("UploadImg")) {
            val beans: List<ImagesBeanKT> =
                Gson().fromJson(productImg, object : TypeToken<List<ImagesBeanKT>>() {}.type)
            ShowImagesDialogKT(this, beans).show()
        } else {
            ToastUtils.show(GlobalKT.getResourceString(com.torvito.retail.R.string.no_picture))
        }
    }

    /**
     * Finds the cart row whose productId matches the tapped product, using its cart index. It
     * lowers the row's number by one, then deletes the row at 0 or pushes the new quantity
     * otherwise. Example: 2 becomes 1.0, so onNumChange(index, 1.0) is called; 1 becomes 0.0, so
     * the row is deleted. A null number also counts as 0.0, and a product not in the cart changes
     * nothing.
     */
    override fun onMoreClick(view: View?, position: Int) {
        //判断当前总单中数量为1是删除这个条目，大于等于2是数量减一
        var index: Int = 0
        for (orderProduct in productResults) {
            if (orderProduct.productId == orderProductList[position]!!.product_id) {
                orderProduct.number = orderProduct.number?.minus(1)
                val number: Double = orderProduct.number ?: 0.0
                if (number == 0.0) {
                    mViewModel.onDelete(index)
                } else {
                    mViewModel.onNumChange(index, number)
                }
                index++
                break
            }
            index++
        }
    }

    /**
     * 显示购物车
     */
    private fun showCar() {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            if (retailPhoneOrderAdapterKT.getData().isEmpty()) {
                return
            }
            var totalCount = 0
            for (orderProduct in retailPhoneOrderAdapterKT.getData()) {
                totalCount += if (orderProduct.sv_pricing_method == 1) {
                    1
                } else {
                    (orderProduct.number?.toDouble() ?: 0.0).toInt()
                }
            }
            retailPhoneOrderAdapterKT.notifyDataSetChanged()
            binding.viewCarpop.tvQuantity.text = "已选商品（共$totalCount" + '件' + ")"
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * A positive count enables the checkout and cart controls and labels the order button "挂单".
     * Zero or less disables them and sets the "取单" label that the order-button listener checks.
     * The bottom bar shows the raw Double, such as "3.0", while the sheet header formats it with
     * getDoubleString.
     */
    private fun getCarShopStatus(orderCount: Double, orderPrice: Double) {
        if (orderCount > 0) {
            binding.viewCar.tvShopItemCount.visibility = View.VISIBLE
            binding.viewCar.tvTotalPrice.setTextColor(resources.getColor(com.torvito.member.R.color.white))
            binding.viewCar.llShopOk.background =
                resources.getDrawable(com.torvito.member.R.drawable.btn_order_ok_blue)
            binding.viewCar.llShopOk.setTextColor(resources.getColor(com.torvito.member.R.color.white))
            binding.viewCar.carMainfl.isEnabled = true
            binding.viewCar.llShopOk.isEnabled = true

            binding.viewCar.tvOrder.text = "挂单"
            binding.viewCar.ivShopCar.setImageResource(com.torvito.member.R.drawable.shop_car)

            binding.viewCar.tvShopItemCount.text = orderCount.toString() + ""
            binding.viewCar.tvTotalPrice.text = "￥ $orderPrice"
            //购物车Dialog
            binding.viewCarpop.tvQuantity.text = "已选商品（共" + getDoubleString(orderCount) + '件' + ")"
        } else {
            binding.viewCar.tvShopItemCount.visibility = View.GONE
            binding.viewCar.tvTotalPrice.text = "未选购商品"
            binding.viewCar.tvTotalPrice.setTextColor(resources.getColor(com.torvito.member.R.color.go_pay_bg))
            binding.viewCar.llShopOk.setBackgroundColor(resources.getColor(com.torvito.member.R.color.go_pay_bg))
            binding.viewCar.llShopOk.setTextColor(resources.getColor(com.torvito.member.R.color.car_bg))
            binding.viewCar.carMainfl.isEnabled = false
            binding.viewCar.llShopOk.isEnabled = false

            binding.viewCar.tvOrder.text = "取单"
            binding.viewCar.ivShopCar.setImageResource(com.torvito.member.R.drawable.shop_car_empty)
        }
    }

    private var receiveMoney = 0.0
    /**
     * Printing is skipped when the "retailIsPrint" preference, which defaults to true, is off.
     * Otherwise it needs the view model's current calculation data; without that data only a toast
     * is shown.
     */
    private fun toPrint(printType: String) {
        //开关，打开自动打印购物车清单，关闭不会自动打印
        //true 打印小票
        //false 不打印
        val retailIsPrint: Boolean = MySharedPreferences.getData("retailIsPrint", true)
        if (!retailIsPrint) {
            return
        }
        val printInfoBeanKT = PrintInfoBeanKT()
        printInfoBeanKT.orderTime = DateUtilKT.getDateTime()
        printInfoBeanKT.actualPrice = receiveMoney
        printInfoBeanKT.memberBean = mViewModel.memberInfoLivedata?.value
        printInfoBeanKT.printType = printType
        printInfoBeanKT.remark = guadanRemark
        printInfoBeanKT.context = ModulebaseInitKT.context
        val calculationOrderRespondBeanKT: CalculationOrderRespondBeanKT? =
            mViewModel.calculationOrderLiveData.value
        if (calculationOrderRespondBeanKT != null) {
            printInfoBeanKT.calculationOrderRespondBeanDataKT =
                calculationOrderRespondBeanKT.data
        }
        if (printInfoBeanKT.calculationOrderRespondBeanDataKT != null) {
            TotalPrintUtilKT.toPrint(printInfoBeanKT)
        } else {
            ToastUtils.show("没有打印数据")
        }
    }

    /**
     * Drops the anti data when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        reverseknotDataRespondBean = null
    }
}
