package com.torvito.total.utils.BaiDuOCR;

import com.google.gson.Gson;

/**
 * Turns the JSON replies of the recognition service into beans.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
