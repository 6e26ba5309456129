/*
 * Both touch entry points of this ViewPager run the parent logic inside a catch for
 * IllegalArgumentException, and treat a caught exception as an event they did not handle.
 */
package com.torvito.modulebase.widget.showimage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 图片浏览用的 ViewPager。页面是可缩放的 PhotoView，多指缩放时 ViewPager 拦截触摸可能抛出
 * IllegalArgumentException（pointerIndex out of range），这里吞掉该异常，不拦截这次事件。
 */
class ShowImagesViewPagerKT @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Returning false leaves the gesture with the child PhotoView instead of the pager
            // taking it.
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Returning false reports this event as not consumed.
            false
        }
    }
}
