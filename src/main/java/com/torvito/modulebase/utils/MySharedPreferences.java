/*
 * One static SharedPreferences is created by init, or lazily from ModulebaseInitKT.context when
 * init was not called. getData picks the reader by the runtime type of the default value. Other
 * values are Java-serialized to Base64 strings that getObjectData decodes. A key must be read with
 * the same type it was saved with: a Double is stored as long bits, and a mismatch returns the
 * default.
 */
package com.torvito.modulebase.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.torvito.modulebase.ModulebaseInitKT;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 本地设置（一个 SharedPreferences 文件，整个应用共用）。
 * getData/setData 存取 String、boolean、int、long、float；其他对象（需 Serializable）序列化后以
 * Base64 存入，用 getObjectData 取回。
 */
public class MySharedPreferences {

    private static final String TAG = "MySharedPreferences";
    private static final String FILE_NAME = "share_data";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        if (sp == null) {
            // Relies on ModulebaseInitKT.context already being set when the first read or write
            // happens before init.
            init(ModulebaseInitKT.context);
        }
        return sp;
    }

    /**
     * 按默认值的类型读取；没有存过或类型不符时返回默认值。
     */
    @SuppressWarnings("unchecked")
    public static <T> T getData(String key, T defValue) {
        SharedPreferences p = sp();
        try {
            // A null default matches no branch, so the value is looked up as a serialized object
            // and a miss returns null.
            if (defValue instanceof String) {
                return (T) p.getString(key, (String) defValue);
            } else if (defValue instanceof Boolean) {
                return (T) Boolean.valueOf(p.getBoolean(key, (Boolean) defValue));
            } else if (defValue instanceof Integer) {
                return (T) Integer.valueOf(p.getInt(key, (Integer) defValue));
            } else if (defValue instanceof Long) {
                return (T) Long.valueOf(p.getLong(key, (Long) defValue));
            } else if (defValue instanceof Float) {
                return (T) Float.valueOf(p.getFloat(key, (Float) defValue));
            } else if (defValue instanceof Double) {
                // SharedPreferences has no double type, so the raw bits of the Double are stored
                // in a long slot; only a key written by setData with a Double reads back
                // correctly.
                return (T) Double.valueOf(Double.longBitsToDouble(
                        p.getLong(key, Double.doubleToLongBits((Double) defValue))));
            }
        } catch (ClassCastException e) {
            Log.w(TAG, "getData " + key + ": stored value has another type", e);
            return defValue;
        }
        Object o = getObjectData(key);
        // The cast is unchecked, so a saved object of another class fails only where the caller
        // uses it.
        return o == null ? defValue : (T) o;
    }

    /**
     * 保存；value 为 null 时删除该项。
     */
    public static void setData(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            editor.putLong(key, Double.doubleToLongBits((Double) value));
        } else if (value instanceof Serializable) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(value);
                oos.close();
                // It is decoded with the same Base64 flag in getObjectData.
                editor.putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT));
            } catch (Exception e) {
                Log.e(TAG, "setData " + key + ": cannot serialize " + value.getClass().getName(), e);
                // Returning before apply leaves any earlier value under the key unchanged.
                return;
            }
        } else {
            Log.e(TAG, "setData " + key + ": " + value.getClass().getName() + " is not Serializable");
            return;
        }
        // apply writes to disk asynchronously, while the in-memory value is visible to reads at
        // once.
        editor.apply();
    }

    /**
     * 取回用 setData 保存的对象；没有或无法还原时为 null。
     */
    public static Object getObjectData(String key) {
        String base64;
        try {
            base64 = sp().getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            Object o = ois.readObject();
            ois.close();
            return o;
        } catch (Exception e) {
            Log.w(TAG, "getObjectData " + key + ": not an object", e);
            return null;
        }
    }

    /** 删除一项 */
    public static void clear(String key) {
        // Removes just this key; the rest of the file stays.
        sp().edit().remove(key).apply();
    }
}
