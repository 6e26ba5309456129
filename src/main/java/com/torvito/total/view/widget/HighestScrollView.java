/*
 * Caps the height a ScrollView may take. onMeasure rewrites the height measure spec to at most
 * maxHeight, so content taller than that scrolls. setMaxHeight changes the cap and asks for a new
 * layout.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 有最大高度的 ScrollView（默认屏幕高度的 60%），内容超出时滚动。
 */
public class HighestScrollView extends ScrollView {

    private int maxHeight;

    public HighestScrollView(Context context) {
        this(context, null);
    }

    public HighestScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // By default the cap is three fifths of the screen height, for example 1152px on a 1920px
        // screen.
        maxHeight = context.getResources().getDisplayMetrics().heightPixels * 3 / 5;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A cap of 0 or less turns the limit off and leaves the parent's spec unchanged.
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // With no limit from the parent the cap applies on its own. Otherwise the smaller of
            // the two is used, always as AT_MOST.
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
