/*
 * Adds no behaviour: each constructor passes its arguments straight to the modulebase
 * MaxHeightRecyclerView, which sets the height limit.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 高度不超过屏幕一半的 RecyclerView（购物车弹层），与 modulebase 的 MaxHeightRecyclerView 相同。
 */
public class MaxHeightRecyclerView extends com.torvito.modulebase.widget.MaxHeightRecyclerView {

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
