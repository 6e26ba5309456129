/*
 * Binds a list of verified products to rows that show each product's name and its quantity
 * formatted by getDoubleString. setData swaps the list and redraws all rows, and getData hands
 * back the same list object.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.VerifyProductBeanKT
import com.torvito.settle.databinding.AdapterVerifyProductItemKtBinding

class VerifyProductAdapterKT : RecyclerView.Adapter<VerifyProductAdapterKT.ViewHolder>() {

    private var verifyProductKTS: List<VerifyProductBeanKT> = ArrayList()
    /**
     * Starts at -1 and changes only through its public setter.
     */
    var itemIndex: Int = -1
        set

    /**
     * Keeps the given list itself, not a copy, and redraws all rows since any item may differ.
     */
    fun setData(mVerifyProductKTS: List<VerifyProductBeanKT>) {
        this.verifyProductKTS = mVerifyProductKTS
        notifyDataSetChanged()
    }

    fun getData(): List<VerifyProductBeanKT> {
        return this.verifyProductKTS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterVerifyProductItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val verifyProductBeanKT = verifyProductKTS[position]
        holder.tvProductName.text = verifyProductBeanKT.product_name
        // When product_num is null the let yields null, so the quantity view is given null text
        // and shows nothing.
        holder.tvProductNum.text = verifyProductBeanKT.product_num?.let {
            getDoubleString(it)
        }
    }

    override fun getItemCount(): Int {
        return verifyProductKTS.size
    }

    inner class ViewHolder(var binding: AdapterVerifyProductItemKtBinding):
        RecyclerView.ViewHolder(binding.root) {
        val tvProductName = binding.tvProductName
        val tvProductNum = binding.tvProductNum
    }
}
