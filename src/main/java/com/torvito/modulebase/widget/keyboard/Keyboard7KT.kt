/*
 * Builds a five-column keypad of 19 labels, mixing digits, preset amounts and labels read from
 * string resources, and shows it through Keyboard7AdapterKT. The adapter styles cells by position,
 * so the order in initData and the span rule in setSpanCount must stay in step with it. Callers
 * attach click handling with setOnKeyBoardClickListener after construction.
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

class Keyboard7KT : RelativeLayout {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: Keyboard7AdapterKT
    private var datas: MutableList<String> = ArrayList()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.layout_key_board7_kt, this)
        recyclerView = findViewById(R.id.recycler_view)
        initData()
        initView()
    }

    private fun initData() {
        datas = ArrayList()
        datas.add("7")
        datas.add("8")
        datas.add("9")
        datas.add("100")
        datas.add("C")
        datas.add("4")
        datas.add("5")
        datas.add("6")
        datas.add("50")
        datas.add(GlobalKT.getResourceString(R.string.discount).toString())
        datas.add("1")
        datas.add("2")
        datas.add("3")
        datas.add("20")
        datas.add(GlobalKT.getResourceString(R.string.pre_print__).toString())
        datas.add(".")
        datas.add("0")
        datas.add(GlobalKT.getResourceString(R.string.print).toString())
        datas.add(GlobalKT.getResourceString(R.string.sure_calc).toString())
    }

    private fun initView() {
        // Five columns with the last cell two spans wide gives these rows: 7 8 9 100 C; 4 5 6 50
        // discount; 1 2 3 20 pre-print; then '.', '0', print and the confirm label, which fill
        // 1+1+1+2 = 5 spans.
        val layoutManager = GridLayoutManager(context, 5)
        recyclerView.layoutManager = layoutManager
        setSpanCount(layoutManager)
        adapter = Keyboard7AdapterKT(context, datas)
        recyclerView.adapter = adapter
    }

    private fun setSpanCount(gridLayoutManager: GridLayoutManager) {
        // The lookup reads adapter only when it is called, which happens during layout. By then
        // initView has already assigned the lateinit adapter.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val count: Int
                if (position == adapter.itemCount - 1) {//将最后一个item跨2列
                    count = 2
                } else {
                    count = 1
                }
                return count
            }
        }
    }

    fun setOnKeyBoardClickListener(listener: Keyboard7AdapterKT.OnKeyboardClickListener?) {
        adapter.setOnKeyboardClickListener(listener)
    }

    /**
     * Returns the live list handed to the adapter, not a copy.
     */
    fun getDatas(): List<String>? {
        return datas
    }
}
