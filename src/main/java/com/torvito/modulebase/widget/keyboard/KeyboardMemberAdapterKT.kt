/*
 * Binds key labels to grid cells and turns the final cell into a handle area with two buttons
 * instead of a plain key. Each holder's three click views are wired once in onCreateViewHolder.
 * They report to one listener along with a type code: 0 for tvKey and tvMemberListKey, and 1 for
 * tvMemberListOk.
 */
package com.torvito.modulebase.widget.keyboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.R
import com.torvito.modulebase.utils.AntiShakeUtilKT

/**
 * 会员列表键盘
 */
class KeyboardMemberAdapterKT(private val context: Context, private val datas: List<String>?) : RecyclerView.Adapter<KeyboardMemberAdapterKT.KeyboardHolder>() {

    private var listener: OnKeyboardClickListener? = null

    interface OnKeyboardClickListener {
        fun onKeyClick(v: View, holder: RecyclerView.ViewHolder, position: Int, type: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyboardHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_key_board_member_kt, parent, false)
        val holder = KeyboardHolder(view)
        setListener(holder)
        return holder
    }

    private fun setListener(holder: KeyboardHolder) {
        // The plain key does not go through AntiShakeUtilKT, so every tap is reported.
        holder.tvKey.setOnClickListener { v ->
            if (v == null) return@setOnClickListener
            listener?.onKeyClick(v, holder, holder.adapterPosition, 0)
        }
        holder.tvMemberListKey.setOnClickListener { v ->
            if (v == null || AntiShakeUtilKT.checkShake(v.id)) return@setOnClickListener
            listener?.onKeyClick(v, holder, holder.adapterPosition, 0)
        }
        holder.tvMemberListOk.setOnClickListener { v ->
            if (v == null || AntiShakeUtilKT.checkShake(v.id)) return@setOnClickListener
            listener?.onKeyClick(v, holder, holder.adapterPosition, 1)
        }
    }

    override fun onBindViewHolder(holder: KeyboardHolder, position: Int) {
        // The text is set even on the last cell, where tvKey is then hidden.
        holder.tvKey.text = datas!![position]
        // With 12 labels, only position 11 shows llHandle. Each branch sets both visibilities, so
        // a recycled holder does not carry over the other cell's layout.
        if (position == datas.size - 1) {
            holder.llHandle.visibility = View.VISIBLE
            holder.tvKey.visibility = View.GONE
        } else {
            holder.llHandle.visibility = View.GONE
            holder.tvKey.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    fun setOnKeyboardClickListener(listener: OnKeyboardClickListener?) {
        this.listener = listener
    }

    inner class KeyboardHolder(private val convertView: View) : RecyclerView.ViewHolder(convertView) {
        lateinit var llHandle: LinearLayout
        lateinit var tvKey: TextView
        lateinit var tvMemberListKey: TextView
        lateinit var tvMemberListOk: TextView

        init {
            tvKey = itemView.findViewById(R.id.tv_key)
            tvMemberListKey = itemView.findViewById(R.id.tv_memberlist_key)
            tvMemberListOk = itemView.findViewById(R.id.tv_memberlist_ok)
            llHandle = itemView.findViewById(R.id.ll_handle)
        }
    }
}
