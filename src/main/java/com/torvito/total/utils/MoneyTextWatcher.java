/*
 * Keeps a money amount typed into an EditText well formed by rewriting the field inside
 * onTextChanged. It cuts decimals beyond digits places, turns a lone "." into "0.", drops the
 * second character after a leading 0 unless it is ".", and cuts values above 100000000 to eight
 * characters. Only text that passes every check reaches the optional DataChangeListener.
 */
package com.torvito.total.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;
    /**
     * Allowed decimal places. setDigits returns this, so the call can be chained after the
     * constructor.
     */
    private int digits = 2;
    private DataChangeListener mDataChangeListener;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher(EditText editText, DataChangeListener dataChangeListener) {
        this.editText = editText;
        this.mDataChangeListener = dataChangeListener;
    }

    public MoneyTextWatcher setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 删除“.”后面超过digits位后的数据
        if (s.toString().contains(".")) {
            // With digits 2, "12.345" has 3 places after the point (6 - 1 - 2), so it is cut to
            // subSequence(0, 5), giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // 如果"."在起始位置,则起始位置自动补0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // 如果起始位置为0,and第二位不是"."(即不是0.几),则验证不合法
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // "05" resets the field to "0", while "0.5" passes.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }

        if (!TextUtils.isEmpty(s.toString())) {
            // 1E08 itself is allowed. "123456789" is over the limit and is cut to "12345678".
            if (Double.parseDouble(s.toString()) > 1E08) {
                ToastUtils.show("最大输入为100000000");
                editText.setText(s.subSequence(0, 8));
                editText.setSelection(8);
                return;
            }
        }
        if (null != mDataChangeListener) {
            mDataChangeListener.dataChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface DataChangeListener {
        void dataChange();
    }
}
