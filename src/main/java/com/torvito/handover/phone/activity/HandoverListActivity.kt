/*
 * Displays a paged list of handover records filtered by a date-time range and an optional handler
 * name, and opens a detail screen for a tapped record. The range starts as the whole current day.
 * Changing it through the date picker, picking an employee from the view model's LiveData, or
 * pulling to refresh all go through getData. getData rewrites the shared params map and restarts
 * collection of the paging flow into the adapter. A separate collector on the adapter's load
 * states stops the refresh spinner and shows refresh errors as a toast.
 */
package com.torvito.handover.phone.activity

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvito.handover.R
import com.torvito.handover.databinding.ActivityHandoverListBinding
import com.torvito.handover.phone.adapter.HandoverListAdapterKT
import com.torvito.handover.phone.dialog.SingleEmployeeListDialogKT
import com.torvito.handover.viewmodel.HandoverListViewModel
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.network.entity.respond.HandoverListRespondDataX
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.getResourceString
import com.torvito.modulebase.utils.datepicker.CustomDatePicker
import com.torvito.modulebase.utils.datepicker.DateFormatUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import me.kareluo.ui.OptionMenu
import java.util.Date

/**
 * 交班记录列表
 */
class HandoverListActivity : BaseActivityKT() {

    lateinit var binding: ActivityHandoverListBinding
    private lateinit var mDatePicker: CustomDatePicker

    private val mViewModel: HandoverListViewModel by lazy {
        ViewModelProvider(this)[HandoverListViewModel::class.java]
    }

    /**
     * The start and end are built by appending fixed times to the date string from
     * DateUtilKT.getDate, so they run from the current day's midnight to 23:59:59. The date picker
     * replaces both.
     */
    private var mStartDate = DateUtilKT.getDate(Date()) + " 00:00:00"       //开始日期
    private var mEndDate = DateUtilKT.getDate(Date()) + " 23:59:59"         //结束日期

    /**
     * An empty value is sent as keywards when no specific employee is chosen.
     */
    private var handlerName = ""

    private val handoverListAdapterKT: HandoverListAdapterKT by lazy { HandoverListAdapterKT() }

    /**
     * One map instance is reused for every request; each getData call overwrites all six keys
     * before handing the map to the view model.
     */
    private val params = hashMapOf<String, Any>()

    private var loadJob: Job? = null

    override fun getRootView(): View {
        binding = ActivityHandoverListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "交接班记录"
        val toolbar: Toolbar = binding.head.toolbar
        setSupportActionBar(binding.head.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = ""
            setHomeAsUpIndicator(R.drawable.btn_black_w)
        }
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorAccent)
            setProgressViewOffset(
                false, 0, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 48f, resources
                        .displayMetrics
                ).toInt()
            )
            setOnRefreshListener {
                // When checkShake reports true for the refresh layout's id, no reload starts, so
                // the spinner is switched off by hand; otherwise it is cleared by the load-state
                // collector.
                if (!AntiShakeUtilKT.checkShake(id)) {
                    getData()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
        binding.rvHandoverList.layoutManager = LinearLayoutManager(this)
        binding.rvHandoverList.adapter = handoverListAdapterKT
        // mDatePicker is lateinit and is assigned only here, so the tvTimeFrom click listener
        // depends on initView having run first.
        initDatePicker()
    }

    override fun initData() {
        binding.tvTimeFrom.text = mStartDate + "   " + getResourceString(R.string.zhi) + "   " + mEndDate
        // initData calls getData directly, and a later selectEmployeeLiveData emission calls it
        // again; the second call cancels the first job.
        mViewModel.getEmployeeList()
        getData()
    }

    private fun getData() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            params["key"] = ModulebaseInitKT.myToken
            params["keywards"] = handlerName
            params["startdate"] = mStartDate
            params["enddate"] = mEndDate
            // Every reload asks for page 1 with 20 rows per page, whatever was loaded before.
            params["page"] = 1
            params["pagesize"] = 20
            // Each call to getData cancels the previous collector and starts a new one on
            // lifecycleScope, so a refresh, new date range or employee change replaces the
            // collection feeding submitData.
            mViewModel.getHandoverListPagingData(params).collect {
                handoverListAdapterKT.submitData(it)
            }
        }
    }

    override fun initViewListener() {
        binding.tvTimeFrom.run {
            setOnClickListener {
                // The picker always opens at the current time, not at the range already chosen.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true))
            }
        }

        handoverListAdapterKT.setListener(object : HandoverListAdapterKT.OnItemClickListener {
            override fun onItemClick(handover: HandoverListRespondDataX) {
                val context: Context = this@HandoverListActivity
                val intent = Intent(context, HandoverDetailActivity::class.java)
                // The record's start_time and end_time are passed as the detail screen's
                // "startDate" and "endDate" extras.
                intent.putExtra("startDate", handover.start_time)
                intent.putExtra("endDate", handover.end_time)
                context.startActivity(intent)
            }
        })
        binding.head.tvMenuName2.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                singleEmployeeListDialogKT.showEmployeeListDialog()
            }
        }
    }

    private val optionMenus = arrayListOf<OptionMenu>()
    private val singleEmployeeListDialogKT: SingleEmployeeListDialogKT by lazy {
        SingleEmployeeListDialogKT(this@HandoverListActivity)
    }

    override fun initDataListener() {
        mViewModel.selectEmployeeLiveData.observe(this) { handlerName ->
            binding.head.tvMenuName2.text = handlerName
            // The title shows whatever name was emitted, but the label "操作员" is treated as no
            // filter and sends an empty keyword.
            this.handlerName = if (handlerName == "操作员") "" else handlerName
            getData()
        }

        getCoroutineScope().launch {
            // collectLatest drops work for an older load state when a newer one arrives; any
            // emission, including Loading, clears the refresh indicator.
            handoverListAdapterKT.loadStateFlow.collectLatest { loadStates ->
                binding.swipeRefreshLayout.isRefreshing = false

                when (val state = loadStates.refresh) {
                    is LoadState.Loading -> {
                    }
                    is LoadState.Error -> {
                        val isNullError = state.error is NullPointerException
                        // If the error has no localized message, its toString text is shown
                        // instead.
                        Toast.makeText(
                            this@HandoverListActivity,
                            state.error.localizedMessage ?: state.error.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is LoadState.NotLoading -> {
                    }
                }
            }
        }
    }


    /**
     * 用户自定义选择了日期
     *
     */
    private fun initDatePicker() {
        mDatePicker =
            CustomDatePicker(this, object : CustomDatePicker.Callback {
                override fun onTimeSelected(timestamp: Long, timestamp2: Long) {
                    // Seconds are appended as ":00" to both formatted picker values, so the end of
                    // a picked range lacks the whole-day default's ":59".
                    mStartDate = DateFormatUtils.long2Str(timestamp, true) + ":00"
                    mEndDate = DateFormatUtils.long2Str(timestamp2, true) + ":00"

                    // 更新日期的TextView
                    binding.tvTimeFrom.text = "$mStartDate   ${getResourceString(R.string.zhi)}   $mEndDate"

                    // A new selection immediately reloads from page 1 with the new bounds and the
                    // current handler name.
                    getData()
                }

                override fun dismiss() {

                }
            }, "2016-05-01 00:00", "2099-12-12 23:59").apply {
                setCancelable(false)
            }

        // Precise time, scroll looping and animation are switched on after construction, before
        // the picker is first shown.
        mDatePicker.setCanShowPreciseTime(true)
        mDatePicker.setScrollLoop(true)
        mDatePicker.setCanShowAnim(true)
    }
}
