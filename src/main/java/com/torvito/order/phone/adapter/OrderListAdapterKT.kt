/*
 * Binds cashier bill records into order rows, each showing the customer name, up to two status
 * tags, the order number, the time, a payment icon and the total. The caller supplies the bills
 * with setData, the payment method catalogue with setPayMethodList and a click handler with
 * setListener, and onBindViewHolder reads all three for every row. None of these setters notifies
 * the RecyclerView, so the caller must refresh the list after changing data.
 */
package com.torvito.order.phone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.network.entity.respond.GetCashierBillData
import com.torvito.modulebase.network.entity.respond.PayMethodDetailItemKT
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.order.databinding.AdapterOrderListItemKtBinding

/**
 * 订单列表
 */
class OrderListAdapterKT : RecyclerView.Adapter<OrderListAdapterKT.ViewHolder>() {
    private var mList: List<GetCashierBillData> = emptyList()
    private var mDetailItem: List<PayMethodDetailItemKT> = emptyList()
    /**
     * Must be set through setListener before any row is tapped, because reading a lateinit
     * property before it is assigned throws.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener

    interface OnItemClickListener {
        fun onItemClick(getCashierBillData: GetCashierBillData)
    }

    fun setData(list: List<GetCashierBillData>) {
        mList = list
    }

    fun setPayMethodList(detailItem: List<PayMethodDetailItemKT>) {
        mDetailItem = detailItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterOrderListItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mList[position]

        holder.tvClineType.text = data.sv_mr_name ?: "散客"
        // A sv_sales_return_type of 2 takes precedence over order_state. Otherwise states 1, 2 and
        // 3 map to their labels, and 0, null or any other value gives an empty tag. For example,
        // return type 1 with state 2 shows the whole-order-return label.
        holder.tvOrderType1.text = if (data.sv_sales_return_type != null && data.sv_sales_return_type == 2) {
            "退货单"
        } else {
            if (data.order_state == 0 || data.order_state == null) ""
            else if (data.order_state == 1) "部分退"
            else if (data.order_state == 2) "整单退"
            else if (data.order_state == 3) "待付款"
            else ""
        }
        holder.tvOrderType2.text = if (data.is_anti_settle_new == true) "反结账" else ""

        // Both branches are needed because recycled holders keep the previous row's visibility.
        // INVISIBLE keeps the tag's space, so the row layout does not shift.
        if (holder.tvOrderType1.text.isNullOrEmpty()) holder.tvOrderType1.visibility = View.INVISIBLE
        else holder.tvOrderType1.visibility = View.VISIBLE

        if (holder.tvOrderType2.text.isNullOrEmpty()) holder.tvOrderType2.visibility = View.INVISIBLE
        else holder.tvOrderType2.visibility = View.VISIBLE

        holder.tvOrderNum.text = "单号：${data.order_running_id}"
        holder.tvOrderTime.text = "时间：${data.order_datetime}"

        var imgUrl = ""
        // The loop has no break, so when several methods share the payment name the last one wins.
        // With no match the path stays empty.
        for (item in mDetailItem) {
            if (item.name == data.order_payment1) {
                imgUrl = "https://img.example/images/cashier/payImg/${item.icon}.png"
            }
        }
        UIUtilsKT.setPayMethodImg(imgUrl, holder.ivPayment)

        // The two payment amounts are summed and shown with plain toString, with no formatting
        // applied.
        holder.tvTotalPrice.text = (data.order_money1 + data.order_money2).toString()

        // The lambda captures this row's bill, and each rebind replaces the listener.
        holder.root.setOnClickListener {
            mOnItemClickListener.onItemClick(data)
        }
    }

    override fun getItemCount(): Int = mList.size

    fun setListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    class ViewHolder constructor(binding: AdapterOrderListItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val root: LinearLayout = binding.root
        val tvClineType: TextView = binding.tvClineType
        val tvOrderType1: TextView = binding.tvOrderType1
        val tvOrderType2: TextView = binding.tvOrderType2
        val tvOrderNum: TextView = binding.tvOrderNum
        val tvOrderTime: TextView = binding.tvOrderTime
        val tvTotalPrice: TextView = binding.tvTotalPrice
        val ivPayment: ImageView = binding.ivPayment
    }
}
