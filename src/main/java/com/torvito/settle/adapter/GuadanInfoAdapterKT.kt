/*
 * Displays a list of PrlistDTOKT product lines in a RecyclerView, one row each with a 1-based
 * index, name, specs, unit, quantity, unit price and total. The caller passes the whole list to
 * setData, which replaces the held reference and redraws every row. onBindViewHolder then reads
 * that same list by position.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.GuadanInfoBeanKT
import com.torvito.settle.databinding.AdapterGuadanInfoItemKtBinding

class GuadanInfoAdapterKT : RecyclerView.Adapter<GuadanInfoAdapterKT.ViewHolder>() {
    /**
     * Keeps the list passed to setData by reference, so changes the caller later makes to it
     * appear on the next bind. It starts empty, so getItemCount returns 0 before any data arrives.
     */
    private var guadanInfosKT: List<GuadanInfoBeanKT.ValuesDTOKT.PrlistDTOKT> = mutableListOf()
    var itemIndex: Int = -1
    fun setData(mGuadanInfosKT: List<GuadanInfoBeanKT.ValuesDTOKT.PrlistDTOKT>) {
        guadanInfosKT = mGuadanInfosKT
        // Redraws every row because no per-item change is known.
        notifyDataSetChanged()
    }

    fun getData(): List<GuadanInfoBeanKT.ValuesDTOKT.PrlistDTOKT> {
        return guadanInfosKT
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: AdapterGuadanInfoItemKtBinding =
            AdapterGuadanInfoItemKtBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = guadanInfosKT[position]
        // Row numbers start at 1, so position 0 shows 1 and position 4 shows 5.
        holder.tvIndex.text = "" + (position + 1)
        holder.tvProductName.text = item.product_name
        holder.tvSpecs.text = item.sv_p_specs
        holder.tvUnit.text = item.sv_p_unit
        // pricing method 1: quantity is the weight
        holder.tvNum.text = if (item?.sv_pricing_method==1) 
            item.sv_p_weight.getDoubleString()?:"" 
        else
            item.product_num.getDoubleString()?:""
        // The unit price column uses product_price, and the total column below uses
        // product_unitprice.
        holder.tvUnitPrice.text = item.product_price.getDoubleMoney()?:""
        holder.tvTotalPrice.text = item.product_unitprice.getDoubleMoney()?:""
    }

    override fun getItemCount(): Int {
        return guadanInfosKT.size
    }

    inner class ViewHolder(
        var binding: AdapterGuadanInfoItemKtBinding
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        val tvIndex: TextView
        val tvProductName: TextView
        val tvSpecs: TextView
        val tvUnit: TextView
        val tvNum: TextView
        val tvUnitPrice: TextView
        val tvTotalPrice: TextView

        init {
            tvIndex = binding.tvIndex
            tvProductName = binding.tvProductName
            tvSpecs = binding.tvSpecs
            tvUnit = binding.tvUnit
            tvNum = binding.tvNum
            tvUnitPrice = binding.tvUnitPrice
            tvTotalPrice = binding.tvTotalPrice
        }
    }
}
