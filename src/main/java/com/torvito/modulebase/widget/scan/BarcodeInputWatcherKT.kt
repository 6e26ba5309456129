/*
 * Turns text in an EditText into a barcode callback when an editor action fires. The constructor
 * registers this object as the field's editor-action listener and sets a text input type with the
 * email-address variation. The caller then supplies an OnBarcodeInputListener, which receives only
 * non-empty text.
 */
package com.torvito.modulebase.widget.scan

import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.UIUtilsKT
import com.hjq.toast.ToastUtils

class BarcodeInputWatcherKT(editText: EditText) : TextView.OnEditorActionListener {

    private var mEditText: EditText = editText

    init {
        editText.setOnEditorActionListener(this)
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        GlobalKT.hideSoftInputFromWindow(mEditText)
    }

    private var mOnBarcodeInputListener: OnBarcodeInputListener? = null

    fun setOnBarcodeInputListener(onBarcodeInputListener: OnBarcodeInputListener) {
        mOnBarcodeInputListener = onBarcodeInputListener
    }

    /**
     * Returns true to consume the action in every case except a search action on empty text, which
     * returns false so default handling can proceed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val getSearch = mEditText.text.toString()
            if (TextUtils.isEmpty(getSearch)) {
                ToastUtils.show("请输入搜索内容")
                return false
            }
            if (mOnBarcodeInputListener != null) {
                mOnBarcodeInputListener?.onBarcodeInput(getSearch)
            }
            return true
        } else if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            // A key-driven action arrives with a KeyEvent for both press and release. Releases are
            // swallowed so one press submits once, while a null event falls through and submits.
            if (event?.action == KeyEvent.ACTION_UP) return true
            val getSearch = mEditText.text.toString()
            if (!TextUtils.isEmpty(getSearch)) {
                mOnBarcodeInputListener?.onBarcodeInput(getSearch)
                return true
            } else {
                UIUtilsKT.getFocus(true, mEditText)
                return true
            }
        } else {
            UIUtilsKT.getFocus(true, mEditText)

        }
        return true
    }

    interface OnBarcodeInputListener {
        fun onBarcodeInput(barcode: String?)
    }
}
