/*
 * Shows the sale-product detail of a shift handover and lets the user print it. The parcelable
 * read from the intent drives both the header totals and the item list, and the print button
 * reuses that same bean, so the print action depends on it having been read first.
 */
package com.torvito.handover.phone.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvito.handover.R
import com.torvito.handover.databinding.ActivityHandoverSaleDetailBinding
import com.torvito.handover.phone.adapter.HandoverSaleItemAdapterKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.bean.HandoverShowItemInfoKT
import com.torvito.modulebase.extend.getDoubleIntString
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.SaleProductOrderListRespondBean
import com.torvito.peripheral.print.TotalPrintUtilKT

class HandoverSaleDetailActivity : BaseActivityKT() {
    private lateinit var binding: ActivityHandoverSaleDetailBinding
    private lateinit var saleProductOrderListRespondBean: SaleProductOrderListRespondBean
    private val handoverSaleItemAdapterKT: HandoverSaleItemAdapterKT by lazy { HandoverSaleItemAdapterKT() }
    /**
     * Inflates the binding and stores it, so every later view access goes through this binding.
     */
    override fun getRootView(): View {
        binding = ActivityHandoverSaleDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "商品销售明细"
        val toolbar = binding.head.toolbar
        setSupportActionBar(binding.head.toolbar)
        getSupportActionBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
            setHomeAsUpIndicator(R.drawable.btn_black_w)
        }
        // Uses a plain vertical list, one row per sold product.
        binding.rvSaleItem.layoutManager = LinearLayoutManager(this)
        binding.rvSaleItem.adapter = handoverSaleItemAdapterKT
    }

    override fun initData() {
        // The double-bang throws if the extras or the "sale_info" parcelable are absent, so this
        // screen must be started with that key set.
        saleProductOrderListRespondBean = intent.extras?.getParcelable("sale_info")!!
        val data = saleProductOrderListRespondBean.data
        data?.let {
            // Both totals are asserted non-null, so a bean with data present but either total null
            // crashes here; for example, a count rendered as "3" shows as "X3".
            binding.tvTotalNum.text = "X" + it.current_Total_num!!.getDoubleIntString()
            binding.tvTotalPrice.text = it.current_total_money!!.getDoubleMoney()
            it.list?.let { list ->
                handoverSaleItemAdapterKT.setData(list)
                // Needed because the adapter's setData only swaps the list and does not refresh
                // the view.
                handoverSaleItemAdapterKT.notifyDataSetChanged()
            }
        }
    }

    override fun initDataListener() {
        // Reads the bean that initData assigns, so a click before initData has run would hit the
        // uninitialized lateinit and throw.
        binding.llPrintSaleDetail.setOnClickListener {
            val lstItems = ArrayList<HandoverShowItemInfoKT>()
            // Passes a null first argument, an empty item list, the loaded bean and the mode value
            // 2 straight to the print helper.
            TotalPrintUtilKT.handoverToPrint(null, lstItems, saleProductOrderListRespondBean, 2)
        }
    }
}
