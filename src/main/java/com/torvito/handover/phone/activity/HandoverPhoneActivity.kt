/*
 * Shows the current shift's handover summary and lets the user submit the handover. The start and
 * end dates in mStartDate and mEndDate are shared by every request. They drive getChangeShift,
 * then the sale-detail query, then successionAndExit. Each summary response overwrites them with
 * the server's working and handover times. So later calls use the range the server reported,
 * unless the date picker sets a new one. The sale details are only requested after a summary
 * arrives, and printing needs the summary, the grouped lists and the sale details all to be
 * loaded.
 */
package com.torvito.handover.phone.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvito.handover.R
import com.torvito.handover.databinding.ActivityHandoverPhoneBinding
import com.torvito.handover.phone.adapter.HandoverShowItemAdapterKT
import com.torvito.handover.viewmodel.HandoverViewModel
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.GetChangeShiftRespond
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.SaleProductOrderListRespondBean
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.utils.datepicker.CustomDatePicker
import com.torvito.modulebase.utils.datepicker.DateFormatUtils
import com.torvito.peripheral.print.TotalPrintUtilKT
import com.hjq.toast.ToastUtils

class HandoverPhoneActivity : BaseActivityKT() {

    private lateinit var binding: ActivityHandoverPhoneBinding
    private lateinit var mDatePicker: CustomDatePicker
    private val mViewModel by lazy {
        ViewModelProvider(this)[HandoverViewModel::class.java]
    }
    private val handoverShowItemAdapter by lazy {
        HandoverShowItemAdapterKT(this)
    }
    /**
     * Both start empty and are replaced by the picker callback or by each summary response.
     */
    private var mStartDate = ""
    private var mEndDate = ""

    override fun getRootView(): View {
        binding = ActivityHandoverPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "交接班"
        binding.head.tvMenuName2.text = "交接列表"
        binding.head.tvMenuName2.visibility = View.VISIBLE
        val toolbar: Toolbar = binding.head.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
            setHomeAsUpIndicator(R.drawable.btn_black_w)
        }

        binding.rvHandoverItem.layoutManager = LinearLayoutManager(this)
        binding.rvHandoverItem.adapter = handoverShowItemAdapter

        // Only filled when a logged-in user exists; a null store logo is passed on as an empty
        // string.
        Login.getInstance()?.userInfo?.let { info ->
            UIUtilsKT.setRetailImg(info.sv_store_logo ?: "", binding.civUserIcon)
            binding.tvUserName.text = info.sv_us_name
            binding.tvUserPhone.text = info.sv_us_phone
            binding.tvUserGangwei.text = info.sp_grouping_name
        }

