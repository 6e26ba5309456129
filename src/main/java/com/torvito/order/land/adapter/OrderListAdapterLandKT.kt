/*
 * Binds a list of cashier bills to RecyclerView rows in the landscape order list. Each row shows a
 * 1-based row number, member name, a state label, running id, time, up to two payments and their
 * sum. Callers pass the list through setData. They must register a listener through setListener
 * before any row is tapped, because the listener field is lateinit and each row's click hands its
 * bill to it.
 */
package com.torvito.order.land.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.network.entity.respond.GetCashierBillData
import com.torvito.order.databinding.AdapterOrderListItemLandKtBinding

class OrderListAdapterLandKT : RecyclerView.Adapter<OrderListAdapterLandKT.ViewHolder>() {

    /**
     * Starts empty so getItemCount reports zero rows until setData replaces this reference.
     */
    private var mList: List<GetCashierBillData> = emptyList()
    private lateinit var mOnItemClickListener: OnItemClickListener

    /**
     * Only replaces the list reference; no change notification is sent from here.
     */
    fun setData(list: List<GetCashierBillData>) {
        this.mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = AdapterOrderListItemLandKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mList[position]
        // Rows are numbered from 1, so position 0 shows 1.
        holder.tvIndex.text = (position + 1).toString()
        // A bill with no member name falls back to a fixed label.
        holder.tvClineType.text = data.sv_mr_name ?: "散客"
        // A return order takes precedence over the order state label
        var order_state = ""
        // Sales return type 2 alone sets the return label and skips order_state. Otherwise
        // order_state 0 or any unlisted value leaves the label empty, while 1 to 3 each add one
        // label with a trailing space.
        when (data.sv_sales_return_type) {
            2 -> order_state = "${order_state}退货单 "
            else -> {
                when (data.order_state) {
                    0 -> order_state = "$order_state"
                    1 -> order_state = "${order_state}部分退 "
                    2 -> order_state = "${order_state}整单退 "
                    3 -> order_state = "${order_state}待付款 "
                }
            }
        }
        // The anti-settle label is appended after whichever state label was chosen, so order_state
        // 1 with this flag shows the partial-return label followed by it.
        if (data.is_anti_settle_new == true) {
            order_state = "$order_state 反结账"
        }
        holder.tvOrderType.text = order_state
        holder.tvOrderNum.text = data.order_running_id
        holder.tvOrderTime.text = data.order_datetime
        var payment_field: String = ""
        // Each payment appears only when its amount is above zero. For amounts 30.0 and 20.0 the
        // text is payment1(30.0)、payment2(20.0), and a zero second amount leaves just the first
        // part.
        if (data.order_money1 > 0) {
            payment_field = data.order_payment1 + "(" + data.order_money1 + ")"
        }
        if (data.order_money2 > 0) {
            payment_field = payment_field + "、" + data.order_payment2 + "(" + data.order_money2 + ")"
        }
        holder.tvPayment.text = payment_field
        // The total is the plain sum of both amounts, 50.0 in that example, whether or not either
        // payment was shown.
        holder.tvTotalPrice.text = (data.order_money1 + data.order_money2).toString()
        // Captures this row's bill, so a tap reports the item bound here; if setListener was never
        // called, the lateinit access throws.
        holder.root.setOnClickListener {
            mOnItemClickListener.onItemClick(data)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(data: GetCashierBillData)
    }

    /**
     * Looks up the row's views once from the binding so later binds reuse them.
     */
    class ViewHolder(binding: AdapterOrderListItemLandKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val root: LinearLayout = binding.root
        val tvClineType: TextView = binding.tvClineType
        val tvIndex: TextView = binding.tvIndex
        val tvOrderType: TextView = binding.tvOrderType
        val tvOrderNum: TextView = binding.tvOrderNum
        val tvOrderTime: TextView = binding.tvOrderTime
        val tvTotalPrice: TextView = binding.tvTotalPrice
        val tvPayment: TextView = binding.tvPayment
    }
}
