package com.torvito.total.utils;

import android.view.View;

/**
 * Calls onDoubleClick when two clicks come within DOUBLE_TIME ms of each other.
 */
public abstract class DoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_TIME = 1000;// 双击间隔
    /**
     * Per instance, so only clicks on this listener count toward the same pair.
     */
    private long lastClickTime = 0;

    public DoubleClickListener() {
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) < DOUBLE_TIME) {
            onDoubleClick(v);
        }
        lastClickTime = currentTime;
    }

    /**
     * 双击事件
     *
     * @param v 当前View
     */
    public abstract void onDoubleClick(View v);
}
