/*
 * A ViewPager that has swiping off by default. While isSlide is false, both touch hooks return
 * false, so the pager neither intercepts nor consumes touches.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ContralScrollViewPager extends ViewPager {

    private boolean isSlide = false;

    public ContralScrollViewPager(Context context) {
        super(context);
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    public ContralScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setSlide(true) restores normal ViewPager touch handling. Changing pages in code does not go
     * through these hooks.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isSlide) return super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isSlide) return super.onTouchEvent(ev);
        return false;
    }
}
