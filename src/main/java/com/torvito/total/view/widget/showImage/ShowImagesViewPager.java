/*
 * Wraps both touch entry points of ViewPager in a catch for IllegalArgumentException, so a failing
 * event is dropped instead of crashing the view.
 */
package com.torvito.total.view.widget.showImage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片浏览用的 ViewPager。页面是可缩放的图片，多指缩放时 ViewPager 处理触摸可能抛出
 * IllegalArgumentException（pointerIndex out of range），这里忽略该次事件（同 ShowImagesViewPagerKT）。
 */
public class ShowImagesViewPager extends ViewPager {

    public ShowImagesViewPager(Context context) {
        super(context);
    }

    public ShowImagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not intercept, which leaves that event to the
            // child page.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Reports the event as not consumed.
            return false;
        }
    }
}
