/*
 * LinearLayoutManager whose only change is in child layout. An IndexOutOfBoundsException thrown by
 * the superclass's onLayoutChildren is logged and swallowed, so that layout pass ends early
 * instead of crashing the app.
 */
package com.torvito.modulebase.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 高度随内容变化的列表用的 LinearLayoutManager。列表数据与通知不同步时 RecyclerView 会抛
 * IndexOutOfBoundsException（Inconsistency detected），这里记下日志而不让程序崩溃。
 */
class WrapContentLinearLayoutManagerKT : LinearLayoutManager {

    /**
     * Both constructors pass straight to LinearLayoutManager, so orientation and reverse layout
     * behave as they do there.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentLinearLayoutManagerKT", "onLayoutChildren", e)
        }
    }
}
