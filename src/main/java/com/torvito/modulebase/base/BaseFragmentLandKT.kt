/*
 * Shows two blocking progress dialogs for subclasses and gives them a view model tied to the
 * hosting activity. The plain dialog opens with showLoading and closes with dismissLoading. The
 * cancellable dialog opens with showLoadingWithCancel, which starts a ten-second timer through
 * function, and closes with dismissLoadingWithCancel. Builders and dialogs are kept in fields and
 * reused, so later calls only change the message and show the dialog again. The timer, the click
 * handler and the dismiss path all read and write flag and the cancel label's text.
 */
package com.torvito.modulebase.base

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvito.modulebase.R
import com.torvito.modulebase.utils.GlobalKT

abstract class BaseFragmentLandKT : Fragment() {

    protected var rootView: View? = null
    private var tvCancel: TextView? = null
    private var mHandler: Handler? = null
    /**
     * True while the cancel timer may still set the label; function sets it and dismissing a
     * visible cancellable dialog clears it.
     */
    private var flag = true

    private var materialDialog: androidx.appcompat.app.AlertDialog? = null
    private var builder: androidx.appcompat.app.AlertDialog.Builder? = null

    private var materialDialogWithCancel: androidx.appcompat.app.AlertDialog? = null
    private var builderWithCancel: androidx.appcompat.app.AlertDialog.Builder? = null

    /**
     * Fetched from the activity's ViewModelProvider, so fragments of the same activity share one
     * instance; if first read before the fragment is attached, it is null and lazy keeps returning
     * that null.
     */
    val mBaseViewModel: BaseViewModelKT? by lazy {
        activity?.let {
            ViewModelProvider(it).get(BaseViewModelKT::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLivedataListener()
    }

    //初始化监听数据
    private fun initLivedataListener() {
    }

    open fun showLoading() {
        if (builder == null) {
            builder = androidx.appcompat.app.AlertDialog.Builder(this.requireActivity())
        }
        builder!!.setCancelable(false)
            .setTitle(GlobalKT.getResourceString(R.string.wait_).toString())
            .setMessage(GlobalKT.getResourceString(R.string.request_data))

        // Both showLoading overloads share this dialog: the first call creates it from the
        // builder, and later calls only replace the message and show it again.
        if (materialDialog == null) {
            materialDialog = builder!!.show()
        } else {
            materialDialog!!.setMessage(GlobalKT.getResourceString(R.string.request_data))
            materialDialog!!.show()
        }
    }

    open fun showLoading(msg: String?) {
        if (builder == null) {
            builder = androidx.appcompat.app.AlertDialog.Builder(this.requireActivity())
        }
        // A null msg throws here because of the !!.
        builder!!.setCancelable(false)
            .setTitle(GlobalKT.getResourceString(R.string.wait_).toString())
            .setMessage(msg!!)

        if (materialDialog == null) {
            materialDialog = builder!!.show()
        } else {
            materialDialog!!.setMessage(msg)
            materialDialog!!.show()
        }
    }


    open fun dismissLoading() {
        try {
            if (materialDialog != null && materialDialog!!.isShowing) {
                materialDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun showLoadingWithCancel(msg: String?, dismissListener: DismissListener) {
        // The builder and custom view are created once; the message and click listener are
        // refreshed on every call.
        if (builderWithCancel == null) {
            builderWithCancel = androidx.appcompat.app.AlertDialog.Builder(this.requireActivity())
                .setMessage(msg)
                .setTitle(GlobalKT.getResourceString(R.string.wait_))
            // 获取自定义布局dialog_cancel的视图
            val dialogView: View =
                View.inflate(activity, R.layout.dialog_cancel, null)

            // tv_cancel是dialog_cancel布局里的取消按钮
            tvCancel = dialogView.findViewById(R.id.tv_cancel)
            // 设置自定义布局
            builderWithCancel!!.setView(dialogView)
            builderWithCancel!!.setCancelable(false)
        }
        // The listener is replaced on every call, so the newest dismissListener is the one used;
        // taps do nothing until the timer sets the label, and nothing after a dismiss clears it.
        tvCancel?.setOnClickListener {
            if (tvCancel?.text == "取消")
                dismissListener.isDismis()
        }
        function()
        if (materialDialogWithCancel == null) {
            materialDialogWithCancel = builderWithCancel!!.show()
        } else {
            materialDialogWithCancel!!.setMessage(msg)
            materialDialogWithCancel!!.show()
        }
    }


    interface DismissListener {
        fun isDismis()
    }

    open fun dismissLoadingWithCancel() {
        try {
            if (materialDialogWithCancel != null && materialDialogWithCancel!!.isShowing) {
                materialDialogWithCancel!!.dismiss()
                // Keeps a timer that is still pending from setting the label after the dialog has
                // closed.
                flag = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if dismissing throws, so the next dialog starts with a button that ignores
            // taps.
            tvCancel?.text = ""
        }
    }

    /**
     * 设置在10秒钟时取消按钮
     */
    private fun function() {
        flag = true
        // Drops the previous call's pending runnable, so only the latest timer can fire.
        mHandler?.removeCallbacksAndMessages(null)
        // The no-argument Handler binds to the calling thread's looper, so this must run on a
        // looper thread such as the main thread.
        mHandler = Handler()
        val runnable1 = Runnable {
            if (flag && mHandler != null) {
                tvCancel?.text = "取消"
            }
        }
        // 1000 * 10L gives a delay of 10000 ms.
        mHandler!!.postDelayed(runnable1, 1000 * 10 .toLong())// 打开定时器，10s后执行

    }
}
