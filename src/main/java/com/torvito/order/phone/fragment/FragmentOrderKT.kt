/*
 * Shows a paged list of cashier bills for a chosen time range, with sales and return totals, and
 * opens a detail screen for a tapped bill. Resume, pull refresh, time-range choice, custom date
 * pick, the search box, setKeyWards and reaching the list end all set the filter fields and page
 * and then call refreshData, which copies them into one reused request bean for OrderViewmodel.
 * The result observer either replaces or extends mList, depending on isRefresh, then advances page
 * and recomputes hasMore. Payment methods are requested once from SettleViewModelKT and passed to
 * the adapter.
 */
package com.torvito.order.phone.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.base.BaseFragmentKT
import com.torvito.modulebase.network.entity.request.GetCashierBillListBean
import com.torvito.modulebase.network.entity.respond.GetCashierBillData
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.datepicker.CustomDatePicker
import com.torvito.modulebase.utils.datepicker.DateFormatUtils
import com.torvito.modulebase.widget.search.SearchLayoutPhoneKT
import com.torvito.order.databinding.FragmentOrderKtBinding
import com.torvito.order.phone.activity.ActivityOrderDetailKT
import com.torvito.order.phone.adapter.OrderListAdapterKT
import com.torvito.order.viewmodel.OrderViewmodel
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

class FragmentOrderKT : BaseFragmentKT() {

    private lateinit var binding: FragmentOrderKtBinding

    /**
     * One-based, and it always names the next page to request: every reset sets it to 1, and each
     * response that carries a list increments it. So after page 1 arrives, a scroll load asks for
     * page 2.
     */
    private var page: Int = 1
    /**
     * Also the threshold for hasMore, because a page shorter than this is taken as the last one.
     */
    private var pageSize = 20
    /**
     * Written in onScrolled and read in onScrollStateChanged to detect that the list end is on
     * screen.
     */
    private var lastVisibleItem = 0
    private var queryType = 0 //0 是单号查询，1 是会员查询
    /**
     * Holds the rows of every page loaded since the last reset. It is handed to the adapter once
     * in initView; after that only mList is changed and the adapter notified.
     */
    private val mList = ArrayList<GetCashierBillData>()


    private val mViewModel: OrderViewmodel by lazy {
        ViewModelProvider(this).get(OrderViewmodel::class.java)
    }

    private val settleViewModelKT: SettleViewModelKT by lazy {
        ViewModelProvider(this).get(SettleViewModelKT::class.java)
    }

    private val orderListAdapterKT: OrderListAdapterKT by lazy {
        OrderListAdapterKT()
    }
    /**
     * Becomes false once a response returns fewer than pageSize rows. It then blocks scroll loads,
     * but resets still reload.
     */
    private var hasMore: Boolean = true
    /**
     * True means the next response replaces mList instead of appending. Each reset path sets it
     * together with page = 1, and each applied response clears it so that scroll loads append.
     */
    private var isRefresh = true
    /**
     * The start and end strings default to today and are sent with every request until a time
     * choice changes them.
     */
    private var enddate = DateUtilKT.getTodayEnd()
    /**
     * After a search, at most one of keywards and memberquery is non-empty, depending on
     * queryType.
     */
    private var keywards = ""
    private var memberquery = ""
    private var startdate = DateUtilKT.getTodayStart()
    private var user_id = ""

