/*
 * Shows a non-cancelable update dialog for an ApkInfo, downloads the APK when the update button is
 * tapped, then hands the file to the system package installer. The dialog is built once and
 * reused, but each show call looks up its text views again and replaces both click listeners. The
 * update button's label also serves as the download state. The idle label "立即更新" means no download
 * is running, and a percentage means one is in progress. Both buttons check it before acting, and
 * the failure callback restores it.
 */
package com.torvito.modulebase.widget.dialog

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.content.FileProvider
import com.torvito.modulebase.R
import com.torvito.modulebase.network.DownloadUtilKT
import com.torvito.modulebase.network.entity.respond.ApkInfo
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.KLogKT
import com.hjq.toast.ToastUtils
import java.io.File

class UpdateDialogKT(private val mActivity: Activity) {
    lateinit var view: CommonDialogKT
    private lateinit var tvAppNama: TextView
    private lateinit var tvVersion: TextView
    private lateinit var tvUpdateTime: TextView
    private lateinit var tvUPdateLog: TextView
    private lateinit var tvNextTip: TextView
    lateinit var tvUpdateNow: TextView

    //显示版本更新弹窗，isForce 为 true 时不可跳过
    fun show(apkInfo: ApkInfo, isForce: Boolean) {
        if (!::view.isInitialized) {
            view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_update_kt)
        }
        // Back presses and outside touches never close it. In this class it closes only through
        // the skip button or after a successful download.
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        tvAppNama = view.findViewById(R.id.tv_app_name)
        tvVersion = view.findViewById(R.id.tv_version)
        tvUpdateTime = view.findViewById(R.id.tv_update_time)
        tvUPdateLog = view.findViewById(R.id.tv_update_log)
        tvNextTip = view.findViewById(R.id.tv_next_tip)
        tvUpdateNow = view.findViewById(R.id.tv_update_now)
        tvAppNama.setText(apkInfo.showName)
        tvVersion.setText(GlobalKT.getResourceString(R.string.version_) + apkInfo.version)
        tvUpdateTime.setText(GlobalKT.getResourceString(R.string.update_time_) + apkInfo.updateTime)
        tvUPdateLog.setText(apkInfo.description)
        // With isForce true the skip button is disabled and gets no clicks.
        tvNextTip.isEnabled = !isForce
        tvNextTip.setOnClickListener {
            // Skip dismisses only while no download is running; during a download it just shows a
            // toast.
            if (tvUpdateNow.text == "立即更新") {
                view.dismiss()
            } else {
                ToastUtils.show("正在下载更新")
            }
        }

        tvUpdateNow.setOnClickListener {
            // Taps made while a percentage is showing fall through, so repeated taps start no
            // second download.
            if (tvUpdateNow.text == "立即更新") {
                tvUpdateNow.text = "0%"
                apkInfo.url?.let { url ->
                    val fullFilePath = DownloadUtilKT.downFullFilePath()
                    DownloadUtilKT.download(
                        url,
                        fullFilePath,
                        "app.apk",
                        object : DownloadUtilKT.OnDownloadListener {
                            override fun onDownloadSuccess(file: File) {
                                KLogKT.e("lz----1:", "$fullFilePath/app.apk")
                                // The installer is given the same directory and name that were
                                // passed to download above.
                                val mFile = File("$fullFilePath/app.apk")
                                //安装apk
                                val intent2 = Intent(Intent.ACTION_VIEW)
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // The read grant lets the installer open the FileProvider content
                                // URI. getUriForFile throws if no provider matches this authority
                                // or if the file lies outside the provider's paths.
                                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent2.setDataAndType(
                                    FileProvider.getUriForFile(
                                        mActivity,
                                        "com.torvito.total.fileproviders",
                                        mFile
                                    ),
                                    "application/vnd.android.package-archive"
                                )
                                mActivity.startActivity(intent2) //安装程序
                                view.dismiss()
                            }

                            override fun onDownloading(progress: Int) {
                                //这里是下载过程中, 是子线程
                                mActivity.runOnUiThread(Runnable {
                                    // The view may only be touched on the UI thread; a progress of
                                    // 42 shows as "42%".
                                    tvUpdateNow.text = progress.toString() + "%"
                                })
                            }

                            override fun onDownloadFailed(e: Exception) {
                                // The toast is chosen by a substring of the exception message. A
                                // null message matches neither case and gives the generic failure
                                // toast.
                                if (e.message?.contains("Software caused connection abort") == true) {
                                    ToastUtils.show("网络中断")
                                } else if (e.message?.contains("No address associated with hostname") == true) {
                                    ToastUtils.show("网络异常")
                                } else {
                                    ToastUtils.show("下载失败")
                                }
                                // Restoring the idle label lets the user tap update again or skip.
                                tvUpdateNow.text = "立即更新"
                                e.printStackTrace()
                            }
                        })
                }


            }
        }

    }
}
