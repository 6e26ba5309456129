/*
 * Shows the goods lines of one order detail, one row per CashierInfo, with the name plus
 * specification, quantity, unit price, line total, original price and barcode. setData stores the
 * list reference without notifying the RecyclerView, so the caller must refresh afterwards. The
 * rows are read-only and have no click handling.
 */
package com.torvito.order.phone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.CashierInfo
import com.torvito.order.databinding.AdapterOrderProductItemKtBinding

/**
 * 订单详情  商品列表
 */
class OrderProductItemAdapterKT : RecyclerView.Adapter<OrderProductItemAdapterKT.ViewHolder>() {
    /**
     * Holds the caller's list by reference, and its elements are not copied.
     */
    private var mList: List<CashierInfo> = emptyList()

    fun setData(list: List<CashierInfo>) {
        mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterOrderProductItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null quantity falls back to 0.0 before getDoubleString. The prices and the total are
        // shown with plain toString.
        val info = mList[position]

        // 商品名称
        var productName = info.product_name
        // The specification is appended in brackets only when it is non-empty, so a name with spec
        // 500ml becomes name(500ml).
        if (!info.sv_p_specs.isNullOrEmpty()) {
            productName += "(" + info.sv_p_specs + ")"
        }
        holder.tvProductName.text = productName

        // 数量
        holder.tvProductNum.text = (info.product_num ?: 0.0).getDoubleString()

        // 单价
        holder.tvProductDicount.text = info.product_unitprice.toString()

        // 单个实际成交额
        holder.tvProductTotalPrice.text = info.product_total.toString()

        // 商品原价
        holder.tvProductPrice.text = info.product_price.toString()

        // 货号
        holder.tvProductBarcode.text = info.sv_p_barcode
    }

    /**
     * Row count follows the stored list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = mList.size

    class ViewHolder constructor(binding: AdapterOrderProductItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvProductName: TextView = binding.tvProductName
        val tvProductNum: TextView = binding.tvProductNum
        val tvProductDicount: TextView = binding.tvProductDicount
        val tvProductTotalPrice: TextView = binding.tvProductTotalPrice
        val tvProductPrice: TextView = binding.tvProductPrice
        val tvProductBarcode: TextView = binding.tvProductBarcode
    }
}
