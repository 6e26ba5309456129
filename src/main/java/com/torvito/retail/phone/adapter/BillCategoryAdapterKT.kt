/*
 * Lists product categories and highlights one selected row; each row carries a badge counting
 * products from a separately supplied result list. setData supplies the rows and
 * setProductResultList supplies the products counted, and either call redraws every row. A tap
 * stores the row as selected, redraws, then passes the row's position and name to the listener, so
 * setOnItemClickListener must run before the first tap.
 */
package com.torvito.retail.phone.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.FirstCategoryValueKT
import com.torvito.modulebase.network.entity.respond.ProductResultKT
import com.torvito.retail.databinding.AdapterCategoryItemKtBinding

class BillCategoryAdapterKT : RecyclerView.Adapter<BillCategoryAdapterKT.ViewHolder>() {
    /**
     * Only changed by a tap; the tap redraws the rows, so the highlight moves at once.
     */
    private var selectedItem = 0
    /**
     * Set only through setOnItemClickListener; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener

    private var mList = ArrayList<FirstCategoryValueKT>()
    private var mProductResults = listOf<ProductResultKT>()

    fun setData(list: ArrayList<FirstCategoryValueKT>) {
        mList = list
        notifyDataSetChanged()
    }

    class ViewHolder(binding: AdapterCategoryItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val view: View = binding.root
        val tvCategory = binding.tvCategory
        val leftIndicator = binding.leftIndicator
        val tvNumber = binding.tvNumber
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillCategoryAdapterKT.ViewHolder {
        val binding = AdapterCategoryItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val kt = mList[position]
        holder.tvCategory.text = kt.sv_pc_name
        var number = 0.0
        // 0 为全部，显示所有订单的商品总数；称重商品按一件计
        if (position == 0) {
            // Every result counts here whatever its category, and a null number adds 0.
            for (result in mProductResults) {
                number += if (result.isPricingMethod == true) 1.0 else result.number ?: 0.0
            }
        } else {
            // Other rows count only results whose productCategoryId equals the row's
            // productcategory_id; for example, one weighed result plus one with number 2.5 gives
            // 3.5.
            val resultList =
                    mProductResults.filter { productResult -> productResult.productCategoryId == mList[position].productcategory_id }
            for (result in resultList) {
                number += if (result.isPricingMethod == true) 1.0 else result.number ?: 0.0
            }
        }
        // A zero or negative total hides the badge rather than showing 0.
        if (number > 0) {
            holder.tvNumber.visibility = View.VISIBLE
            holder.tvNumber.text = number.getDoubleString()
        } else {
            holder.tvNumber.visibility = View.GONE
        }

        // The selected row gets a red bar and red text on white; other rows get a hidden grey bar
        // and black text on a transparent background.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0))
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0))
            holder.tvCategory.setBackgroundColor(Color.WHITE)
            holder.leftIndicator.visibility = View.VISIBLE
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241))
            holder.tvCategory.setTextColor(Color.BLACK)
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT)
            holder.leftIndicator.visibility = View.INVISIBLE
        }

        // The handler uses the position and name captured at this bind, and calls the listener
        // after the redraw has been requested.
        holder.view.setOnClickListener {
            selectedItem = position
            notifyDataSetChanged()
            mOnItemClickListener.onItemClick(position, kt.sv_pc_name)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setProductResultList(productResults: List<ProductResultKT>) {
        mProductResults = productResults
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, subCategory: String)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses one
     * row's holder for another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
