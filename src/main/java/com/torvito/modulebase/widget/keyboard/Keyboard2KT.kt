/*
 * A RelativeLayout that inflates a numeric keypad into itself and shows twelve keys in a
 * three-column grid, read row by row as 7 8 9, 4 5 6, 1 2 3, 0 00 and ".". Every constructor leads
 * to init, which finds the views, fills datas and only then builds the adapter over that list, so
 * the view and the adapter share one list. Key taps go to the listener passed to
 * setOnKeyBoardClickListener, and the back view only hides the keypad.
 */
package com.torvito.modulebase.widget.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.R

class Keyboard2KT : RelativeLayout {
    var rlBack: RelativeLayout? = null
        private set
    private var recyclerView: RecyclerView? = null
    var datas: MutableList<String> = ArrayList()
        private set
    private var adapter: Keyboard2AdapterKT? = null

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_key_board2_kt, this)
        rlBack = view.findViewById(R.id.rl_back)
        rlBack?.setOnClickListener { dismiss() }
        recyclerView = view.findViewById(R.id.recycler_view)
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
        datas.add("0")
        datas.add("00")
        datas.add(".")
    }

    private fun initView() {
        // Three spans turn the twelve keys into four rows. A reported position indexes datas, so
        // position 10 is "00".
        recyclerView!!.setLayoutManager(GridLayoutManager(context, 3))
        adapter = Keyboard2AdapterKT(context, datas)
        recyclerView!!.setAdapter(adapter)
    }

    fun show() {
        visibility = VISIBLE
    }

    fun dismiss() {
        // Only a VISIBLE keypad is changed, so an INVISIBLE one stays INVISIBLE.
        if (isVisible) {
            visibility = GONE
        }
    }

    val isVisible: Boolean
        get() = visibility == VISIBLE

    fun setOnKeyBoardClickListener(listener: Keyboard2AdapterKT.OnKeyboardClickListener?) {
        // The adapter is created during construction, so this works on any constructed keypad.
        adapter!!.setOnKeyboardClickListener(listener)
    }
}
