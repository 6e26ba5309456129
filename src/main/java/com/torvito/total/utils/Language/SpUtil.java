/*
 * Lazy singleton around a private SharedPreferences file named language_setting; only the first
 * caller's Context is used, and only its application context is kept.
 */
package com.torvito.total.utils.Language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 语言设置的存储（独立的 SharedPreferences 文件）。
 */
public class SpUtil {

    private static final String SP_NAME = "language_setting";
    private static volatile SpUtil instance;
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance(Context context) {
        // Double-checked locking; the volatile field makes the finished instance visible to other
        // threads.
        if (instance == null) {
            synchronized (SpUtil.class) {
                if (instance == null) {
                    instance = new SpUtil(context);
                }
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply saves to disk in the background; a read straight after already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /** 没有保存过时为 "" */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
