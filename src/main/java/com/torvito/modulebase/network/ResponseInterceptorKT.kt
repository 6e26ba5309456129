/*
 * OkHttp interceptor that measures wall-clock time around the rest of the chain for each request
 * and logs it in milliseconds at info level. It returns the response unchanged.
 */
package com.torvito.modulebase.network

import com.torvito.modulebase.utils.KLogKT
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptorKT : Interceptor {
    private val TAG = "ResponseInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val t1: Long = System.currentTimeMillis()
        // The measured span covers all later interceptors plus the network exchange.
        val response = chain.proceed(chain.request())
        val t2: Long = System.currentTimeMillis()
        KLogKT.i(TAG, "requestSpendTime=" + (t2 - t1) + "ms")

        return response
    }
}
