/*
 * Lets this RecyclerView sit inside another scrolling parent by deciding, during each gesture,
 * whether the parent may intercept touches. It blocks interception on press and decides again on
 * every move from the dominant drag axis and whether this list can still scroll that way. It
 * releases the block on up or cancel, and every event still reaches the normal RecyclerView
 * handling.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtRecycleView extends RecyclerView {
    private int startX, startY;

    public RecyclerViewAtRecycleView(Context context) {
        super(context);
    }

    public RecyclerViewAtRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction includes the pointer index for secondary fingers, so those multi-touch actions
        // match no case and leave the earlier request in place.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录x，y 坐标
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                //首先让parent不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Example: a press at (100, 200) and a move to (40, 210) give 60 against 10, so
                // canScrollHorizontally(60) is asked, meaning toward the end. If the list is
                // already at its end, the parent may take the gesture. Equal distances go to the
                // vertical branch.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    //水平滚动，如果recyclerview可以在水平方向上滚动，则让parent不要拦截事件
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    //垂直滚动，如果recyclerview可以在垂直方向上滚动，则让parent不要拦截事件
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //滚动停止，重新设置parent可以拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);

    }
}
