/*
 * Builds a three-column numeric keypad. The constructor chain inflates a layout into this view,
 * finds its RecyclerView, fills a twelve-label list and hands that list to a Keyboard6AdapterKT on
 * a GridLayoutManager. Callers receive clicks only through setOnKeyBoardClickListener, which
 * forwards the listener to that adapter.
 */
package com.torvito.modulebase.widget.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.R
import com.torvito.modulebase.utils.GlobalKT

class Keyboard6KT: RelativeLayout {

    private lateinit var recyclerView: RecyclerView
    private var adapter: Keyboard6AdapterKT? = null
    /**
     * Labels are kept in grid order, left to right and top to bottom. With three columns the rows
     * read 7 8 9, 4 5 6, 1 2 3, then '.', '0' and the label loaded from resources.
     */
    private var datas: ArrayList<String> = ArrayList()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_key_board6_kt, this)
        recyclerView = findViewById(R.id.recycler_view)
        // initData must run before initView, because the adapter is built from datas.
        initData()
        initView()
    }

    private fun initData() {
        datas = ArrayList()
        datas.add("7")
        datas.add("8")
        datas.add("9")
        datas.add("4")
        datas.add("5")
        datas.add("6")
        datas.add("1")
        datas.add("2")
        datas.add("3")
        datas.add(".")
        datas.add("0")
        datas.add(GlobalKT.getResourceString(R.string.clear_zero).toString())
    }

    private fun initView() {
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        adapter = Keyboard6AdapterKT(context, datas)
        recyclerView.adapter = adapter
    }

    /**
     * The adapter is assigned during construction, so this call reaches it. A null listener is
     * forwarded as given.
     */
    fun setOnKeyBoardClickListener(listener: Keyboard6AdapterKT.OnKeyboardClickListener?) {
        adapter?.setOnKeyboardClickListener(listener)
    }

    /**
     * Returns the same list the adapter was given, not a copy.
     */
    fun getDatas(): List<String> {
        return datas
    }
}
