package com.torvito.total.model.protocol;

import android.content.Context;
import android.util.Log;

import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.ModulebaseInitKT;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Java client's Retrofit service. It talks to the same server as the Kotlin client
 * (ServiceCreateKT): ConstantKT.BASE_URL, which the setting "NETWORK_ENVIRONMENT"/"BASE_URL"
 * overrides. The token travels in the query parameter "key", so no header is added here.
 */
public class RetrofitClient {

    private static final String TAG = "RetrofitClient";
    private static final int TIMEOUT_SECONDS = 30;
    private static IHttpInterface service;

    public static synchronized IHttpInterface getRetrofit() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(IHttpInterface.class);
        }
        return service;
    }

    /** 服务器地址，以 / 结尾 */
    public static String baseUrl() {
        String url = ConstantKT.BASE_URL;
        Context context = ModulebaseInitKT.context;
        if (context != null) {
            url = context.getSharedPreferences("NETWORK_ENVIRONMENT", Context.MODE_PRIVATE).getString("BASE_URL", url);
        }
        if (url == null || url.isEmpty()) {
            url = ConstantKT.BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private static OkHttpClient client() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(TAG, message));
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
    }
}
