/*
 * Inline helpers that build an explicit Intent for the reified activity type T. They let the
 * caller's block add extras or flags, then start the activity, optionally for a result code.
 */
package com.torvito.modulebase

import android.app.Activity
import android.content.Context
import android.content.Intent

inline fun <reified T> toStartActivity(context: Context,block: Intent.() -> Unit){
    val intent = Intent(context, T::class.java)
    intent.block()
    context.startActivity(intent)
}

inline fun <reified T> toStartActivityForresult(context: Activity,code:Int,block: Intent.() -> Unit){
    val intent = Intent(context, T::class.java)
    intent.block()
    context.startActivityForResult(intent,code)
}
