/*
 * Keeps a process-wide application context and token in a singleton. Call toInit and setToken
 * before getContext or getMyToken, because reading an unset lateinit property throws.
 */
package com.torvito.modulebase

import android.content.Context
import kotlin.jvm.JvmStatic

object ModulebaseInitKT {
    /**
     * 全局上下文
     *
     * @return context
     */
    @get:JvmName("contextValue")
    lateinit var context: Context

    @JvmStatic
    fun getContext(): Context = context

    @get:JvmName("myTokenValue")
    lateinit var myToken: String

    @JvmStatic
    fun getMyToken(): String = myToken

    @JvmStatic
    fun toInit(mContext: Context) {
        context = mContext

    }

    @JvmStatic
    fun setToken(mToken: String) {
        myToken = mToken
    }
}
