/*
 * Subclass of the base-module ACache whose get creates a fresh instance over defaultDir(ctx) on
 * every call; it adds no behaviour of its own.
 */
package com.torvito.total.utils.cache;

import android.content.Context;

import java.io.File;

/**
 * 文件缓存，与 com.torvito.modulebase.utils.cache.ACache 相同（同一个目录）。
 */
public class ACache extends com.torvito.modulebase.utils.cache.ACache {

    protected ACache(File cacheDir) {
        super(cacheDir);
    }

    public static ACache get(Context ctx) {
        return new ACache(defaultDir(ctx));
    }
}
