/*
 * Shows paged RespondGuadanDataKT records in a list where at most one row is highlighted.
 * PagingDataAdapter receives the pages and uses COMPARATOR to diff them by wt_nober.
 * onBindViewHolder draws each record and highlights the row whose position equals selectPostion.
 * Tapping another row stores its position, reports it through OnItemClickListener and redraws all
 * rows. setSelectPosition lets the caller move the highlight, and setListener must be called
 * before the first tap.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.entity.respond.RespondGuadanDataKT
import com.torvito.settle.R
import com.torvito.settle.databinding.AdapterGuadanListItemKtBinding

class GuadanListAdapterKT :
    PagingDataAdapter<RespondGuadanDataKT, GuadanListAdapterKT.ViewHolder>(COMPARATOR) {

    /**
     * Declared lateinit, so a tap on a row before setListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener
    /**
     * Adapter position of the highlighted row, where -1 matches no row. It is an index rather than
     * a record key, so the highlight stays on the same index if the loaded items shift.
     */
    private var selectPostion: Int = -1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: AdapterGuadanListItemKtBinding =
            AdapterGuadanListItemKtBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders that have not loaded yet. Such rows are not
        // rebound and keep what the recycled view last showed.
        item?.let {
            if (position == selectPostion) {
                holder.llyItem.background = ModulebaseInitKT.context.resources
                    .getDrawable(R.drawable.linecolor_all_radius_5)
            } else {
                holder.llyItem.background = ModulebaseInitKT.context.resources
                    .getDrawable(R.drawable.white_all_radius_5)
            }
            holder.tvOrderId.text = "单号:" + item.sv_without_list_id
            // Keeps only the first 16 characters of the timestamp text.
            holder.tvCreateTime.text = item.wt_datetime?.substring(0, 16)
            // A null or empty member_id shows the fixed customer-type label instead of the member
            // name and mobile.
            if (item.member_id.isNullOrEmpty()) {
                holder.tvCustomType.text = "散客"
            } else {
                holder.tvCustomType.text =
                    item.memberName + " " + item.memberMobile
            }
            // Concatenating a null sv_remark yields the text null, and replace removes every
            // occurrence of that substring from the label.
            holder.tvRemark.text = ("备注:" + item.sv_remark).replace("null", "")

            // The lambda captures the position from this bind, so repeated taps on the selected
            // row do nothing. The position is stored before the callback runs, and
            // notifyDataSetChanged then rebinds every row so the old highlight clears and the new
            // one appears.
            holder.llyItem.setOnClickListener {
                if (position != selectPostion) {
                    selectPostion = position
                    mOnItemClickListener.onItemClick(position, item)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Moves the highlight without calling the listener, for example -1 to clear it.
     */
    fun setSelectPosition(position: Int) {
        selectPostion = position
        notifyDataSetChanged()
    }

    class ViewHolder(binding: AdapterGuadanListItemKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val llyItem: LinearLayout = binding.llyItem
        val tvOrderId: TextView = binding.tvOrderId
        val tvCreateTime: TextView = binding.tvCreateTime
        val tvCustomType: TextView = binding.tvCustomType
        val tvRemark: TextView = binding.tvRemark
    }

    fun setListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, guadanListInfo: RespondGuadanDataKT)
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<RespondGuadanDataKT>() {

            override fun areItemsTheSame(
                oldItem: RespondGuadanDataKT,
                newItem: RespondGuadanDataKT
            ): Boolean {
                // Two records count as the same item when wt_nober matches, so the pager can keep
                // or move a row instead of replacing it.
                return oldItem.wt_nober == newItem.wt_nober
            }

            override fun areContentsTheSame(
                oldItem: RespondGuadanDataKT,
                newItem: RespondGuadanDataKT
            ): Boolean {
                // Content is compared with equals, and any difference causes that row to be
                // rebound.
                return oldItem == newItem
            }

        }
    }

}
