/*
 * Lists handover records page by page, with one row per record showing the operator, start and end
 * times, and the cash amount. Paged items arrive through the PagingDataAdapter, and the companion
 * comparator matches items by their succession time when deciding which rows change. Pressing a
 * row's detail button forwards that record to a listener that callers register through
 * setListener.
 */
package com.torvito.handover.phone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.torvito.handover.databinding.AdapterHandoverListItemKtBinding
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.HandoverListRespondDataX

class HandoverListAdapterKT : PagingDataAdapter<HandoverListRespondDataX, HandoverListAdapterKT.ViewHolder>(COMPARATOR) {

    /**
     * It has no default value, so setListener must be called before any detail button is pressed,
     * or the click throws.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterHandoverListItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The paging adapter can return null for a position that has not loaded yet, and such a
        // row is left unbound.
        val item = getItem(position)
        if (item != null) {
            holder.tvEmployeeName.text = "员工姓名：" + item.order_operator
            holder.tvBeginTime.text = "开始时间：" + item.start_time
            holder.tvHandoverTime.text = "交接时间：" + item.end_time
            // A null cash amount is shown as the formatted value of 0.0 rather than failing.
            holder.tvCash.text = "备用金：" + (item.cash_money ?: 0.0).getDoubleMoney()

            // The listener is reattached on each bind, so a recycled holder always reports the
            // item it currently shows.
            holder.btHandoverDetail.setOnClickListener {

                mOnItemClickListener.onItemClick(item)
            }
        }
    }

    class ViewHolder(binding: AdapterHandoverListItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val root = binding.root
        val tvEmployeeName = binding.tvEmployeeName
        val tvBeginTime = binding.tvBeginTime
        val tvHandoverTime = binding.tvHandoverTime
        val tvCash = binding.tvCash
        val btHandoverDetail: TextView = binding.btHandoverDetail
    }

    fun setListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(handover: HandoverListRespondDataX)
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<HandoverListRespondDataX>() {
            override fun areItemsTheSame(oldItem: HandoverListRespondDataX, newItem: HandoverListRespondDataX): Boolean {
                // Two records with the same succession time count as one item, so duplicates there
                // would be treated as a single row that moved or changed.
                return oldItem.succession_time == newItem.succession_time
            }

            override fun areContentsTheSame(oldItem: HandoverListRespondDataX, newItem: HandoverListRespondDataX): Boolean {
                // Uses the record type's equals, so content changes are detected only as far as
                // that equals compares fields.
                return oldItem == newItem
            }
        }
    }
}
