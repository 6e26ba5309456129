package com.torvito.total.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

/**
 * Limits a discount entry to one integer digit below 10 plus at most `digits` decimals, e.g.
 * "8.456" with 2 digits becomes "8.45".
 */
public class DiscountTextWatcher implements TextWatcher {
    private EditText editText;
    private int digits = 2; // 默认保留2位小数

    public DiscountTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public DiscountTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s.toString())) {
            // A leading "0" or "." replaces the whole text with "1", so values below 1 are never
            // accepted.
            if (s.toString().startsWith("0") || s.toString().startsWith(".")) {
                s = "1";
                editText.setText("1");
                editText.setSelection(1);
            }
            if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
                Log.i("dd", "onTextChanged: bbb " + s);
            }
            // Without a point, two or more digits keep only the first, e.g. "85" becomes "8".
            if (!s.toString().contains(".") && Double.parseDouble(s.toString()) >=
                    10) {
                s = s.subSequence(0, 1);
                editText.setText(s);
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
