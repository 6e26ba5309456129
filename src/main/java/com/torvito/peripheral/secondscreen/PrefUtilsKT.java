/*
 * Wraps one private SharedPreferences file named second_screen behind a lazily created singleton
 * with typed put and get calls. Writes go through apply, so they reach the in-memory values at
 * once and the disk later. Each get falls back to its default both when the key is absent and when
 * the key holds a value of another type.
 */
package com.torvito.peripheral.secondscreen;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 商米副屏（客显）用的本地记录：已上传到副屏的图片、视频任务号，首次显示标记等。
 */
public class PrefUtilsKT {

    private static final String NAME = "second_screen";
    /**
     * volatile together with the second null check inside the lock keeps two threads from building
     * two instances and lets other threads see a fully built one.
     */
    private static volatile PrefUtilsKT instance;
    private final SharedPreferences sp;

    private PrefUtilsKT(Context context) {
        // The application context is kept so that the singleton does not hold on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PrefUtilsKT getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefUtilsKT.class) {
                if (instance == null) {
                    instance = new PrefUtilsKT(context);
                }
            }
        }
        return instance;
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        try {
            return sp.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public long getLong(String key, long defValue) {
        try {
            return sp.getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public String getString(String key, String defValue) {
        try {
            return sp.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            return sp.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }
}
