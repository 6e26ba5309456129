/*
 * Provides a base full-screen FragmentActivity whose onCreate runs a fixed setup sequence that
 * subclasses fill in, and which keeps one cached blocking dialog and one cancellable dialog for
 * loading states. Each instance registers itself with ActivityUtilsKT on creation. On destruction
 * it unregisters and cancels its main-thread coroutine scope, so work launched there ends with the
 * screen. Both dialogs are built on their first show and reused afterwards.
 */
package com.torvito.modulebase.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.torvito.modulebase.R
import com.torvito.modulebase.utils.ActivityUtilsKT
import com.torvito.modulebase.utils.GlobalKT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseActivityLandKT : FragmentActivity() {

    protected lateinit var mContext: Context
    /**
     * Runs on the main thread and is cancelled in onDestroy, so coroutines launched here stop when
     * the activity is destroyed.
     */
    protected var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var builder: AlertDialog.Builder? = null
    private var materialDialog: AlertDialog? = null
    private var builderWithCancel: AlertDialog.Builder? = null
    private var materialDialogWithCancel: AlertDialog? = null
    /**
     * Must run before setContentView, because a window feature can only be requested before
     * content is added; overrides that skip the super call lose the no-title and full-screen
     * settings.
     */
    open fun initWindow() {
        //不使用系统自带title
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 设置当前窗体为全屏显示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()

        // getRootView runs before mContext is assigned, so implementations must not read mContext.
        setContentView(getRootView())
        mContext = this

        // 把当前activity放入栈中
        ActivityUtilsKT.addActivity(this)

        // Hooks run in this order: views, data, view listeners, data listeners; the last two
        // default to doing nothing.
        initView()
        initData()
        initViewListener()

        initDataListener()

    }
    /**
     * 绑定设置布局
     *
     * @return 返回view
     */
    abstract fun getRootView(): View
    /**
     * 初始化View
     */
    abstract fun initView()
    /**
     * 初始化数据
     */
    abstract fun initData()
    /**
     * 初始化view监听
     */
    open fun initViewListener() {}
    /**
     * 初始化数据监听
     */
    open fun initDataListener() {}
    override fun onDestroy() {
        super.onDestroy()
        // 把当前activity移除栈
        ActivityUtilsKT.removeActivity(this)
        // Once cancelled, new launches in this scope do not run.
        coroutineScope.cancel()
    }

    //加载等待dialog
    open fun showLoading() {
        if (builder == null)
            builder = AlertDialog.Builder(this)
        builder!!.setCancelable(false)
        builder!!.setTitle(GlobalKT.getResourceString(R.string.wait_))
        builder!!.setMessage(GlobalKT.getResourceString(R.string.request_data))
        // The first call creates the dialog from the builder; later calls reshow that same
        // instance.
        if (materialDialog == null) {
            materialDialog = builder!!.show()
        } else {
            materialDialog!!.show()
        }
    }

    //加载等待dialog
    open fun showLoading(msg: String?) {
        // A null msg fails at msg!! and the catch swallows it, so no dialog is shown.
        try {
            if (builder == null)
                builder = AlertDialog.Builder(this)
            builder!!.setCancelable(false)
            builder!!.setTitle(GlobalKT.getResourceString(R.string.wait_))
            builder!!.setMessage(msg!!)
            if (materialDialog == null) {
                materialDialog = builder!!.show()
            } else {
                materialDialog!!.show()
            }
        } catch (e: Exception) {
        }

    }

    //取消加载等待dialog
    open fun dismissLoading() {
        try {
            if (materialDialog != null) {
                if (materialDialog!!.isShowing) {
                    materialDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    open fun showLoadingWithCancel(msg: String?, dismissListener: DismissListener?) {
        if (builderWithCancel == null)
            builderWithCancel = AlertDialog.Builder(this)
        builderWithCancel!!.setMessage(msg)
        builderWithCancel!!.setTitle(GlobalKT.getResourceString(R.string.wait_))
        // Clicking this button closes the dialog and notifies the listener; with
        // setCancelable(false), this button and dismissLoadingWithCancel are the only ways to
        // close it.
        builderWithCancel!!.setPositiveButton("取消") { dialog, which ->
            dismissListener?.isDismis()
        }
        builderWithCancel!!.setCancelable(false)
        if (materialDialogWithCancel == null) {
            materialDialogWithCancel = builderWithCancel!!.show()
        } else {
            materialDialogWithCancel!!.show()
        }
    }

    open fun dismissLoadingWithCancel() {
        try {
            if (materialDialogWithCancel != null) {
                if (materialDialogWithCancel!!.isShowing) {
                    materialDialogWithCancel!!.dismiss()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    interface DismissListener {
        fun isDismis()
    }

}
