/*
 * Keeps a process-wide list of open activities; each activity must be removed on destroy, or the
 * list keeps holding it.
 */
package com.torvito.modulebase.utils

import android.app.Activity

/**
 * 记录模块里打开着的页面（BaseActivityKT/BaseActivityLandKT 创建时加入，销毁时移除）。
 */
object ActivityUtilsKT {

    private val activities: MutableList<Activity> = ArrayList()

    @JvmStatic
    fun addActivity(activity: Activity) {
        // The check stops an activity that is added twice from being held twice.
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
}
