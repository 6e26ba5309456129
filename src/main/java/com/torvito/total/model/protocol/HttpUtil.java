/*
 * Builds a new OkHttpClient for each call and enqueues a GET to the given address, so the result
 * arrives asynchronously on the supplied callback.
 */
package com.torvito.total.model.protocol;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpUtil {
    public static void SendOkHttpRequest(String address , Callback callback) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(address).build();
        client.newCall(request).enqueue(callback);
    }
}