        // Must run in initView, because the tvTimeFrom listener calls mDatePicker.show and would
        // fail on the uninitialised lateinit otherwise.
        initDatePicker()
    }


    /**
     * The loading indicator shown here is dismissed by the handoverRespondLiveData observer.
     */
    override fun initData() {
        showLoading()
        mViewModel.getChangeShift(mStartDate, mEndDate)
    }

    override fun initViewListener() {

        binding.tvTimeFrom.setOnClickListener {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true))
        }

        // The handover is only submitted when a summary is loaded and its user_turnover is above
        // zero. A null turnover counts as 0.0. For example, a turnover of 0.0 or a missing data
        // object falls through to the toast. The early return skips that toast on success.
        binding.llHandover.setOnClickListener { view ->
            if (!AntiShakeUtilKT.checkShake(view.id)) {
                if (mViewModel.handoverRespondLiveData.value != null) {
                    if (mViewModel.handoverRespondLiveData.value?.data != null) {
                        if ((mViewModel.handoverRespondLiveData.value?.data?.user_turnover ?: 0.toDouble()) > 0.toDouble()) {
                            showLoading()
                            mViewModel.successionAndExit(mStartDate, mEndDate)
                            return@setOnClickListener
                        }
                    }
                }
                ToastUtils.show("没有可交接的数据")
            }
        }

        // Opens the detail screen only when the sale list exists and has at least one entry,
        // passing the whole response bean as the "sale_info" extra.
        binding.fabSaleDetail.setOnClickListener { view ->
            if (!AntiShakeUtilKT.checkShake(view.id)) {
                if (mViewModel.saleProductOrderListRespondLiveData.value != null) {
                    if (mViewModel.saleProductOrderListRespondLiveData.value?.data != null) {
                        if (mViewModel.saleProductOrderListRespondLiveData.value?.data?.list != null) {
                            if (mViewModel.saleProductOrderListRespondLiveData.value?.data?.list!!.isNotEmpty()) {
                                val intent = Intent(this, HandoverSaleDetailActivity::class.java)
                                intent.putExtra("sale_info", mViewModel.saleProductOrderListRespondLiveData.value)
                                startActivity(intent)
                                return@setOnClickListener
                            }
                        }
                    }
                }
                ToastUtils.show("没有商品销售明细")
            }
        }

        binding.head.tvMenuName2.setOnClickListener {
            startActivity(Intent(this, HandoverListActivity::class.java))
        }

    }

    override fun initDataListener() {
        // Each summary response resets the shared dates, fills the time range and money fields,
        // and then chains the sale-detail request for that range. A null respond or null data
        // leaves the screen unchanged and sends no detail request.
        mViewModel.handoverRespondLiveData.observe(this) { respond: GetChangeShiftRespond? ->
            dismissLoading()
            respond?.let {
                it.data?.let {d ->
                    mStartDate = d.working_Time.toString()
                    mEndDate = d.handover_Time.toString()
                    binding.tvTimeFrom.text = "${d.working_Time}   ${GlobalKT.getResourceString(R.string.zhi)}   ${d.handover_Time}"
                    binding.tvBeiyongjin.text = d.reserve_cashmoney?.getDoubleMoney()
                    binding.tvYingyee.text = d.user_turnover?.getDoubleMoney()

                    mViewModel.getSaleOrderProductDetailed(mStartDate, mEndDate)
                }
            }
        }

        mViewModel.saleProductOrderListRespondLiveData.observe(this) { _: SaleProductOrderListRespondBean? ->
        }

        mViewModel.listsLiveData.observe(this) { lists ->
            handoverShowItemAdapter.setData(lists)
        }

        // Runs only for a non-null result. It calls handoverExit, then prints only if all three
        // live data values are non-null. The switch chooses print type 3 when checked, otherwise
        // 1. The activity finishes whether or not printing happened.
        mViewModel.handoverResultLiveData.observe(this) { kt ->
            dismissLoading()
            kt?.let {
                ToastUtils.show("交接成功")
                mViewModel.handoverExit()
                //是否打印分组明细
                if (mViewModel.handoverRespondLiveData.value != null && mViewModel.listsLiveData.value != null && mViewModel.saleProductOrderListRespondLiveData.value != null) {
                    val type = if (binding.swPrintDetail.isChecked) 3 else 1
                    TotalPrintUtilKT.handoverToPrint(
                        mViewModel.handoverRespondLiveData.value!!.data!!,
                        mViewModel.listsLiveData.value!!,
                        mViewModel.saleProductOrderListRespondLiveData.value!!,
                        type
                    )
                }
                finish()
            }
        }
    }


    /**
     * The picker's selectable range is fixed by the two date strings passed to CustomDatePicker.
     * It cannot be cancelled and shows the time as well as the date.
     */
    private fun initDatePicker() {
        mDatePicker = CustomDatePicker(this, object : CustomDatePicker.Callback {
            // The picker reports a start and an end timestamp. Each is formatted and given a ":00"
            // suffix before the summary is requested again. The new summary response then replaces
            // these dates with the server's values.
            override fun onTimeSelected(timestamp: Long, timestamp2: Long) {
                mStartDate = DateFormatUtils.long2Str(timestamp, true) + ":00"
                mEndDate = DateFormatUtils.long2Str(timestamp2, true) + ":00"
                mViewModel.getChangeShift(mStartDate, mEndDate)
            }

            override fun dismiss() {}
        }, "2016-05-01 00:00", "2099-12-12 23:59")
        mDatePicker.apply {
            setCancelable(false)
            setCanShowPreciseTime(true)
            setScrollLoop(true)
            setCanShowAnim(true)
        }
    }

}
