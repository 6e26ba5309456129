package com.torvito.total.utils;

import com.torvito.modulebase.utils.AntiShakeUtilKT;

/**
 * 防重复点击：同一个 View 两次点击间隔不到 delay 毫秒（默认 1200）即为重复点击。
 * 与模块的 AntiShakeUtilKT 共用同一份状态。
 */
public class AntiShakeUtil {

    private static final long DEFAULT_DELAY = 1200L;

    /** @return true 为重复点击，应忽略 */
    public static boolean check(int viewId) {
        return AntiShakeUtilKT.checkShake(viewId, DEFAULT_DELAY);
    }

    /** @return true 为重复点击，应忽略 */
    public static boolean check(long delay, int viewId) {
        return AntiShakeUtilKT.checkShake(viewId, delay);
    }
}
