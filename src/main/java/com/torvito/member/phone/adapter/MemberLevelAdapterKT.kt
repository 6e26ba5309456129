/*
 * Shows paged member-level records as list rows with the name, member count, discount and point
 * range, and forwards taps to a listener. Paging supplies items through getItem, and COMPARATOR
 * lets the paging diff keep rows whose memberlevel_id matches and rebind only those whose data
 * changed. Each row's background comes from its position, not its data. setListener must run
 * before any row is tapped.
 */
package com.torvito.member.phone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.torvito.member.R
import com.torvito.member.databinding.AdapterMemberLevelItemKtBinding
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.getDoubleIntString
import com.torvito.modulebase.network.entity.respond.MemberLevelRespondDataX

class MemberLevelAdapterKT : PagingDataAdapter<MemberLevelRespondDataX, MemberLevelAdapterKT.ViewHolder>(COMPARATOR)  {

    interface OnItemClickListener {
        fun onItemClick(memberInfo: MemberLevelRespondDataX)
    }


    /**
     * This is lateinit, so tapping a row before setListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterMemberLevelItemKtBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders that are not loaded yet; those rows skip text and
        // click binding, but they still get a background below.
        if (item != null) {
            holder.tvLevelName.text = item.sv_ml_name
            // The member count is shown with a fixed suffix appended.
            holder.tvLevelCount.text = item.count.toString() + "人"
            holder.tvLevelDiscount.text = item.sv_ml_commondiscount?.getDoubleIntString()
            // The range joins start and end points with a dash, so 0 and 500 give "0-500".
            holder.tvLevelRange.text =
                item.sv_ml_initpoint.toString() + "-" + item.sv_ml_endpoint
            // The listener receives the bound item itself, not the position.
            holder.llyItem.setOnClickListener { v ->
                mOnItemClickListener.onItemClick(
                    item
                )
            }
        }
        // Cycle through the four level backgrounds by position
        var icon = R.drawable.icon_level_1

        // For example, position 5 gives 5 % 4 = 1, so it uses icon_level_2, and position 8 wraps
        // back to icon_level_1.
        when (position % 4) {
            0 -> {
                icon = R.drawable.icon_level_1
            }
            1 -> {
                icon = R.drawable.icon_level_2
            }
            2 -> {
                icon = R.drawable.icon_level_3
            }
            3 -> {
                icon = R.drawable.icon_level_4
            }
        }

        // The drawable is resolved through the shared context held by ModulebaseInitKT, not the
        // parent view's context.
        holder.rlyItem.background = ModulebaseInitKT.context.resources.getDrawable(icon)


    }


    fun setListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }


    companion object {
        private val COMPARATOR: DiffUtil.ItemCallback<MemberLevelRespondDataX> =
            object : DiffUtil.ItemCallback<MemberLevelRespondDataX>() {
                // Identity is memberlevel_id alone, so an edited level keeps its row position.
                override fun areItemsTheSame(
                    oldItem: MemberLevelRespondDataX,
                    newItem: MemberLevelRespondDataX
                ): Boolean = oldItem.memberlevel_id == newItem.memberlevel_id

                // Content changes are detected with ==, which compares fields if the class is a
                // data class.
                override fun areContentsTheSame(
                    oldItem: MemberLevelRespondDataX,
                    newItem: MemberLevelRespondDataX
                ): Boolean = oldItem == newItem
            }
    }

    /**
     * Holds the binding's views once, so onBindViewHolder does no lookups.
     */
    class ViewHolder(binding: AdapterMemberLevelItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val rlyItem = binding.rlyItem
        val llyItem = binding.llyItem
        val root = binding.root
        val tvLevelCount = binding.tvLevelCount
        val tvLevelDiscount = binding.tvLevelDiscount
        val tvLevelName = binding.tvLevelName
        val tvLevelRange = binding.tvLevelRange
    }

}
