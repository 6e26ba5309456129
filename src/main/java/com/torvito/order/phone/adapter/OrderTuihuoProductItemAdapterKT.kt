/*
 * Lists the goods of an order detail for a partial return, and lets the user set a return quantity
 * per row with plus and minus buttons or by typing into a number dialog. Each change writes
 * product_tuihuo_num straight into the CashierInfo object held in the list, then calls
 * notifyItemChanged so onBindViewHolder redraws the row. That redraw also sets the minus button,
 * which is visible only when the count is above 0. Because setData keeps the caller's list
 * reference, the caller can read the chosen return quantities back from the same objects.
 */
package com.torvito.order.phone.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.CashierInfo
import com.torvito.modulebase.widget.dialog.InputNumTableDialogKT
import com.torvito.order.databinding.AdapterOrderTuihuoProductItemKtBinding

/**
 * 订单详情  部分退货商品列表
 */
class OrderTuihuoProductItemAdapterKT constructor(activty: Activity) : RecyclerView.Adapter<OrderTuihuoProductItemAdapterKT.ViewHolder>() {

    private var mList: List<CashierInfo> = emptyList()
    /**
     * Used only as the context for the quantity input dialog.
     */
    private val mActivity = activty

    fun setData(list: List<CashierInfo>) {
        mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterOrderTuihuoProductItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This element is the object the click handlers below mutate, not a copy.
        val info = mList[position]

        // 商品名称
        var productName = info.product_name
        if (!info.sv_p_specs.isNullOrEmpty()) {
            productName += "(${info.sv_p_specs})"
        }
        holder.tvProductName.text = productName

        // 购买数量
        holder.tvProductNum.text = (info.product_num ?: 0.0).getDoubleString()

        // 单价
        holder.tvProductUnitprice.text = info.product_unitprice.toString()

        // 货号
        holder.tvProductBarcode.text = info.sv_p_barcode

        // 退货数量
        holder.tvProductTuihuoNum.text = (info.product_tuihuo_num ?: 0.0).getDoubleString()

        // 点击加号按钮
        holder.ivPlus.setOnClickListener {
            // Adds 1, then caps the count at the bought quantity. For example, with product_num
            // 2.5 and a current count of 2.0, the count becomes 3.0 and is clamped to 2.5.
            info.product_tuihuo_num = (info.product_tuihuo_num ?: 0.0) + 1
            if ((info.product_tuihuo_num ?: 0.0) > (info.product_num ?: 0.0)) {
                info.product_tuihuo_num = info.product_num
            }
            // Uses the position captured at bind time to redraw this row with the new count.
            notifyItemChanged(position)
        }

        // 点击减号按钮

        holder.ivMin.setOnClickListener {
            // Subtracts 1 and floors the result at 0, so 0.5 becomes -0.5 and then 0.0.
            info.product_tuihuo_num = (info.product_tuihuo_num ?: 0.0) - 1
            if ((info.product_tuihuo_num ?: 0.0) < 0) {
                info.product_tuihuo_num = 0.0
            }
            notifyItemChanged(position)
        }

        // 减号按钮的状态
        if ((info.product_tuihuo_num ?: 0.0) > 0) holder.ivMin.visibility = View.VISIBLE
        else holder.ivMin.visibility = View.INVISIBLE

        // 点击退货数量
        holder.tvProductTuihuoNum.setOnClickListener {
            val inputPriceDialog = InputNumTableDialogKT(mActivity)
            // Each tap opens a new dialog and passes the bought quantity, or 0.0 if it is null, as
            // the maximum argument.
            inputPriceDialog.showMaxDialog(info.product_num ?: 0.0, "请输入退货数量")
            inputPriceDialog.setMoneyClickListener {
                info.product_tuihuo_num = it
                // Only negative input is raised to 0 here. The typed value is stored and the row
                // is redrawn.
                if ((info.product_tuihuo_num ?: 0.0) < 0) info.product_tuihuo_num = 0.0
                notifyItemChanged(position)
            }
        }

    }

    override fun getItemCount(): Int = mList.size

    class ViewHolder constructor(binding: AdapterOrderTuihuoProductItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvProductName: TextView = binding.tvProductName
        val tvProductNum: TextView = binding.tvProductNum
        val tvProductUnitprice: TextView = binding.tvProductUnitprice
        val tvProductTuihuoNum: TextView = binding.tvProductTuihuoNum
        val tvProductBarcode: TextView = binding.tvProductBarcode
        val ivMin: ImageView = binding.ivMin
        val ivPlus: ImageView = binding.ivPlus
    }
}
