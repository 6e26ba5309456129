/*
 * Builds and caches one Retrofit for the log requests and creates their services from it. That
 * Retrofit sends to RetrofitClient.baseUrl() as read when it is first built, uses 30 second
 * timeouts and Gson, and logs bodies only when the app is debuggable or no context is set. Its own
 * call adapter turns each service method that returns an Observable into a call run once per
 * subscription, on whatever thread subscribes, such as the io scheduler that Transformer sets.
 */
package com.torvito.total.model.protocol.log_network.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.total.model.protocol.RetrofitClient;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services of the log requests (log_network.api), whose methods return an rxjava
 * Observable; they go to the same server as the other requests (RetrofitClient.baseUrl()).
 */
public class RxHttpUtils {

    private static final String TAG = "RxHttpUtils";
    /**
     * Built on first use and then reused; the base URL it holds is the one read at that moment.
     */
    private static Retrofit retrofit;

    /**
     * Each call makes a new service proxy from the shared Retrofit, so callers may keep the result
     * and reuse it.
     */
    public static <T> T createApi(Class<T> cls) {
        return getRetrofit().create(cls);
    }

    /**
     * synchronized, so two threads arriving first at the same time still build only one instance.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(TAG, message));
            Context context = ModulebaseInitKT.context;
            // Same debuggable test as RetrofitClient: with no context yet it logs bodies, and a
            // release build with a context gets Level.NONE. The interceptor is added either way,
            // and at NONE it passes requests through without logging.
            logging.setLevel(context == null || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build();
            // The factory below handles Observable return types; any other return type falls to
            // Retrofit's built-in adapters.
            retrofit = new Retrofit.Builder()
                    .baseUrl(RetrofitClient.baseUrl())
                    .client(client)
                    .addCallAdapterFactory(new ObservableCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Lets a service method return Observable&lt;R&gt;: each subscription runs the call once
     * (blocking, on the subscribing thread) and emits the body, or an error for a failed request.
     */
    private static class ObservableCallAdapterFactory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so the next
            // factory is tried. A raw Observable with no type argument is declined too, because
            // its body type cannot be known.
            if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            // For Observable<CommonJson<Foo>> this gives CommonJson<Foo>, which Gson then parses;
            // for Observable<? extends X> it gives X.
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Observable<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Observable<Object> adapt(Call<Object> call) {
                    return Observable.create(emitter -> {
                        // Cloned because a Retrofit Call runs only once; with the clone, each
                        // subscription, a retry included, makes a fresh request.
                        Call<Object> c = call.clone();
                        // Disposing the subscription cancels this HTTP call.
                        emitter.setCancellable(c::cancel);
                        // Blocks the subscribing thread until the reply arrives; a network failure
                        // throws here, and Observable.create passes the exception on as onError.
                        Response<Object> response = c.execute();
                        // Once disposed, nothing more is emitted.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        // A 2xx status with no body, such as 204, also goes to onError, because
                        // RxJava 2 does not allow null in onNext.
                        if (response.isSuccessful() && response.body() != null) {
                            emitter.onNext(response.body());
                            emitter.onComplete();
                        } else {
                            // For example, a 404 reply reaches the observer as an IOException
                            // reading "HTTP 404" followed by the server's reason text, which
                            // DataObserver turns into its network error message.
                            emitter.onError(new IOException("HTTP " + response.code() + " " + response.message()));
                        }
                    });
                }
            };
        }
    }
}
