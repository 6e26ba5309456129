/*
 * Keeps one page cached on each side of the current page and makes the one-argument setCurrentItem
 * jump without the scroll animation.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 页面切换用的 ViewPager：只在需要时创建相邻页（缓存 1 页），切页不做动画。
 */
public class NoPreloadViewPager extends ViewPager {

    public NoPreloadViewPager(Context context) {
        super(context);
        setOffscreenPageLimit(1);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffscreenPageLimit(1);
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload changes; setCurrentItem(item, true) still animates.
        super.setCurrentItem(item, false);
    }
}
