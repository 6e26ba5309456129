/*
 * Shows a paged list of cashier bills in a pull-to-refresh list, filtered by a date range and by
 * either an order-number keyword or a member query, with summary totals above it. Each trigger
 * (pull, scan, date choice, resume, scrolling to the end) first sets the filter fields, `page` and
 * `isRefresh`, then calls `refreshData`. `refreshData` copies these fields into one shared request
 * bean and asks the view model. The observer then either replaces or appends rows, advances `page`
 * and updates the totals. Tapping a row opens the detail activity with that bill attached.
 */
package com.torvito.order.land.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.base.BaseFragmentLandKT
import com.torvito.modulebase.network.entity.request.GetCashierBillListBean
import com.torvito.modulebase.network.entity.respond.GetCashierBillData
import com.torvito.modulebase.network.entity.respond.GetCashierBillListData
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.utils.datepicker.CustomDatePicker
import com.torvito.modulebase.utils.datepicker.DateFormatUtils
import com.torvito.modulebase.widget.scan.BarcodeInputWatcherKT
import com.torvito.order.databinding.FragmentOrderLandKtBinding
import com.torvito.order.land.activity.ActivityOrderDetailLandKT
import com.torvito.order.land.adapter.OrderListAdapterLandKT
import com.torvito.order.viewmodel.OrderViewmodel
import com.jaredrummler.materialspinner.MaterialSpinner

class FragmentOrderLandKT : BaseFragmentLandKT() {
    private lateinit var binding: FragmentOrderLandKtBinding
    /**
     * Scoped to this fragment, created lazily on first access.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(OrderViewmodel::class.java) }
    /**
     * Last visible adapter position, updated only in `onScrolled`; the idle-scroll check compares
     * it with the item count.
     */
    private var lastVisibleItem = 0
    private var enddate: String = DateUtilKT.getTodayEnd()
    private var keywards = ""
    private var startdate: String = DateUtilKT.getTodayStart()
    private var user_id = ""
    private var memberquery = ""
    /**
     * Index chosen in the search-type spinner: 0 puts a scanned value into `keywards`, any other
     * index puts it into `memberquery`.
     */
    private var queryType = 0
    /**
     * Page number sent with the next request; starts at 1 and is incremented by the observer after
     * each non-null list arrives.
     */
    private var page = 1
    private var pageSize = 20

    private lateinit var mDatePicker: CustomDatePicker

