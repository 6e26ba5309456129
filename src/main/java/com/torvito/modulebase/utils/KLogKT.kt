/*
 * Writes logs to Logcat through one private printer that splits long text into chunks. The e and i
 * overloads fall back to a default tag, and json pretty-prints with a two-space indent before
 * printing.
 */
package com.torvito.modulebase.utils

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 日志：e/i 打到 Logcat（默认标签 KLogKT），json 把 JSON 文本缩进后按行打印。
 */
object KLogKT {

    private const val TAG = "KLogKT"

    /** Logcat 单条长度有限，长文本分段打印 */
    private const val MAX_LENGTH = 3000

    @JvmStatic
    fun e(msg: Any?) {
        e(TAG, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: Any?) {
        // A null msg prints as "null" rather than throwing.
        print(Log.ERROR, tag, msg.toString())
    }

    @JvmStatic
    fun i(msg: Any?) {
        i(TAG, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: Any?) {
        print(Log.INFO, tag, msg.toString())
    }

    /** 缩进后打印 JSON；不是 JSON 时原样打印 */
    @JvmStatic
    fun json(json: String?) {
        if (json.isNullOrEmpty()) {
            print(Log.DEBUG, TAG, "Empty/Null json content")
            return
        }
        val text = json.trim()
        // Malformed JSON falls back to the trimmed raw text instead of failing.
        val formatted = try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(2)
                text.startsWith("[") -> JSONArray(text).toString(2)
                else -> text
            }
        } catch (e: JSONException) {
            text
        }
        print(Log.DEBUG, TAG, formatted)
    }

    private fun print(priority: Int, tag: String, msg: String) {
        var start = 0
        // Prints consecutive slices, e.g. 7000 characters print as 3000, 3000 and 1000.
        while (start < msg.length) {
            val end = minOf(msg.length, start + MAX_LENGTH)
            Log.println(priority, tag, msg.substring(start, end))
            start = end
        }
        // An empty message would skip the loop, so one empty line is still logged.
        if (msg.isEmpty()) {
            Log.println(priority, tag, msg)
        }
    }
}
