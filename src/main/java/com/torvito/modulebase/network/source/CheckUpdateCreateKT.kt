/*
 * Builds one Retrofit instance for the update-check base URL when the object is first used, and
 * hands out service implementations from it through create. The OkHttp client behind it uses a
 * 120-second connect timeout and 30-second read and write timeouts. It adds the response
 * interceptor and body logging only when isDebug is set.
 */
package com.torvito.modulebase.network.source

import android.content.pm.ApplicationInfo
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.ResponseInterceptorKT
import com.torvito.modulebase.utils.ConstantKT
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CheckUpdateCreateKT {

    private lateinit var okHttpClient: OkHttpClient
    /**
     * As ServiceCreateKT: true only in a debuggable build, so the response interceptor and
     * full-body logging are installed only there (the context is set at app start).
     */
    private var isDebug = (ModulebaseInitKT.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    /**
     * Must stay below isDebug, because property initializers run top to bottom; moving it up would
     * build the client while isDebug still holds its default false.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ConstantKT.CHECK_UPDATE_URL)
        .client(getOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    /**
     * The reified form lets callers write create<Service>(), and it delegates to the class-based
     * create.
     */
    inline fun <reified T> create(): T {
        return create(T::class.java)
    }


    private fun getOkHttpClient(): OkHttpClient {
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .apply {
                //Debug模式下添加响应拦截器
                if (isDebug) {
                    addInterceptor(ResponseInterceptorKT())
                    addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
            }
            .build()
        return okHttpClient
    }
}
