/*
 * Shows a modal input dialog built from one layout and passes the typed text to a callback. Each
 * of the four show variants builds a new dialog and finds its title, OK button, clear icon and
 * text field. The variants differ only in prefilled text, hint or input type. The found views and
 * the single listener are fields shared by every variant, so setOkListener must run before the
 * user taps OK.
 */
package com.torvito.modulebase.widget.dialog

import android.app.Activity
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torvito.modulebase.R

class ShowInputMessageDialogKT(activity: Activity) {
    private val mActivity = activity
    /**
     * Set only inside a show call; reading any of these before one runs throws, because they are
     * lateinit.
     */
    private lateinit var view: CommonDialogKT
    private lateinit var tvTitle: TextView
    private lateinit var btnOk: TextView
    private lateinit var imgClear: ImageView
    private lateinit var et_input: EditText

    fun show(message: String?, btn: String?, clear: Boolean) {
        view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_show_input_message_kt)
        // Back presses and outside taps cannot close the dialog, so only the clear icon or the OK
        // button dismisses it.
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        tvTitle = view.findViewById(R.id.tv_title)
        btnOk = view.findViewById(R.id.btnOk)
        imgClear = view.findViewById(R.id.img_clear)
        et_input = view.findViewById(R.id.et_remark)
        tvTitle.text = message
        btnOk.text = btn
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout, so the rest of the dialog
        // does not shift when it is hidden.
        if (clear) {
            imgClear.visibility = View.VISIBLE
        } else {
            imgClear.visibility = View.INVISIBLE
        }
        // Closing through the clear icon never calls the listener, so the caller gets no result
        // for a dismissed dialog.
        imgClear.setOnClickListener {
            view.dismiss()
        }
        // The text is read when OK is tapped, after dismissing, and is passed as a plain String
        // that may be empty.
        btnOk.setOnClickListener {
            view.dismiss()
            mOkDialogListener.onOkClick(it, et_input.text.toString())
        }
    }
    fun show(message: String?, btn: String?,content:String?, clear: Boolean) {
        view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_show_input_message_kt)
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        tvTitle = view.findViewById(R.id.tv_title)
        btnOk = view.findViewById(R.id.btnOk)
        imgClear = view.findViewById(R.id.img_clear)
        et_input = view.findViewById(R.id.et_remark)
        tvTitle.text = message
        btnOk.text = btn
        // A null content skips setText, so the field keeps the text it was inflated with.
        if (content!=null){
            et_input.setText(content)
        }
        if (clear) {
            imgClear.visibility = View.VISIBLE
        } else {
            imgClear.visibility = View.INVISIBLE
        }
        imgClear.setOnClickListener {
            view.dismiss()
        }
        btnOk.setOnClickListener {
            view.dismiss()
            mOkDialogListener.onOkClick(it, et_input.text.toString())
        }
    }

    fun showPassword(message: String?, btn: String?,hint:String?, clear: Boolean) {
        view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_show_input_message_kt)
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        tvTitle = view.findViewById(R.id.tv_title)
        btnOk = view.findViewById(R.id.btnOk)
        imgClear = view.findViewById(R.id.img_clear)
        et_input = view.findViewById(R.id.et_remark)
        // Overrides the layout's input type with a masked text password type.
        et_input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        tvTitle.text = message
        btnOk.text = btn
        // Only a non-null hint overrides the field's hint.
        if (hint!=null){
            et_input.hint = hint
        }
        if (clear) {
            imgClear.visibility = View.VISIBLE
        } else {
            imgClear.visibility = View.INVISIBLE
        }
        imgClear.setOnClickListener {
            view.dismiss()
        }
        btnOk.setOnClickListener {
            view.dismiss()
            mOkDialogListener.onOkClick(it, et_input.text.toString())
        }
    }
    fun showPhoneNum(message: String?, btn: String?,hint:String?, clear: Boolean) {
        view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_show_input_message_kt)
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        tvTitle = view.findViewById(R.id.tv_title)
        btnOk = view.findViewById(R.id.btnOk)
        imgClear = view.findViewById(R.id.img_clear)
        et_input = view.findViewById(R.id.et_remark)
        // Replaces the layout's input type with the plain number class, so no signed or decimal
        // variation flags are set.
        et_input.inputType = InputType.TYPE_CLASS_NUMBER
        tvTitle.text = message
        btnOk.text = btn
        if (hint!=null){
            et_input.hint = hint
        }
        if (clear) {
            imgClear.visibility = View.VISIBLE
        } else {
            imgClear.visibility = View.INVISIBLE
        }
        imgClear.setOnClickListener {
            view.dismiss()
        }
        btnOk.setOnClickListener {
            view.dismiss()
            mOkDialogListener.onOkClick(it, et_input.text.toString())
        }
    }
    /**
     * One listener serves every show variant. The click lambdas read this field when tapped, so
     * replacing it also redirects dialogs already on screen.
     */
    private lateinit var mOkDialogListener: OkDialogListener
    fun setOkListener(onItemClickListener: OkDialogListener) {
        mOkDialogListener = onItemClickListener
    }

    /**
     * view receives the tapped OK view, and content receives the field's text at that moment.
     */
    interface OkDialogListener {
        fun onOkClick(view: View?, content: String)
    }

}
