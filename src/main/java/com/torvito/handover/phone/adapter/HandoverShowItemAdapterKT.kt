/*
 * Lists handover summary entries, each with a title, a price and a nested list of detail lines.
 * Each bound row builds its own inner RecyclerView with a fresh layout manager and child adapter
 * that is fed the entry's detail list. The context passed at construction is kept only to create
 * those inner layout managers.
 */
package com.torvito.handover.phone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvito.handover.databinding.AdapterHandoverShowItemKtBinding
import com.torvito.modulebase.bean.HandoverShowItemInfoKT

class HandoverShowItemAdapterKT(mContext: Context) : RecyclerView.Adapter<HandoverShowItemAdapterKT.ViewHolder>() {
    private var mList: ArrayList<HandoverShowItemInfoKT> = ArrayList()
    /**
     * Unlike the sale item adapter, this refreshes itself right after the list is replaced.
     */
    fun setData(list: ArrayList<HandoverShowItemInfoKT>) {
        mList = list
        notifyDataSetChanged()
    }

    private val context = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterHandoverShowItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.itemName.text = item.title
        holder.itemPrice.text = item.price
        // A new layout manager and a new child adapter are made on every bind, so a recycled row
        // rebuilds its inner list from scratch instead of reusing the previous entry's adapter.
        holder.rvHandoverItemItem.layoutManager = LinearLayoutManager(context)
        val itemAdapter = HandoverShowItemItemAdapterKT()
        holder.rvHandoverItemItem.adapter = itemAdapter
        val detailInfoList = item.detailInfoList
        itemAdapter.setData(detailInfoList)
        itemAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(binding: AdapterHandoverShowItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemName = binding.tvHandoverItemName
        val itemPrice = binding.tvHandoverItemPrice
        val rvHandoverItemItem = binding.rvHandoverItemItem
    }
}
