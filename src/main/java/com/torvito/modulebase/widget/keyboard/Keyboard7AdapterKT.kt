/*
 * Binds key labels to grid cells. Each cell holds a plain key view and a separate confirm view,
 * and only one of the two is shown. onCreateViewHolder wires both views' clicks once per holder,
 * and onBindViewHolder picks visibility, text color and background from the position and the
 * label. The position checks match the 19-label order built in Keyboard7KT, where index 18 is the
 * confirm label.
 */
package com.torvito.modulebase.widget.keyboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.R

class Keyboard7AdapterKT(private val context: Context, private val datas: List<String>?) : RecyclerView.Adapter<Keyboard7AdapterKT.KeyboardHolder>() {

    /**
     * The listener is read at click time, so one set after holders exist still receives their
     * clicks.
     */
    private var listener: OnKeyboardClickListener? = null

    fun interface OnKeyboardClickListener {
        fun onKeyClick(v: View, holder: RecyclerView.ViewHolder, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyboardHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_key_board7_kt, parent, false)
        val holder = KeyboardHolder(view)
        setListener(holder)
        return holder
    }

    private fun setListener(holder: KeyboardHolder) {
        // adapterPosition is read on each click, so a recycled holder reports its current position
        // rather than the one it had when created.
        holder.tvKey.setOnClickListener { v -> listener?.onKeyClick(v, holder, holder.adapterPosition) }
        holder.tvOkKey.setOnClickListener { v -> listener?.onKeyClick(v, holder, holder.adapterPosition) }
    }

    override fun onBindViewHolder(holder: KeyboardHolder, position: Int) {
        val data = datas!![position]
        holder.tvKey.setText(data)
        // Both branches set the visibility of both views, so a recycled holder never keeps the
        // state of the cell it showed before.
        if (position == 18) { // 确定键
            holder.tvOkKey.visibility = View.VISIBLE
            holder.tvKey.visibility = View.GONE
            holder.tvOkKey.setTextColor(context.resources.getColor(R.color.white))
            holder.tvOkKey.background = context.resources.getDrawable(R.drawable.selector_bg_confirm_settle)
        } else {
            holder.tvOkKey.visibility = View.GONE
            holder.tvKey.visibility = View.VISIBLE
            // In Keyboard7KT order, the labels 100, 50 and 20 get the primary color. C at index 4,
            // and positions 9, 14 and 17 (the discount, pre-print and print labels), get white
            // text on the confirm background.
            if (data == "100" || data == "50" || data == "20") {
                holder.tvKey.setTextColor(context.resources.getColor(R.color.colorPrimary))
                holder.tvKey.background = context.resources.getDrawable(R.drawable.btn_blue_left_top)
            } else if (data == "C" || position == 9 || position == 14 || position == 17) {
                holder.tvKey.setTextColor(context.resources.getColor(R.color.white))
                holder.tvKey.background = context.resources.getDrawable(R.drawable.selector_bg_confirm_settle)
                if (position == 17) {
                    holder.tvKey.setTextColor(context.resources.getColor(R.color.white))
                    holder.tvKey.background = context.resources.getDrawable(R.drawable.selector_bg_confirm_settle)
                }
            } else {
                holder.tvKey.setTextColor(context.resources.getColor(R.color.textColorPrimary))
                holder.tvKey.background = context.resources.getDrawable(R.drawable.btn_blue_left_top)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero items, so onBindViewHolder is never called to dereference it.
        return datas?.size ?: 0
    }

    fun setOnKeyboardClickListener(listener: OnKeyboardClickListener?) {
        this.listener = listener
    }

    inner class KeyboardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvKey: TextView
        lateinit var tvOkKey: TextView

        init {
            tvKey = itemView.findViewById(R.id.tv_key)
            tvOkKey = itemView.findViewById(R.id.tv_ok_key)
        }
    }
}
