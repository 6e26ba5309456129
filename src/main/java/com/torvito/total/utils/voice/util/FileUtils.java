/*
 * Opens an asset as a descriptor through the application context. A missing or compressed asset
 * raises IOException.
 */
package com.torvito.total.utils.voice.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

/**
 * 语音文件（assets 里的 sound/tts_*.mp3）。
 */
public class FileUtils {

    public static AssetFileDescriptor getAssetFileDescription(Context context, String filename) throws IOException {
        return context.getApplicationContext().getAssets().openFd(filename);
    }
}
