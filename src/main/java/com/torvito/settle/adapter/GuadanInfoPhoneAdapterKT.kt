/*
 * Displays the same PrlistDTOKT product lines as a RecyclerView list, but with fewer columns:
 * name, specs, quantity, unit price and total, and no row number or unit. The list passed to
 * setData replaces the old one by reference and triggers a full redraw. onBindViewHolder reads it
 * by position.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.GuadanInfoBeanKT
import com.torvito.settle.databinding.AdapterGuadanInfoPhoneItemKtBinding

class GuadanInfoPhoneAdapterKT : RecyclerView.Adapter<GuadanInfoPhoneAdapterKT.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setData is called. Afterwards it holds the
     * caller's list itself rather than a copy.
     */
    private var guadanInfosKT: List<GuadanInfoBeanKT.ValuesDTOKT.PrlistDTOKT> = mutableListOf()
    var itemIndex: Int = -1
    fun setData(mGuadanInfosKT: List<GuadanInfoBeanKT.ValuesDTOKT.PrlistDTOKT>) {
        guadanInfosKT = mGuadanInfosKT
        // Every row is rebound because the adapter does not track which items changed.
        notifyDataSetChanged()
    }

    fun getData(): List<GuadanInfoBeanKT.ValuesDTOKT.PrlistDTOKT> {
        return guadanInfosKT
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: AdapterGuadanInfoPhoneItemKtBinding =
            AdapterGuadanInfoPhoneItemKtBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = guadanInfosKT[position]
        holder.tvProductName.text = item.product_name
        holder.tvSpecs.text = item.sv_p_specs
        // pricing method 1: quantity is the weight
        holder.tvNum.text = if (item?.sv_pricing_method==1) item.sv_p_weight
            .getDoubleString()?:"" else item.product_num.getDoubleString()?:""
        holder.tvUnitPrice.text = item.product_price.getDoubleMoney()?:""
        // The total column is filled from product_unitprice, while the unit price column above
        // uses product_price.
        holder.tvTotalPrice.text =
            item.product_unitprice.getDoubleMoney()?:""
    }

    override fun getItemCount(): Int {
        return guadanInfosKT.size
    }

    inner class ViewHolder(
        var binding: AdapterGuadanInfoPhoneItemKtBinding
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        val tvProductName: TextView
        val tvSpecs: TextView
        val tvNum: TextView
        val tvUnitPrice: TextView
        val tvTotalPrice: TextView

        init {
            tvProductName = binding.tvProductName
            tvSpecs = binding.tvSpecs
            tvNum = binding.tvNum
            tvUnitPrice = binding.tvUnitPrice
            tvTotalPrice = binding.tvTotalPrice
        }
    }
}
