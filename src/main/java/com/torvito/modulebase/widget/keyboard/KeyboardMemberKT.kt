/*
 * Builds a numeric keypad as a three-column grid of thirteen string keys, inflated from its own
 * layout into this RelativeLayout. Construction inflates the layout, fills the key list, attaches
 * a GridLayoutManager whose span lookup makes the final key fill a whole row, and then hands the
 * list to KeyboardMemberAdapterKT. Click handling is only forwarded to that adapter, which
 * construction creates, so setting a listener has an effect only after construction.
 */
package com.torvito.modulebase.widget.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.R

import java.util.ArrayList

class KeyboardMemberKT @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var datas: ArrayList<String>? = null
    private var recyclerView: RecyclerView? = null
    private var adapterKT: KeyboardMemberAdapterKT? = null

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.layout_key_board_member_kt, this)
        recyclerView = findViewById(R.id.recycler_view)
        initData()
        initView()
    }

    /**
     * Keys are listed row by row in keypad order, with 7 8 9 on top. The first twelve entries fill
     * four rows of three, and the thirteenth sits alone on a fifth row.
     */
    private fun initData() {
        datas = ArrayList()
        datas!!.add("7")
        datas?.add("8")
        datas?.add("9")
        datas?.add("4")
        datas?.add("5")
        datas?.add("6")
        datas?.add("1")
        datas?.add("2")
        datas?.add("3")
        datas?.add("Del")
        datas?.add("0")
        datas?.add("C")
        datas?.add("")
    }

    private fun initView() {
        val gridLayoutManager = GridLayoutManager(context, 3)
        recyclerView!!.setLayoutManager(gridLayoutManager)
        setSpanCount(gridLayoutManager)
        adapterKT = KeyboardMemberAdapterKT(context, datas)
        recyclerView!!.setAdapter(adapterKT)
    }

    /**
     * The lookup reads the adapter's item count only when it runs, so it works once adapterKT is
     * assigned just after this call. With 13 items, position 12 gets span 3 and positions 0 to 11
     * get span 1.
     */
    private fun setSpanCount(gridLayoutManager: GridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                //最后一项占满一整行
                return if (position == adapterKT!!.getItemCount() - 1) 3
                else 1
            }
        })
    }

    fun setOnKeyBoardClickListener(onKeyboardClickListener: KeyboardMemberAdapterKT.OnKeyboardClickListener?) {
        adapterKT?.setOnKeyboardClickListener(onKeyboardClickListener)
    }

    fun getDatas(): List<String>? = datas
}
