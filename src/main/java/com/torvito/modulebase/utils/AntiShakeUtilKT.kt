/*
 * Detects repeated clicks with state held in the companion object, shared by every caller in the
 * process. A click counts as a repeat only if it has the same id as the previous call and comes
 * within the delay.
 */
package com.torvito.modulebase.utils

/**
 * @description 放重复点击工具类
 */
class AntiShakeUtilKT {
    companion object {
        /**
         * 最后一次点击的时间
         */
        private var lastTime: Long = 0

        /**
         * 控制点击
         */
        private var isRun = true
        /**
         * No call has happened yet, so the first call compares against lastTime 0 and is never a
         * repeat.
         */
        private var clickID = -1

        /**
         * 延迟的时间
         */
        private var clickDelayTime: Long = 1200

        /**
         * 判断是否重复点击，同一View两次点击间小于延迟时间即判定为重复点击
         *
         * @param delayTime 延迟的时间 默认1200毫秒
         * @return 是否是重复点击
         */
        @JvmStatic
        fun checkShake(
            viewId: Int,
            delayTime: Long = 1200L
        ): Boolean {
            // Each call overwrites the shared delay with its own value.
            clickDelayTime = delayTime
            var flag = false
            val curClickTime = System.currentTimeMillis()
            // A click on another id resets the timer. Taps on A at 0, B at 500 and A at 900 are
            // all accepted.
            if (viewId != clickID) {
                clickID = viewId
                lastTime = curClickTime
            } else {
                clickID = viewId
                flag = (curClickTime - lastTime) <= clickDelayTime
                // The time updates even on a rejected click, so taps every 1000 ms with a 1200 ms
                // delay keep being rejected.
                lastTime = curClickTime
            }
            return flag
        }
    }
}
