/*
 * A RecyclerView adapter that lists the spec variants of a product, one row each, showing spec
 * text, storage, unit price and a selected count between minus and plus buttons. setData replaces
 * the whole list and redraws every row. Taps on the count, minus or plus are not handled here but
 * passed by position to an ItemHandleListener, which must be set before any row can be tapped.
 * Rows whose entry has show set to false stay in the list but are collapsed.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.ProductCustomdDetailKT
import com.torvito.settle.databinding.MoreSpecItemKtBinding

/**
 * 多规格适配器
 */
class MoreSpecItemAdapterKT : RecyclerView.Adapter<MoreSpecItemAdapterKT.ViewHolder>() {
    /**
     * setData assigns the caller's list, so getDatas returns that same instance and any selectNum
     * changes made through it show after the adapter is notified.
     */
    private var mProductCustomdDetails: List<ProductCustomdDetailKT> = ArrayList()
    /**
     * lateinit: a tap before setItemHandleListener throws UninitializedPropertyAccessException.
     */
    private lateinit var mItemHandleListener: ItemHandleListener

    fun setData(productCustomdDetails: List<ProductCustomdDetailKT>) {
        mProductCustomdDetails = productCustomdDetails
        // Without a diff, every row is rebound.
        notifyDataSetChanged()
    }

    fun getDatas(): List<ProductCustomdDetailKT> {
        return mProductCustomdDetails
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MoreSpecItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productCustomdDetail = mProductCustomdDetails[position]
        // Collapsing with GONE instead of dropping the entry keeps adapter positions equal to list
        // indices, which the listener callbacks rely on.
        if (productCustomdDetail.show) {
            holder.llyContent.visibility = View.VISIBLE
        } else {
            holder.llyContent.visibility = View.GONE
        }
        // INVISIBLE keeps the minus button's space, so the count does not shift sideways; a count
        // of 0 hides it and 1 or more shows it.
        if (productCustomdDetail.selectNum > 0) {
            holder.ivMin.visibility = View.VISIBLE
        } else {
            holder.ivMin.visibility = View.INVISIBLE
        }

        holder.tvNum.text = productCustomdDetail.selectNum.toString()
        holder.tvSpec.text = productCustomdDetail.sv_p_specs
        // A null storage or price gives a null text, which the TextView shows as empty.
        holder.tvStore.text = productCustomdDetail.sv_p_storage?.getDoubleString()
        holder.tvUnitPrice.text = productCustomdDetail.sv_p_unitprice?.getDoubleMoney()
        // The position is captured at bind time, so it matches the list only until the data
        // changes and the row is rebound.
        holder.tvNum.setOnClickListener { mItemHandleListener.onNumClick(position) }
        holder.ivMin.setOnClickListener { mItemHandleListener.onMinClick(position) }
        holder.ivPlus.setOnClickListener { mItemHandleListener.onPlusClick(position) }
    }

    override fun getItemCount(): Int {
        return mProductCustomdDetails.size
    }

    fun setItemHandleListener(itemHandleListener: ItemHandleListener) {
        mItemHandleListener = itemHandleListener
    }

    class ViewHolder(binding: MoreSpecItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val view: View
        val tvSpec: TextView
        val tvStore: TextView
        val tvUnitPrice: TextView
        val llyContent: LinearLayout
        val tvNum: TextView
        val ivMin: ImageView
        val ivPlus: ImageView

        init {
            view = binding.root
            tvSpec = binding.tvSpec
            tvStore = binding.tvStore
            tvUnitPrice = binding.tvUnitPrice
            llyContent = binding.llyContent
            tvNum = binding.tvNum
            ivMin = binding.ivMin
            ivPlus = binding.ivPlus
        }
    }

    interface ItemHandleListener {
        fun onPlusClick(position: Int)

        fun onMinClick(position: Int)

        fun onNumClick(position: Int)
    }
}
