/*
 * Fetches the app's update manifest, caches the parsed result in one shared field, and answers
 * update questions about the running build from that cache. toCheckUpDate must finish with
 * callBack(true) before checkNeedUpdate, checkForceUpdate or getApkInfo give useful answers. Until
 * then those three return false, false and null. All three pick the manifest entry by pairing the
 * build flavor with an APK name, so a flavor outside the four handled ones never matches.
 */
package com.torvito.modulebase.network.funtion

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.torvito.modulebase.BuildConfig
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.SSLUtilsKT
import com.torvito.modulebase.network.entity.respond.ApkInfo
import com.torvito.modulebase.network.entity.respond.CheckUpdateBeanKT
import com.torvito.modulebase.utils.KLogKT
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AppUpdateUtilKT {

    /**
     * Replaced on every reply and never cleared, so readers always see the latest parsed manifest;
     * it is null until the first reply arrives.
     */
    private var checkUpdateBeanKT: CheckUpdateBeanKT? = null

    @JvmStatic
    fun toCheckUpDate(callBackKT: CallbackKT) {
        // Retrofit calls onResponse for any HTTP reply, error status codes included, so true only
        // means a reply arrived and the cache was overwritten. False means the request itself
        // failed, and the previous cache stays.
        RepositoryKT.getApkUpdateInfo().enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                checkUpdateBeanKT = Gson().fromJson<CheckUpdateBeanKT>(response.body().toString(), CheckUpdateBeanKT::class.java)
                callBackKT.callBack(true)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                callBackKT.callBack(false)
            }
        })
    }


    @JvmStatic
    fun checkNeedUpdate(): Boolean {
        val packageManager: PackageManager = ModulebaseInitKT.context.packageManager
        val pi: PackageInfo = packageManager.getPackageInfo(ModulebaseInitKT.context.packageName, 0)
        val versionCode: Int = pi.versionCode
        KLogKT.e("看看版本号$versionCode")
        var isNeedCheckUpdate = false
        // The return inside the inline forEach leaves checkNeedUpdate itself, so the first entry
        // matching this flavor decides the answer and later entries are ignored.
        checkUpdateBeanKT?.apkInfoList?.forEach {
            if (BuildConfig.FLAVOR == "torvito" && it.apkName == "torvito.apk") {
                // The elvis binds tighter than <, so a missing versionNumber counts as 0 and gives
                // false; for example, installed 12 against 15 gives true, and against 12 gives
                // false.
                isNeedCheckUpdate = versionCode < it.versionNumber ?: 0
                return isNeedCheckUpdate
            }
            if (BuildConfig.FLAVOR == "oem" && it.apkName == "oem.apk") {
                //一般的白牌OEM版
                isNeedCheckUpdate = versionCode < it.versionNumber ?: 0
                return isNeedCheckUpdate
            }
            if (BuildConfig.FLAVOR == "decerpnew" && it.apkName == "decerpnew.apk") {
                isNeedCheckUpdate = versionCode < it.versionNumber ?: 0
                return isNeedCheckUpdate
            }
            if (BuildConfig.FLAVOR == "oemnew" && it.apkName == "oemnew.apk") {
                //白牌商家版
                isNeedCheckUpdate = versionCode < it.versionNumber ?: 0
                return isNeedCheckUpdate
            }
        }
        return isNeedCheckUpdate
    }

    @JvmStatic
    fun checkForceUpdate(): Boolean {
        var isForceUpdate = false
        checkUpdateBeanKT?.apkInfoList?.forEach {
            if (BuildConfig.FLAVOR == "torvito" && it.apkName == "torvito.apk") {
                // A missing forceUpdate flag counts as not forced, and as in checkNeedUpdate the
                // first entry matching the flavor decides.
                isForceUpdate = it.forceUpdate ?: false
                return isForceUpdate
            }
            if (BuildConfig.FLAVOR == "oem" && it.apkName == "oem.apk") {
                //一般的白牌OEM版
                isForceUpdate = it.forceUpdate ?: false
                return isForceUpdate
            }
            if (BuildConfig.FLAVOR == "decerpnew" && it.apkName == "decerpnew.apk") {
                isForceUpdate = it.forceUpdate ?: false
                return isForceUpdate
            }
            if (BuildConfig.FLAVOR == "oemnew" && it.apkName == "oemnew.apk") {
                //白牌商家版
                isForceUpdate = it.forceUpdate ?: false
                return isForceUpdate
            }
        }
        return isForceUpdate
    }

    @JvmStatic
    fun getApkInfo(): ApkInfo? {
        // Returns the matching entry itself for callers that need more than the two flags; null
        // when the cache is empty or no entry fits the flavor.
        checkUpdateBeanKT?.apkInfoList?.forEach {
            if (BuildConfig.FLAVOR == "torvito" && it.apkName == "torvito.apk") {
                return it
            }
            if (BuildConfig.FLAVOR == "oem" && it.apkName == "oem.apk") {
                //一般的白牌OEM版
                return it
            }
            if (BuildConfig.FLAVOR == "decerpnew" && it.apkName == "decerpnew.apk") {
                return it
            }
            if (BuildConfig.FLAVOR == "oemnew" && it.apkName == "oemnew.apk") {
                //白牌商家版
                return it
            }
        }
        return null
    }

    private fun setSslConfig(builder: OkHttpClient.Builder) {
        // Installs the socket factory and trust manager from SSLUtilsKT on the given builder
        // together, as one pair.
        val sslSocketFactory = SSLUtilsKT.getSslSocketFactory()
        builder.sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager)
    }

    /**
     * Receives true from toCheckUpDate when a reply was handled into the cache, and false when the
     * request failed.
     */
    interface CallbackKT {
        fun callBack(succuss: Boolean)
    }

}
