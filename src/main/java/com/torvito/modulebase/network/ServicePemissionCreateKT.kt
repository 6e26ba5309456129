/*
 * Builds a Retrofit for PERMISSION_URL, with its own OkHttp client, when the object is first
 * accessed, and hands out service proxies from it. Property initializers run in declaration order,
 * so isDebug is set before getOkHttpClient reads it. ModulebaseInitKT.context must already be set
 * at that point. PERMISSION_URL is also read only once, so a later change made by
 * ServiceCreateKT.init has no effect here.
 */
package com.torvito.modulebase.network

import android.content.pm.ApplicationInfo
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.utils.ConstantKT
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServicePemissionCreateKT {

    private lateinit var okHttpClient: OkHttpClient
    // As ServiceCreateKT: logging only in a debuggable build (the context is set at app start).
    private var isDebug = (ModulebaseInitKT.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Unlike ServiceCreateKT this is built eagerly in the object initializer, so an exception here
     * fails initialization of the whole object.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(ConstantKT.PERMISSION_URL)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    /**
     * Reified form that lets callers write create<Api>() without passing the class.
     */
    inline fun <reified T> create(): T = create(T::class.java)


    private fun getOkHttpClient(): OkHttpClient {
        val mBuilder = OkHttpClient.Builder()
        // Connecting may take up to 120 seconds, while reads and writes each time out after 30
        // seconds.
        mBuilder.connectTimeout(120L, TimeUnit.SECONDS)
        mBuilder.readTimeout(30L, TimeUnit.SECONDS)
        mBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        // isDebug is never reassigned in this object, so these interceptors are added only in a debuggable build.
        if (isDebug) {
            mBuilder.addInterceptor(ResponseInterceptorKT())
            mBuilder.addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
        }
        okHttpClient = mBuilder.build()
        return okHttpClient
    }


    private fun setSslConfig(builder: OkHttpClient.Builder) {
        val sslSocketFactory = SSLUtilsKT.getSslSocketFactory()
        builder.sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager)
    }
}
