/*
 * Keeps one Retrofit for the base URL, configured from saved network settings, and hands out
 * service proxies from it. The Retrofit is built on the first create call, and it fixes BASE_URL
 * and isDebug as they are at that moment. For those values to take effect, init must run before
 * that first create. A later init call changes the constants but not the existing client.
 */
package com.torvito.modulebase.network

import android.content.Context
import android.content.pm.ApplicationInfo
import com.torvito.modulebase.utils.ConstantKT
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreateKT {

    private lateinit var okHttpClient: OkHttpClient
    /**
     * Because this defaults to true, a create call made before init adds the logging interceptors
     * in any build.
     */
    private var isDebug = true

    /**
     * Built when first used, from BASE_URL and isDebug as init left them.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ConstantKT.BASE_URL)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Reads the saved base, menu-rights and update-check URLs, each falling back to the current
     * one, and the debuggable flag of the app.
     */
    fun init(context: Context) {
        val environment = context.getSharedPreferences("NETWORK_ENVIRONMENT", Context.MODE_PRIVATE)
        ConstantKT.BASE_URL = environment.getString("BASE_URL", ConstantKT.BASE_URL).toString()
        ConstantKT.PERMISSION_URL = environment.getString("PERMISSION_URL", ConstantKT.PERMISSION_URL).toString()
        ConstantKT.CHECK_UPDATE_URL = environment.getString("CHECK_UPDATE_URL", ConstantKT.CHECK_UPDATE_URL).toString()
        // Example: a release build lacks FLAG_DEBUGGABLE, so the bitwise and yields 0 and isDebug
        // becomes false.
        isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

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
        if (isDebug) {
            // This interceptor is added first, so its timing includes the body logging added next.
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
