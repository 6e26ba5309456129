/*
 * A GridView that swallows every ACTION_MOVE touch event so a finger drag can never scroll the
 * grid, while down, up and cancel events still reach the normal GridView handling.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class BanScrollGridView extends GridView {

    public BanScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BanScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BanScrollGridView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true here marks the move as handled without passing it down, so taps on items
        // keep working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;//禁止Grid滑动
        }
        return super.dispatchTouchEvent(ev);
    }
}
