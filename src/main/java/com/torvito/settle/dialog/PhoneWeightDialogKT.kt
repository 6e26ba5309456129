/*
 * Shows a weighing dialog for one order product: the user types a quantity, a text watcher trims
 * the input and keeps a running total of unit price times quantity, and the OK button hands the
 * price, quantity, a fixed discount and the remark to a listener. setOnOkClickListener has to be
 * called before OK is tapped, because the listener field is lateinit. The view fields are rebound
 * on every show call, so they always refer to the dialog shown last.
 */
package com.torvito.settle.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.settle.R

/**
 * Description:手机称重
 */
class PhoneWeightDialogKT(private val mActivity: Activity) {
    private lateinit var mOkDialogListener: OnOkClickListener

    /**
     * Quantity last parsed by afterTextChanged; OK passes this value as the weight rather than
     * parsing the field again. Empty input or a lone "." sets it to 0.0.
     */
    private var dialogProductNum: Double = 0.0


    fun show(orderProduct: OrderProductKT) {
        val dialogView =
            LayoutInflater.from(mActivity).inflate(R.layout.dialog_phone_product_weighing, null)

        val dialog = MaterialDialog.Builder(mActivity)
            .customView(dialogView, false)
            .show()
        // Each show inflates a new layout and builds a new dialog, so these lookups rebind the
        // lateinit view fields to the newest views.
        imgClose = dialogView.findViewById(R.id.imgClose)
        tvProductName = dialogView.findViewById(R.id.tv_product_name)
        tvTaste = dialogView.findViewById(R.id.tv_taste)
        tvUnitPrice = dialogView.findViewById(R.id.tv_unit_price)
        tvUnit = dialogView.findViewById(R.id.tv_unit)
        editNum = dialogView.findViewById(R.id.edit_num)
        editRemark = dialogView.findViewById(R.id.edit_remark)
        tvPrice = dialogView.findViewById(R.id.tv_price)
        btnOkSelect = dialogView.findViewById(R.id.btnOkSelect)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        btnOkSelect.setOnClickListener {
            try {
                // only validates that the entered quantity is a number
                editNum.text.toString().toDouble()
                // Reaching here means the text parsed as a number; text such as "abc" jumps to the
                // catch and leaves the dialog open.
                dialog.dismiss()
                // Arguments are the product's unit price, the quantity held in dialogProductNum, a
                // fixed discount of 10.0 and the remark text.
                mOkDialogListener.okClick(
                    orderProduct.sv_p_unitprice,
                    dialogProductNum,
                    10.toDouble(),
                    editRemark.text.toString()
                )
            } catch (e: Exception) {
                // Only the error on the quantity field is set, so the user can correct the value
                // and tap OK again.
                editNum.error = "请输入合理的数量"
            }
        }

        tvProductName.text = orderProduct.sv_p_name
        tvUnitPrice.text = orderProduct.sv_p_unitprice.getDoubleMoney()
        // The label is the bare caption when the product has no unit; otherwise the unit goes in
        // parentheses after it.
        var unit = "数量"
        if (orderProduct.sv_p_unit.isNotEmpty()) {
            unit = "数量(${orderProduct.sv_p_unit})"
        }
        tvUnit.text = unit

        editNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(input: CharSequence, i: Int, i1: Int, i2: Int) {
                var input = input
                // keep at most four decimal places
                if (input.toString().contains(".")) {
                    // Counts the characters after the dot. For "1.23456" that is 7 - 1 - 1 = 5,
                    // which is over 4, so the text is cut at the dot's index + 5, giving "1.2345".
                    if (input.length - 1 - input.toString().indexOf(".") > 4) {
                        input = input.toString()
                            .subSequence(0, input.toString().indexOf(".") + 5)
                        // setText runs this watcher again with the shortened text, and the cursor
                        // is moved to the end so typing continues there.
                        editNum.setText(input)
                        editNum.setSelection(input.length)
                    }
                }
                // no leading zero unless followed by a decimal point
                if (input.toString().startsWith("0")) {
                    // For "05" the trimmed length is 2 and the second character is "5", so the
                    // field is reset to "0". "0.5" is kept because its second character is a dot.
                    if (input.toString().trim { it <= ' ' }.length > 1) {
                        val str = input.toString().substring(1, 2)
                        if (str != ".") {
                            editNum.setText(input.subSequence(0, 1))
                            editNum.setSelection(1)
                            return
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // A lone dot cannot be parsed as a number, so it is handled like empty input and
                // the total shows 0.
                if (TextUtils.isEmpty(editable.toString()) || editable.toString() == ".") {
                    dialogProductNum = 0.0
                    tvPrice.text = "0"
                    return
                }

                    // The text is parsed on every edit, so dialogProductNum also reflects the
                    // shortenings made in onTextChanged.
                    dialogProductNum = editNum.text.toString()
                        .trim { it <= ' ' }.toDouble()
                    // The total shown is CalculateUtilKT.multiply of the unit price and the parsed
                    // quantity, formatted by getDoubleMoney.
                    tvPrice.text =
                        (CalculateUtilKT.multiply(orderProduct.sv_p_unitprice, dialogProductNum)).getDoubleMoney()
            }
        })
    }

    private lateinit var editRemark: EditText
    private lateinit var btnOkSelect: Button
    private lateinit var tvUnit: TextView
    private lateinit var tvUnitPrice: TextView
    private lateinit var tvTaste: TextView
    private lateinit var tvProductName: TextView
    private lateinit var imgClose: ImageView
    private lateinit var tvPrice: TextView
    private lateinit var editNum: AutoCompleteTextView

    /**
     * Stores the single listener that the OK button calls; a later call replaces the earlier one.
     */
    fun setOnOkClickListener(onOkClickListener: OnOkClickListener) {
        mOkDialogListener = onOkClickListener
    }

    interface OnOkClickListener {
        fun okClick(changePice: Double, weight: Double, disCount: Double, remark: String?)
    }


}
