/*
 * Both overloads share one static timestamp that is updated on every call, even one judged a
 * repeat, so steady taps inside the interval keep being rejected.
 */
package com.torvito.total.utils;

/**
 * 防止重复点击：距上一次调用不到间隔时间（默认 1000 毫秒）即为重复点击。
 * 状态是全进程共用的；NoDoubleClickUtils2 另有一份独立的状态。
 */
public class NoDoubleClickUtils {

    private static final int SPACE_TIME = 1000;
    private static long lastClickTime;

    public static synchronized boolean isDoubleClick() {
        return isDoubleClick(SPACE_TIME);
    }

    /**
     * @param interval 本次判断用的间隔（毫秒）
     * @return true 为重复点击，应忽略
     */
    public static synchronized boolean isDoubleClick(int interval) {
        long currentTime = System.currentTimeMillis();
        // Calls exactly interval milliseconds apart still count as a repeat.
        boolean isDouble = currentTime - lastClickTime <= interval;
        lastClickTime = currentTime;
        return isDouble;
    }
}
