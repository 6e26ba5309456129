package com.torvito.modulebase

import android.content.Context
import kotlin.jvm.JvmStatic

object ModulebaseInitKT {
    /**
     * 全局上下文
     *
     * @return context
     */
    lateinit var context: Context

    /**
     * Must be set through setToken before it is read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myToken: String

    @JvmStatic
    fun toInit(mContext: Context) {
        // The stored context outlives any single screen, so every later read of context depends on
        // toInit having run first.
        context = mContext

    }

    @JvmStatic
    fun setToken(mToken: String) {
        myToken = mToken
    }
}
