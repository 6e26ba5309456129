/*
 * Small file helpers. One puts a fixed resource host in front of a relative image path. One
 * creates a sample file in both the internal and external cache directories. One picks the
 * external files directory and falls back to internal storage.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.util.Log;

import com.torvito.total.application.MyApplication;

import java.io.File;

public class FileUtil {
    public static String getImage2Url(String url) {
        // No separator is added, so the argument has to supply any leading slash.
        return "http://res.shop.example" + url;
    }


    /**
     * 演示：在内部缓存目录和外部缓存目录下各创建一个文件
     */
    public static final void dir() {
        // Any exception is printed and skips the remaining steps. For example, a null external
        // cache directory fails at getAbsolutePath before either file is created.
        try {
            String path = MyApplication.getInstance().getCacheDir().getAbsolutePath();
            File filesDir = new File(path);
            Log.i("cache", filesDir.getAbsolutePath());

            path = MyApplication.getInstance().getExternalCacheDir().getAbsolutePath();
            File externalFilesDir = new File(path);
            Log.i("cache", externalFilesDir.getAbsolutePath());

            // The directories are made before createNewFile, which needs its parent to exist.
            // createNewFile leaves an existing file untouched.
            filesDir.mkdirs();
            externalFilesDir.mkdirs();
            File fileName = new File(filesDir, "name.jpg");
            fileName.createNewFile();
            File file = new File(externalFilesDir, "name.jpg");
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取外部文件目录，不可用时返回内部文件目录
     */
    public static File getExternalFilesDir(Context context, String type) {
        // getExternalFilesDir returns null when shared storage is unavailable.
        File file = context.getExternalFilesDir(type);
        if (file != null) {
            return file;
        }
        return context.getFilesDir();
    }


}
