/*
 * Downloads a URL to a file and reports percent progress, the saved file or an error through
 * OnDownloadListener. downFullFilePath gives an app-owned directory to pass as destFileDir.
 * download then streams the response body into that directory in 2 KB chunks. Every listener call
 * runs on OkHttp's worker thread, so UI updates must be posted to the main thread.
 */
package com.torvito.modulebase.network

import android.os.Environment
import com.torvito.modulebase.ModulebaseInitKT
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 下载文件（安装包更新）。回调在 OkHttp 的子线程里执行。
 */
object DownloadUtilKT {

    /**
     * One client is built on first use and shared by every download, so its connection pool and
     * threads are reused.
     */
    private val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * 下载目录：应用的外部下载目录，取不到时用应用内部文件目录
     */
    fun downFullFilePath(): String {
        // getExternalFilesDir returns null when shared storage is unavailable, which is why it
        // falls back to internal storage.
        val dir = ModulebaseInitKT.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: ModulebaseInitKT.context.filesDir
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /**
     * @param url 下载地址
     * @param destFileDir 保存目录
     * @param destFileName 保存文件名
     */
    fun download(url: String, destFileDir: String, destFileName: String, listener: OnDownloadListener) {
        val request = Request.Builder().url(url).build()
        // enqueue returns immediately. Exactly one of onFailure or onResponse runs later.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onDownloadFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = response.body()
                    // A non-2xx status or a missing body becomes an IOException with the status
                    // code. The catch below passes it to onDownloadFailed.
                    if (!response.isSuccessful || body == null) {
                        throw IOException("下载失败：" + response.code())
                    }
                    val dir = File(destFileDir)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    // FileOutputStream replaces any existing file with this name.
                    val file = File(dir, destFileName)
                    // contentLength is -1 when the server sends no length. In that case
                    // onDownloading is never called.
                    val total = body.contentLength()
                    var sum = 0L
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buf = ByteArray(2048)
                            var len = input.read(buf)
                            while (len != -1) {
                                output.write(buf, 0, len)
                                sum += len
                                if (total > 0) {
                                    // For example, 1,048,576 of 4,194,304 bytes reports 25.
                                    // sum*100 is computed as a Long, so large files do not
                                    // overflow before dividing. The call follows every chunk, so
                                    // the same percent can repeat.
                                    listener.onDownloading((sum * 100 / total).toInt())
                                }
                                len = input.read(buf)
                            }
                            output.flush()
                        }
                    }
                    listener.onDownloadSuccess(file)
                } catch (e: Exception) {
                    listener.onDownloadFailed(e)
                } finally {
                    // Closing the response in finally releases the connection whether the download
                    // succeeded or failed.
                    response.close()
                }
            }
        })
    }

    interface OnDownloadListener {
        /** 下载成功 */
        fun onDownloadSuccess(file: File)

        /** 下载进度 0-100 */
        fun onDownloading(progress: Int)

        /** 下载失败 */
        fun onDownloadFailed(e: Exception)
    }
}
