/*
 * Grid layout manager that reports no vertical scrolling and keeps auto-measure on, so
 * RecyclerView sizes its height to fit every row and the parent does the scrolling; constructors
 * pass straight through to GridLayoutManager.
 */
package com.torvito.total.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在可滚动布局里、按全部内容撑开高度的网格列表（不自己滚动）。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
