/*
 * Reads device facts: the model name and a device ID that prefers ANDROID_ID.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.torvito.modulebase.ModulebaseInitKT;

import java.util.UUID;

/**
 * 设备信息。
 */
public class SystemUtil {

    /** 手机型号 */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 本机的设备 ID（ANDROID_ID，取不到时由机型信息生成），用于设置/识别主机。
     */
    public static String getDevID() {
        String id = null;
        Context context = ModulebaseInitKT.context;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            String info = Build.BRAND + Build.MODEL + Build.DEVICE + Build.BOARD + Build.HARDWARE;
            // nameUUIDFromBytes is deterministic, so devices with the same build strings share
            // this fallback; removing dashes leaves 32 hex characters.
            id = UUID.nameUUIDFromBytes(info.getBytes()).toString().replace("-", "");
        }
        return id;
    }
}
