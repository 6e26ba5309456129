/*
 * Adapts a list of key strings to a RecyclerView, one cell per string, and reports taps to an
 * optional listener. Each holder gets its click handler once, when it is created, and reads its
 * position at tap time, so a recycled holder reports the position it is bound to at that moment.
 */
package com.torvito.modulebase.widget.keyboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.R

class Keyboard2AdapterKT(private val context: Context, private val datas: List<String>?) :
    RecyclerView.Adapter<Keyboard2AdapterKT.KeyboardHolder>() {

    private var listener: OnKeyboardClickListener? = null

    interface OnKeyboardClickListener {
        fun onKeyClick(view: View, holder: RecyclerView.ViewHolder, position: Int)
    }

    inner class KeyboardHolder(private val convertView: View) :
        RecyclerView.ViewHolder(convertView) {
        lateinit var tvKey: TextView

        init {
            tvKey = itemView.findViewById(R.id.tv_key)
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): KeyboardHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_key_board2_kt, viewGroup, false
        )
        val keyboardHolder = KeyboardHolder(view)
        setListener(keyboardHolder)
        return keyboardHolder
    }

    private fun setListener(holder: KeyboardHolder) {
        // The listener field is read on each tap, so a listener set after holders exist still
        // receives clicks; with none set, taps do nothing.
        holder.tvKey.setOnClickListener { view ->
            listener?.onKeyClick(view, holder, holder.adapterPosition)
        }
    }

    override fun onBindViewHolder(viewHolder: KeyboardHolder, i: Int) {
        viewHolder.tvKey.text = datas!![i]
    }

    override fun getItemCount(): Int {
        // A null list gives zero cells, so onBindViewHolder is never called with it.
        return datas?.size ?: 0
    }

    fun setOnKeyboardClickListener(listener: OnKeyboardClickListener?) {
        this.listener = listener
    }
}