    private lateinit var editSearch: EditText
    private val orderListAdapterLandKT: OrderListAdapterLandKT  by lazy { OrderListAdapterLandKT() }
    /**
     * One request object reused for every call; `refreshData` overwrites all seven of its fields
     * each time, so no filter from an earlier request is carried over.
     */
    private val getCashierBillListBean = GetCashierBillListBean()
    /**
     * Rows given to the adapter in `initView`; the observer clears or extends this list and then
     * notifies the adapter.
     */
    private val mList = ArrayList<GetCashierBillData>()
    /**
     * When true, the next response replaces `mList` instead of appending to it; the observer
     * resets it to false after use.
     */
    private var isRefresh = true
    /**
     * False once a page returns fewer than `pageSize` rows, which stops further load-more
     * requests.
     */
    private var hasMore = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and wired once and then cached in `rootView`, so listeners are not
        // registered again if the fragment's view is recreated.
        if (rootView == null) {
            binding = FragmentOrderLandKtBinding.inflate(inflater, container, false)
            initView()
            initData()
            initDataListener()
            initViewListener()
            rootView = binding.root
        }
        return rootView
    }

    private fun initView() {
        binding.rvOrderList.layoutManager = LinearLayoutManager(requireContext())
        orderListAdapterLandKT.setData(mList)
        binding.rvOrderList.adapter = orderListAdapterLandKT

        binding.swipeRefreshLayout.setColorSchemeResources(com.torvito.member.R.color.colorAccent)
        // The spinner offset is 48dp converted to pixels for the current density, e.g. 96 px at
        // density 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt())
        binding.swipeRefreshLayout.setOnRefreshListener {
            // When `checkShake` reports a repeated pull on this id, no request is sent. The
            // spinner is stopped so it does not keep turning with nothing to end it.
            if (!AntiShakeUtilKT.checkShake(binding.swipeRefreshLayout.id)){
                isRefresh = true
                page = 1
                keywards = ""
                memberquery = ""
                binding.searchLayoutLandKT.editText!!.setText("")
                refreshData()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }

        }
        initDatePicker()
        binding.searchLayoutLandKT.setSearchHint("扫单号或输入订单号")
        binding.searchType.setItems("单号", "会员")
        binding.searchType.setSelectedIndex(0)
        // Changing the type only swaps the hint and decides where the next scan goes; it does not
        // reload.
        binding.searchType.setOnItemSelectedListener { _: MaterialSpinner?, position: Int, _: Long, _: Any? ->
            queryType = position
            if (queryType == 0) {
                binding.searchLayoutLandKT.setSearchHint("扫单号或输入订单号")
            } else if (queryType == 1) {
                binding.searchLayoutLandKT.setSearchHint("会员姓名\\卡号\\手机号")
            }
        }
        editSearch = binding.searchLayoutLandKT.editText!!
        BarcodeInputWatcherKT(editSearch)
                .setOnBarcodeInputListener(object : BarcodeInputWatcherKT.OnBarcodeInputListener {
                    override fun onBarcodeInput(barcode: String?) {
                        // A null barcode is ignored, so both filters stay as they were.
                        if (barcode != null) {
                            keywards = ""
                            memberquery = ""
                            if (queryType == 0) {
                                keywards = barcode
                            } else {
                                memberquery = barcode
                            }
                            isRefresh = true
                            page = 1
                            // The spinner is set before `refreshData`, which also sets it; the
                            // observer clears it when the response arrives.
                            binding.swipeRefreshLayout.isRefreshing = true
                            refreshData()
                            // keywards and memberquery are cleared before the scanned value is set,
                            // so a later load-more or onResume reload keeps only the scanned filter.
                            editSearch.setText("")
                        }
                    }
                })
        UIUtilsKT.getFocus(true, editSearch)

        binding.searchTime.setItems("今日", "昨日", "本周", "本月", "自定义")
        binding.searchTime.setSelectedIndex(0)
        binding.searchTime.setOnItemSelectedListener { _, position, _, _ ->
            when (position) {
                0 -> {
                    startdate = DateUtilKT.getTodayStart()
                    enddate = DateUtilKT.getTodayEnd()
                    isRefresh = true
                    page = 1
                    refreshData()
                }
                1 -> {
                    // Yesterday's date gets fixed time suffixes so the range covers the whole day,
                    // from 00:00:00 to 23:59:59.
                    startdate = DateUtilKT.getAddDaysNoTime(-1) + " 00:00:00"
                    enddate = DateUtilKT.getAddDaysNoTime(-1) + " 23:59:59"
                    isRefresh = true
                    page = 1
                    refreshData()
                }
                2 -> {
                    // Spans Monday to Sunday of the current week, including days still ahead.
                    startdate = DateUtilKT.getMondayDataNoTime() + " 00:00:00"
                    enddate = DateUtilKT.getSundayDataNoTime() + " 23:59:59"
                    isRefresh = true
                    page = 1
                    refreshData()
                }
                3 -> {
                    // Runs from the first day of the month only up to the end of today, not to the
                    // month's end.
                    startdate = DateUtilKT.getFirstDayofMonth() + " 00:00:00"
                    enddate = DateUtilKT.getTodayEnd()
                    isRefresh = true
                    page = 1
                    refreshData()
                }
                // Only opens the picker; the reload happens in the picker callback once a range is
                // chosen.
                4 -> mDatePicker.show(
                        DateFormatUtils.long2Str(
                                System.currentTimeMillis(),
                                true
                        )
                )
                else -> {
                }
            }
        }
    }

    //每次回到界面时从第一页重新加载
    override fun onResume() {
        super.onResume()
        isRefresh = true
        page = 1
        refreshData()
    }

    private fun initData() {}
    private fun initDataListener() {
        // The observer uses the activity as lifecycle owner. The spinner is stopped for every
        // emission, including a null result.
        mViewModel.getCashierBillListData.observe(requireActivity()) {
            binding.swipeRefreshLayout.isRefreshing = false

            // Totals are updated whenever the data is non-null, even when its list is null.
            if (it != null) {
                binding.tvSellMoney.text = it.order_money.toString()
                binding.tvSellNum.text = it.order_num.toString()
                binding.tvTuihuoNum.text = it.return_num.toString()
                val list = it.list
                if (list != null) {
                    if (isRefresh) {
                        mList.clear()
                    }
                    // Incremented after every non-null list. Example: page 1 returns 20 rows, so
                    // `page` becomes 2 and `hasMore` stays true; page 2 returns 7 rows, so `page`
                    // becomes 3 and `hasMore` becomes false.
                    page++
                    isRefresh = false
                    hasMore = list.size >= pageSize
                    mList.addAll(list)
                    orderListAdapterLandKT.notifyDataSetChanged()
                    // Checked after appending, so the empty image shows only when the combined
                    // list has no rows.
                    if (mList.isEmpty()) {
                        binding.ivNoData.visibility = View.VISIBLE
                        binding.rvOrderList.visibility = View.GONE
                    } else {
                        binding.ivNoData.visibility = View.GONE
                        binding.rvOrderList.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    //滚动到底部加载下一页，点击条目进入订单详情
    private fun initViewListener() {
        binding.rvOrderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load-more fires only when scrolling stops with the last adapter row visible and
                // the previous page was full and no request is pending; lastVisibleItem comes from onScrolled, so a list
                // that never scrolled keeps it at 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == orderListAdapterLandKT.itemCount
                    && hasMore && !binding.swipeRefreshLayout.isRefreshing
                ) {
                    binding.swipeRefreshLayout.isRefreshing = true
                    refreshData()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 20 rows loaded and the last one on screen, this gives 19, which satisfies
                // `lastVisibleItem + 1 == itemCount`.
                lastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
            }
        })

        orderListAdapterLandKT.setListener(object :
            OrderListAdapterLandKT.OnItemClickListener {
            override fun onItemClick(getCashierBillData: GetCashierBillData) {
                val intent = Intent(requireActivity(), ActivityOrderDetailLandKT::class.java)
                // The bill is sent under the "orderInfo" key. The cast throws `ClassCastException`
                // unless `GetCashierBillData` implements `Parcelable`.
                intent.putExtra(
                        "orderInfo",
                        getCashierBillData as Parcelable
                )
                requireActivity().startActivity(intent)
            }

        })
    }


    /**
     * Sends whatever `page` currently holds. This means load-more needs no page change here, since
     * the observer has already advanced it.
     */
    private fun refreshData() {
        getCashierBillListBean.enddate = enddate
        getCashierBillListBean.keywards = keywards
        getCashierBillListBean.startdate = startdate
        getCashierBillListBean.user_id = user_id
        getCashierBillListBean.pagesize = pageSize
        getCashierBillListBean.page = page
        getCashierBillListBean.memberquery = memberquery
        // Setting this here also blocks the scroll listener from starting a second load while this
        // one is pending.
        binding.swipeRefreshLayout.isRefreshing = true
        mViewModel.getCashierBillListData(getCashierBillListBean)
    }

    private fun initDatePicker() {
        // These bounds limit the range the picker lets the user select.
        val beginTime = "2016-05-01 00:00"
        val endTime = "2099-12-12 23:59"
        mDatePicker = CustomDatePicker(requireContext(),
                object : CustomDatePicker.Callback {
                    // Receives the start and end of the chosen range as timestamps. The end gets
                    // ":59" so its last minute is included, like the " 23:59:59" ends of the
                    // preset ranges.
                    override fun onTimeSelected(timestamp: Long, timestamp2: Long) {
                        startdate = DateFormatUtils.long2Str(timestamp, true) + ":00"
                        enddate = DateFormatUtils.long2Str(timestamp2, true) + ":59"
                        binding.swipeRefreshLayout.isRefreshing = true
                        isRefresh = true
                        page = 1
                        refreshData()
                    }

                    override fun dismiss() {}
                }, beginTime,
                endTime
        )
        // The picker cannot be dismissed by tapping outside it; its `dismiss` callback does
        // nothing.
        mDatePicker.setCancelable(false)
        mDatePicker.setCanShowPreciseTime(true)
        mDatePicker.setScrollLoop(true)
        mDatePicker.setCanShowAnim(true)
    }
}
