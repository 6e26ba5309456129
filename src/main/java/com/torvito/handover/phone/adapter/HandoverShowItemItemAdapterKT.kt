/*
 * Shows a list of detail entries as rows that pair a title with a price. setData stores the list
 * that getItemCount and onBindViewHolder read, and each row's views come from the generated
 * binding held by ViewHolder.
 */
package com.torvito.handover.phone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvito.handover.databinding.AdapterHandoverShowItemItemKtBinding
import com.torvito.modulebase.bean.HandoverShowItemInfoKT

class HandoverShowItemItemAdapterKT: RecyclerView.Adapter<HandoverShowItemItemAdapterKT.ViewHolder>() {

    private var mList = listOf<HandoverShowItemInfoKT.DetailInfoKT>()
    /**
     * Swaps the list reference without notifying the RecyclerView, so the caller must trigger the
     * redraw.
     */
    fun setData(list: List<HandoverShowItemInfoKT.DetailInfoKT>) {
        mList = list
    }


    class ViewHolder(binding: AdapterHandoverShowItemItemKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val itemName: TextView = binding.tvHandoverItemName
        val itemPrice: TextView = binding.tvHandoverItemPrice
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterHandoverShowItemItemKtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the list last set through setData; position stays in range because getItemCount
        // reports that list's size.
        val info = mList[position]
        holder.itemName.text = info.title
        holder.itemPrice.text = info.price
    }

    override fun getItemCount(): Int = mList.size

}
