package com.torvito.total.model.protocol;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torvito.modulebase.BuildConfig;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.ResponseInterceptorKT;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Java client's Retrofit service. It talks to the same server as the Kotlin client
 * (ServiceCreateKT): the setting "NETWORK_ENVIRONMENT"/"BASE_URL", or BuildConfig.API_HOST when
 * none is saved. The OkHttp client is set up like ServiceCreateKT's: 120 s to connect, 30 s to
 * read or write, and in a debuggable app the response and logging interceptors. The token travels
 * in the query parameter "key", so no header is added here. Callbacks run on the main thread, as the
 * screens that answer them expect.
 */
public class RetrofitClient {

    private static final String TAG = "RetrofitClient";
    private static final int CONNECT_TIMEOUT_SECONDS = 120;
    private static final int TIMEOUT_SECONDS = 30;
    private static IHttpInterface service;

    public static synchronized IHttpInterface getRetrofit() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(IHttpInterface.class);
        }
        return service;
    }

    /** 服务器地址，以 / 结尾 */
    public static String baseUrl() {
        String url = BuildConfig.API_HOST;
        Context context = ModulebaseInitKT.context;
        if (context != null) {
            url = context.getSharedPreferences("NETWORK_ENVIRONMENT", Context.MODE_PRIVATE).getString("BASE_URL", url);
        }
        if (url == null || url.isEmpty()) {
            url = BuildConfig.API_HOST;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private static OkHttpClient client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        Context context = ModulebaseInitKT.context;
        boolean debuggable = context == null
                || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debuggable) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(TAG, message));
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(new ResponseInterceptorKT());
            builder.addInterceptor(logging);
        }
        return builder.build();
    }
}
