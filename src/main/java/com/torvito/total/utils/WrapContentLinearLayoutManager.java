/*
 * Linear layout manager whose child layout runs the normal LinearLayoutManager pass but catches an
 * IndexOutOfBoundsException from it and logs it instead of letting it crash the app; both
 * constructors pass straight to the superclass.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager 的容错版：数据在布局过程中被改动时 RecyclerView 会抛
 * IndexOutOfBoundsException（Inconsistency detected），这里记录后忽略，下一次布局会重新对齐。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught and the failed pass is abandoned; any other
            // exception still propagates.
            Log.e("WrapContentLinearLM", "onLayoutChildren", e);
        }
    }
}
