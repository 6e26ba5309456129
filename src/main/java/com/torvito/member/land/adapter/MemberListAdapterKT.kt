/*
 * Shows members page by page through a Paging PagingDataAdapter, with each row giving name, level,
 * avatar, points, balance and phone. Tapping a row passes that member's object to the
 * OnItemClickListener set through setListener. COMPARATOR lets DiffUtil treat two items as the
 * same row when member_id matches, and as unchanged when they are equal.
 */
package com.torvito.member.land.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvito.member.databinding.AdapterMemberListItemKtBinding
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.widget.circleimage.CircleImageViewKT

class MemberListAdapterKT : PagingDataAdapter<MemberInfoKT, MemberListAdapterKT.ViewHolder>(COMPARATOR)  {
    class ViewHolder(binding: AdapterMemberListItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val llyItem: LinearLayout = binding.llyItem
        val root: LinearLayout = binding.root
        val memberName: TextView = binding.tvMemberName
        val civMemberImg: CircleImageViewKT = binding.civMemberImg
        val memberLevel: TextView = binding.tvMemberLevel
        val tvMemberCount: TextView = binding.tvMemberCount
        val tvMemberMoney: TextView = binding.tvMemberMoney
        val tvMemberPhone: TextView = binding.tvMemberPhone
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterMemberListItemKtBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
    interface OnItemClickListener {
        fun onItemClick(memberInfo: MemberInfoKT)
    }

    /**
     * Read only inside the row click lambda, so calling setListener after binding still works, but
     * a tap before it throws.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a position not loaded yet. In that case nothing is written,
        // and the holder keeps whatever it showed before.
        val item = getItem(position)
        item?.let {
            holder.memberName.text = it.sv_mr_name
            holder.memberLevel.text = it.sv_ml_name
            // A missing avatar path is passed on as an empty string, not as null.
            UIUtilsKT.setMemberImgPath(it.sv_mr_headimg?: "", holder.civMemberImg)
            holder.tvMemberCount.text = it.sv_mw_availablepoint.toString()
            // A null balance sets the text to null, which leaves the field blank. Otherwise
            // getDoubleMoney formats the value.
            holder.tvMemberMoney.text =  if (it.sv_mw_availableamount == null) null else getDoubleMoney(it.sv_mw_availableamount!!)
            holder.tvMemberPhone.text = it.sv_mr_mobile
            // The lambda captures the bound item itself, so the listener gets that object and not
            // a position.
            holder.llyItem.setOnClickListener { _ ->
                mOnItemClickListener.onItemClick(it)
            }

        }

    }

    fun setListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<MemberInfoKT>() {
            override fun areItemsTheSame(
                oldItem: MemberInfoKT,
                newItem: MemberInfoKT,
            ): Boolean =
                oldItem.member_id == newItem.member_id

            // What counts as changed content depends entirely on MemberInfoKT's equals.
            override fun areContentsTheSame(oldItem: MemberInfoKT, newItem: MemberInfoKT): Boolean =
                oldItem == newItem
        }
    }
}
