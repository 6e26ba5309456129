/*
 * Shows a modal dialog that sends a verification code to a phone number and then checks the code
 * the user types. The dialog takes either a FragmentActivity or a BaseActivityKT as its host, and
 * uses the fragment or BaseActivityKT for loading indicators. Tapping the get-code row calls
 * RepositoryKT.getCode, then disables the row and starts a 60-step countdown in a view model
 * scoped to the host activity. A LiveData observer re-enables the row when the count reaches 0.
 * Tapping confirm calls RepositoryKT.checkCode, and a non-null result dismisses the dialog and
 * reports true to the listener.
 */
package com.torvito.settle.dialog

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.base.BaseFragmentLandKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.settle.R
import com.torvito.settle.viewmodel.CheckCodeViewModelKT
import com.hjq.toast.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckCodeDialogKT(activity: FragmentActivity?, fragmentKT: BaseFragmentLandKT?, activity2: BaseActivityKT?) {
    private lateinit var coroutineScope: CoroutineScope
    private var mActivity: FragmentActivity? = null
    private var mActivity2: BaseActivityKT? = null
    private var mFragmentKT: BaseFragmentLandKT? = null
    private lateinit var view: CommonDialogKT
    private lateinit var mPhoneNum: String
    private lateinit var mCheckCodeListener: CheckCodeListener
    private lateinit var tvTitle: TextView
    private lateinit var btnOk: TextView
    private lateinit var imgClear: ImageView
    private lateinit var et_input: EditText
    private lateinit var etCode: EditText
    private lateinit var llGetCode: LinearLayout
    private lateinit var tvCodeStatus: TextView
    private val checkCodeViewModelKT : CheckCodeViewModelKT? by lazy {
        // The view model comes from the first non-null activity, so the countdown state lives with
        // that activity and not with the dialog. If both activities are null, this is null and the
        // later !! calls throw.
        if (mActivity != null) ViewModelProvider(mActivity!!).get(CheckCodeViewModelKT::class.java) else if (mActivity2 != null) ViewModelProvider(
            mActivity2!!
        ).get(CheckCodeViewModelKT::class.java) else {null}
    }

    init {
        mActivity = activity
        mActivity2 = activity2
        mFragmentKT = fragmentKT
    }

    fun showCheckCodeDialog(phoneNum: String, checkCodeListener: CheckCodeListener) {
        // The dialog is built on the first call only and reused afterwards. If neither activity
        // was given, view stays unset and the next line throws.
        if (!::view.isInitialized) {
            if (mActivity != null) {
                view = CommonDialogKT(mActivity!!, R.style.customDialog, R.layout.dialog_check_code_kt)
            } else if (mActivity2 != null) {
                view = CommonDialogKT(mActivity2!!, R.style.customDialog, R.layout.dialog_check_code_kt)
            }
        }

        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        mPhoneNum = phoneNum
        mCheckCodeListener = checkCodeListener

        // Views are looked up again and listeners reattached on every show, so phone number and
        // listener changes take effect.
        tvTitle = view.findViewById(R.id.tv_title)
        btnOk = view.findViewById(R.id.btnOk)
        imgClear = view.findViewById(R.id.img_clear)
        et_input = view.findViewById(R.id.et_remark)
        etCode = view.findViewById(R.id.et_code)
        llGetCode = view.findViewById(R.id.ll_get_code)
        tvCodeStatus = view.findViewById(R.id.tv_code_status)

        et_input.setText(GlobalKT.handPhone(mPhoneNum))
        initViewListener()
        // The else-return means initDataListener runs only on the first show, so the countdown
        // observer is never registered twice.
        if (!::coroutineScope.isInitialized) {
            coroutineScope = CoroutineScope(Dispatchers.Main)
        }else return
    initDataListener()
    }

    /**
     * 设置点击事件
     */
    private fun initViewListener() {
        imgClear.setOnClickListener {
            if (view.isShowing) {
                view.dismiss()
                // Closing through the clear icon also stops the countdown and empties the code
                // field, so a later show starts fresh.
                checkCodeViewModelKT!!.endDaojishi()
                etCode.setText("")
            }
        }
        llGetCode.setOnClickListener {
            // checkShake returns true for a quick repeat click on the same view id, and that click
            // is dropped.
            if (AntiShakeUtilKT.checkShake(it.id)) {
                return@setOnClickListener
            }
            mFragmentKT?.showLoading()
            mActivity2?.showLoading()
            coroutineScope.launch {
                paramMap["key"] = ModulebaseInitKT.getMyToken()
                paramMap["moble"] = mPhoneNum
                val code = RepositoryKT.getCode(paramMap)
                // A non-null result counts as sent. Loading is hidden below whether or not the
                // request succeeded.
                if (code != null) {
                    ToastUtils.show("验证码发送成功")
                    llGetCode.isEnabled = false
                    llGetCode.background = ModulebaseInitKT.getContext().resources
                        .getDrawable(R.drawable.btn_radius_purple_bg2_gray)
                    // The row stays disabled until the observer sees the count reach 0.
                    checkCodeViewModelKT!!.startDaojishi(60)
                }
                mFragmentKT?.dismissLoading()
                mActivity2?.dismissLoading()
            }
        }
        btnOk.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) {
                return@setOnClickListener
            }
            if (etCode.text.isNullOrEmpty()) {
                ToastUtils.show("请输入验证码")
                return@setOnClickListener
            }
            coroutineScope.launch {
                mFragmentKT?.showLoading()
                mActivity2?.showLoading()
                paramMap1["moble"] = mPhoneNum
                paramMap1["code"] = etCode.text.toString()
                val isSuccess = RepositoryKT.checkCode(paramMap1)
                mFragmentKT?.dismissLoading()
                mActivity2?.dismissLoading()
                // A null result leaves the dialog open, so the listener is only ever called with
                // true.
                if (isSuccess != null) {
                    if (view.isShowing) {
                        view.dismiss()
                        etCode.setText("")
                        checkCodeViewModelKT!!.endDaojishi()
                        mCheckCodeListener.onCheckCode(true)
                    }
                }
            }
        }
    }
    /**
     * These maps are shared across requests, and each call overwrites the same keys before
     * sending.
     */
    val paramMap: HashMap<String, Any> = HashMap()
    val paramMap1: HashMap<String, Any> = HashMap()
    /**
     * 倒计时
     */
    private fun initDataListener() {
        // The lifecycle owner is picked in the same order as the view model, so the observer is
        // stopped when that activity is destroyed.
        checkCodeViewModelKT!!.daojisshiLiveData.observe( mActivity ?: mActivity2!!,{
            tvCodeStatus.text  = "$it S"
            // At 0, the enabled state, background and label set when the code was sent are
            // restored.
            if(it == 0){
                llGetCode.isEnabled = true
                llGetCode.background = ModulebaseInitKT.getContext().resources
                    .getDrawable(R.drawable.btn_radius_purple_bg2)
                tvCodeStatus.text = "获取验证码"
            }
        })
    }

    interface CheckCodeListener {
        fun onCheckCode(isCheck: Boolean)

    }
}
