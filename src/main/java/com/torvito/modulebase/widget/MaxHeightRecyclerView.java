/*
 * Caps a RecyclerView's measured height. onMeasure rewrites the incoming height spec to AT_MOST
 * the smaller of the parent's offer and maxHeight, so short content wraps and taller content
 * scrolls inside the cap.
 */
package com.torvito.modulebase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 有最大高度的 RecyclerView：内容少时按内容高，多时最多为屏幕高度的一半（可用 setMaxHeight 改），
 * 超出部分滚动。用于购物车弹层。
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default cap is half the display height in pixels; for example, a 1920 px tall
        // display gives 960.
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    /** 最大高度（像素） */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // The cap is only read during measurement, so a new layout pass is needed for it to take
        // effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A cap of zero or less leaves the spec untouched.
        if (maxHeight > 0) {
            int mode = View.MeasureSpec.getMode(heightSpec);
            int size = View.MeasureSpec.getSize(heightSpec);
            // UNSPECIFIED carries no usable size, so the cap alone applies. Otherwise, with a cap
            // of 960, a size of 1200 gives AT_MOST 960 and a size of 700 gives AT_MOST 700. An
            // EXACTLY spec also becomes AT_MOST, which lets the list shrink to its content.
            int limit = mode == View.MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightSpec = View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
