/*
 * Rejects clicks that arrive within SPACE_TIME milliseconds of the previous call, using static
 * state shared by every caller. Each call stores its time even when it is rejected, so with the
 * 1000 ms default, tapping every 800 ms stays rejected. The int overload also changes SPACE_TIME
 * for all later calls.
 */
package com.torvito.total.utils;

/**
 * 防止重复点击
 */

public class NoDoubleClickUtils2 {
    private static long lastClickTime;
    private static int SPACE_TIME = 1000;

    public static void initLastClickTime(){
        lastClickTime = 0;
    }

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        lastClickTime = currentTime;
        return isClick2;
    }

    public synchronized static boolean isDoubleClick(int internal) {
        SPACE_TIME = internal;
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        lastClickTime = currentTime;
        return isClick2;
    }

}
