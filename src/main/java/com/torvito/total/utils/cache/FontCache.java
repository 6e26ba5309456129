/*
 * Loads typefaces from assets at most once per name, keeping them in a static map that is guarded
 * by the class lock.
 */
package com.torvito.total.utils.cache;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * assets 里的字体只加载一次；找不到时返回 null（用默认字体）。
 */
public class FontCache {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    public static synchronized Typeface getTypeface(String fontName, Context context) {
        Typeface typeface = CACHE.get(fontName);
        // A name mapped to null marks a failed load: containsKey stops the asset from being
        // retried, so a missing font is looked up and logged only once.
        if (typeface == null && !CACHE.containsKey(fontName)) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), fontName);
            } catch (RuntimeException e) {
                Log.w("FontCache", "font not found: " + fontName);
            }
            CACHE.put(fontName, typeface);
        }
        return typeface;
    }
}
