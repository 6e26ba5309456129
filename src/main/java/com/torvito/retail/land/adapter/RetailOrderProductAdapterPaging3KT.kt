/*
 * Shows a paged list of order products, one name per row, with PagingDataAdapter loading pages and
 * diffing them through COMPARATOR. Rows are matched by product_id and redrawn when the items are
 * not equal.
 */
package com.torvito.retail.land.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.retail.databinding.AdapterOrderProductItemSmallKtBinding

class RetailOrderProductAdapterPaging3KT : PagingDataAdapter<OrderProductKT, RetailOrderProductAdapterPaging3KT.ViewHolder>(
    COMPARATOR
) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<OrderProductKT>() {
            // Two entries with the same product_id count as the same row, so a changed name is
            // treated as an update rather than a removal plus an insertion.
            override fun areItemsTheSame(oldItem: OrderProductKT, newItem: OrderProductKT): Boolean =
                oldItem.product_id == newItem.product_id

            // Relies on the equals of OrderProductKT, so any difference that equals detects
            // triggers a rebind of that row.
            override fun areContentsTheSame(oldItem: OrderProductKT, newItem: OrderProductKT): Boolean =
                oldItem == newItem
        }
    }

    class ViewHolder(binding: AdapterOrderProductItemSmallKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the name view is kept, and the holder is reused while scrolling.
         */
        val tvProductName = binding.tvProductName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterOrderProductItemSmallKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * A null placeholder row has its text cleared so a recycled holder shows no stale name.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //item可能为null
        holder.tvProductName.text = getItem(position)?.sv_p_name
    }
}
