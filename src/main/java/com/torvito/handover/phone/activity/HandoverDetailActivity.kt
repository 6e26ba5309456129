/*
 * Shows shift-handover details for a date range passed in the intent, and prints them. initData
 * shows a loading indicator and requests the handover totals through HandoverViewModel. When the
 * totals arrive, the observer fills the cash and turnover fields and only then requests the sale
 * product details, so the two loads run one after the other. The list LiveData feeds the
 * RecyclerView, and the print button reads the latest values of all three LiveData objects.
 */
package com.torvito.handover.phone.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvito.handover.R
import com.torvito.handover.databinding.ActivityHandoverDetailBinding
import com.torvito.handover.phone.adapter.HandoverShowItemAdapterKT
import com.torvito.handover.viewmodel.HandoverViewModel
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.datepicker.CustomDatePicker
import com.torvito.peripheral.print.TotalPrintUtilKT
import java.util.Date

class HandoverDetailActivity: BaseActivityKT() {
    private lateinit var binding: ActivityHandoverDetailBinding
    private var mDatePicker: CustomDatePicker? = null
    /**
     * Defaults cover today from midnight to the end of the day; initData overwrites both values
     * from the intent extras.
     */
    private var mStartDate: String = DateUtilKT.getDate(Date()) + " 00:00:00"
    private var mEndDate: String = DateUtilKT.getDate(Date()) + " 23:59:59"
    private val mViewModel: HandoverViewModel by lazy {
        ViewModelProvider(this).get(HandoverViewModel::class.java)
    }

    private val handoverShowItemAdapter: HandoverShowItemAdapterKT by lazy {
        HandoverShowItemAdapterKT(this)
    }

    override fun getRootView(): View {
        binding = ActivityHandoverDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        val actionBar = binding.head.toolbar
        binding.head.txtTitle.text = "交接班详情"
        setSupportActionBar(binding.head.toolbar)
        val actionBar2 = supportActionBar
        actionBar2?.let {
            actionBar2.setDisplayHomeAsUpEnabled(true)
            actionBar2.setTitle("")
            actionBar2.setHomeAsUpIndicator(R.drawable.btn_black_w)
        }
        binding.rvHandoverItem.layoutManager = LinearLayoutManager(this)
        binding.rvHandoverItem.adapter = handoverShowItemAdapter


    }

    override fun initData() {
        showLoading()
        // Both extras are required: if either is missing, !! throws and the screen fails to start.
        mStartDate = intent.getStringExtra("startDate")!!
        mEndDate = intent.getStringExtra("endDate")!!
        mViewModel.getChangeShift(mStartDate, mEndDate)
    }

    override fun initViewListener() {
        // The values are read when the button is clicked, so a click before loading finishes does
        // nothing. Printing also needs the handover response to carry non-null data.
        binding.llPrintDetail.setOnClickListener {
            // Print only once all three data sets have been loaded
            mViewModel.handoverRespondLiveData.value?.let { getChangeShift ->
                mViewModel.listsLiveData.value?.let { back_pay_list ->
                    mViewModel.saleProductOrderListRespondLiveData.value?.let { saleProductOrderList ->
                        TotalPrintUtilKT.handoverToPrint(
                            getChangeShift.data!!, back_pay_list, saleProductOrderList, 1)


                    }

                }
            }
        }
    }

    override fun initDataListener() {
        mViewModel.handoverRespondLiveData.observe(this) {
            // Runs on every emission, including null, so the indicator from initData is always
            // cleared.
            dismissLoading()
            it?.let {
                it.data?.let { it1 ->
                    binding.tvBeiyongjin.text = it1.reserve_cashmoney?.getDoubleMoney()
                    binding.tvYingyee.text = it1.user_turnover?.getDoubleMoney()
                    // This uses the same range as the first request. A response whose data is null
                    // never reaches this call, so the sale list stays empty and printing stays
                    // blocked.
                    mViewModel.getSaleOrderProductDetailed(mStartDate, mEndDate)

                }

            }

        }

        mViewModel.saleProductOrderListRespondLiveData.observe(this) {
        }

        mViewModel.listsLiveData.observe(this) {
            // This same list is also the second argument passed to handoverToPrint.
            handoverShowItemAdapter.setData(it)
        }
    }
}