    private lateinit var mDatePicker: CustomDatePicker
    /**
     * refreshData overwrites every field it sends before each call, so values from the previous
     * request are replaced.
     */
    private val getCashierBillListBean = GetCashierBillListBean()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView comes from the base class. The view is built once and returned again later, so
        // bindings, listeners and observers are not registered twice. The binding is inflated
        // first because every init method reads it.
        return if (rootView == null) {
            binding = FragmentOrderKtBinding.inflate(inflater, container, false)
            initView()
            initData()
            initDataListener()
            initViewListener()
            rootView = binding.root
            rootView
        } else {
            rootView
        }
    }

    private fun initView() {
        binding.rvOrderList.layoutManager = LinearLayoutManager(requireContext())
        orderListAdapterKT.setData(mList)
        binding.rvOrderList.adapter = orderListAdapterKT

        binding.swipeRefreshLayout.setColorSchemeResources(com.torvito.member.R.color.colorAccent)
        // Offsets the spinner by 48dp, converted to pixels for this screen's density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt())
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A repeated pull that checkShake rejects only stops the spinner and sends no request.
            if (AntiShakeUtilKT.checkShake(binding.swipeRefreshLayout.id)) {
                binding.swipeRefreshLayout.isRefreshing = false
            } else {
                isRefresh = true
                page = 1
                //清空搜索条件，重新加载
                keywards = ""
                memberquery = ""
                binding.searchLayoutPhoneKT.editText.setText("")
                // Loads page 1 with no search term but keeps the current time range.
                refreshData()
            }
        }
        initDatePicker()

        binding.searchLayoutPhoneKT.setSearchHint("扫单号或输入订单号")
        binding.searchType.setItems("单号", "会员")
        binding.searchType.selectedIndex = 0
        // Changing the type only swaps the hint and decides which field the next search fills; it
        // does not reload.
        binding.searchType.setOnItemSelectedListener { view, position, id, item -> //0 是单号查询，1 是会员查询
            queryType = position
            when (position) {
                0 -> {
                    binding.searchLayoutPhoneKT.setSearchHint("扫单号或输入订单号")
                }
                1 -> {
                    binding.searchLayoutPhoneKT.setSearchHint("会员姓名\\卡号\\手机号")
                }
                else -> {
                }
            }
        }
        binding.searchTime.setItems("今日", "昨日", "本周", "本月", "自定义")
        binding.searchTime.selectedIndex = 0
        binding.searchTime.setOnItemSelectedListener { view, position, id, item ->
            when (position) {
                0 -> {
                    startdate = DateUtilKT.getTodayStart()
                    enddate = DateUtilKT.getTodayEnd()
                    isRefresh = true
                    page = 1
                    refreshData()
                }
                1 -> {
                    // Covers yesterday as a full day by adding the first and last second to the
                    // day string.
                    startdate = DateUtilKT.getAddDaysNoTime(-1) + " 00:00:00"
                    enddate = DateUtilKT.getAddDaysNoTime(-1) + " 23:59:59"
                    isRefresh = true
                    page = 1
                    refreshData()
                }
                2 -> {
                    startdate = DateUtilKT.getMondayDataNoTime() + " 00:00:00"
                    enddate = DateUtilKT.getSundayDataNoTime() + " 23:59:59"
                    isRefresh = true
                    page = 1
                    refreshData()
                }
                3 -> { //本月
                    // Runs from the first day of the month through the end of today, not through
                    // the end of the month.
                    startdate = DateUtilKT.getFirstDayofMonth() + " 00:00:00"
                    enddate = DateUtilKT.getTodayEnd()
                    isRefresh = true
                    page = 1
                    refreshData()
                }
                4 -> {
                    // Only opens the picker. The reload happens in onTimeSelected, and closing the
                    // picker without a choice keeps the old range.
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true))
                }
                else -> {
                }
            }
        }

    }

    private fun initData() {
        // Runs once per view creation because of the rootView reuse.
        settleViewModelKT.getPayMethod()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads page 1 with the current filters, for example after returning from
        // the detail screen.
        isRefresh = true
        page = 1
        refreshData()
    }

    private fun initDataListener() {
        settleViewModelKT.payMethodLiveData.observe(requireActivity(), { bean ->
            if (bean != null) {
                bean.data?.detailItem?.let {
                    // The adapter receives the payment method list and is redrawn, so rows already
                    // shown pick it up.
                    orderListAdapterKT.setPayMethodList(it)
                    orderListAdapterKT.notifyDataSetChanged()
                }
            }
        })

        mViewModel.getCashierBillListData.observe(requireActivity(),
                { data ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (data != null) {
                        // The totals are set from each response, including appended pages.
                        binding.tvSellMoney.text = data.order_money.toString()
                        binding.tvSellNum.text = data.order_num.toString()
                        binding.tvTuihuoNum.text = data.return_num.toString()

                        val list = data.list
                        // A null list leaves the rows, page and isRefresh untouched.
                        if (list != null) {
                            if (isRefresh) {
                                mList.clear()
                            }
                            page++
                            isRefresh = false
                            // With pageSize 20, a page of 20 rows keeps hasMore true, while a page
                            // of 7 rows sets it false.
                            hasMore = list.size >= pageSize
                            mList.addAll(list)
                            orderListAdapterKT.notifyDataSetChanged()

                            // The placeholder shows only when mList is empty after the merge, so
                            // an empty later page keeps the earlier rows visible.
                            if (mList.isNullOrEmpty()) {
                                //显示缺省页
                                binding.ivNoData.visibility = View.VISIBLE
                                binding.rvOrderList.visibility = View.GONE
                            } else {
                                binding.ivNoData.visibility = View.GONE
                                binding.rvOrderList.visibility = View.VISIBLE
                            }
                        }

                    }

                })
    }


    private fun initViewListener() {
        binding.rvOrderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // With 40 rows and the last visible position at 39, stopping the scroll loads the
                // next page. The isRefreshing check stops a second request while one is in flight.
                // Page and isRefresh are not changed here; the values left by the last response
                // make this an append.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == orderListAdapterKT.itemCount && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = true
                    refreshData()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })

        orderListAdapterKT.setListener(object : OrderListAdapterKT.OnItemClickListener {
            override fun onItemClick(getCashierBillData: GetCashierBillData) {
                val context = requireActivity()
                val intent = Intent(context, ActivityOrderDetailKT::class.java).apply {
                    // putExtra only accepts a Parcelable or Serializable value here, so the bill
                    // type must be one of them.
                    putExtra("orderInfo", getCashierBillData)
                }
                context.startActivity(intent)
            }

        })
        binding.searchLayoutPhoneKT.setSearchListener(object : SearchLayoutPhoneKT.SearchListener {
            override fun onSearch() {
                // Both fields are cleared first, so the request carries only the term for the
                // current queryType.
                keywards = ""
                memberquery = ""
                if (queryType == 0) { //订单号查询
                    keywards = binding.searchLayoutPhoneKT.editText.text.toString()
                } else {
                    memberquery = binding.searchLayoutPhoneKT.editText.text.toString()
                }
                binding.swipeRefreshLayout.isRefreshing = true
                isRefresh = true
                page = 1
                refreshData()
                // Only the search box is cleared here. The search term stays in effect for later
                // page loads until a pull refresh clears it.
                binding.searchLayoutPhoneKT.editText.setText("")
            }

            override fun onFunction() {
                // The result arrives in onRequestPermissionsResult, which starts the scanner.
                checkPermission(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE))
            }

        })


    }

    /**
     * Every load goes through here, with the fields as they stand at the moment of the call.
     */
    private fun refreshData() {
        getCashierBillListBean.enddate = enddate
        getCashierBillListBean.keywards = keywards
        getCashierBillListBean.startdate = startdate
        getCashierBillListBean.user_id = user_id
        getCashierBillListBean.pagesize = pageSize
        getCashierBillListBean.page = page
        getCashierBillListBean.memberquery = memberquery
        binding.swipeRefreshLayout.isRefreshing = true
        mViewModel.getCashierBillListData(getCashierBillListBean)
    }

    private fun initDatePicker() {
        // These bounds limit the range the picker lets the user choose from.
        val beginTime = "2016-05-01 00:00"
        val endTime = "2099-12-12 23:59"

        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        mDatePicker = CustomDatePicker(requireContext(), object : CustomDatePicker.Callback {
            override fun onTimeSelected(beginTimestamp: Long, endTimestamp: Long) {
                // The picker string is precise to the minute, so seconds are added: the start
                // covers second 00 and the end second 59 of its minute.
                startdate = DateFormatUtils.long2Str(beginTimestamp, true) + ":00"
                enddate = DateFormatUtils.long2Str(endTimestamp, true) + ":59"
                binding.swipeRefreshLayout.isRefreshing = true
                page = 1
                isRefresh = true
                refreshData()
            }

            override fun dismiss() {}
        }, beginTime, endTime)

        mDatePicker.setCancelable(false)
        mDatePicker.setCanShowPreciseTime(true)
        mDatePicker.setScrollLoop(true)
        mDatePicker.setCanShowAnim(true)

    }


    fun checkPermission(permissions: Array<String>) {
        // 10010 is the request code that onRequestPermissionsResult checks.
        requestPermissions(permissions, 10010)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The results follow the order of the request: index 0 is camera and index 1 is storage,
        // and both must be granted.
        if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 10010) { //自定义权限申请完成
                // The scanner is started on the host activity with request code 10086, so the scan
                // result goes to that activity.
                ScanUtil.startScan(requireActivity(), 10086, HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create())
            }
        } else {
            ToastUtils.show("权限申请失败")
        }
    }

    //搜索订单
    fun setKeyWards(mKeyWards: String) {
        // A public entry that runs a search with the given term, applied according to the current
        // queryType.
        if (queryType == 0) { //订单号查询
            keywards = mKeyWards
        } else {
            memberquery = mKeyWards
        }
        isRefresh = true
        binding.swipeRefreshLayout.isRefreshing = true
        page = 1
        refreshData()
        // Both terms are cleared after the request is sent. This request carries the term, but
        // later scroll loads send none.
        keywards = ""
        memberquery = ""
        binding.searchLayoutPhoneKT.editText.setText("")
    }
}
