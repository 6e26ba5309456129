/*
 * Limits what can be typed into the given EditText to a single leading digit from 1 to 9 with at
 * most `digits` decimal places. All the work is done in onTextChanged: it checks the text against
 * each rule in turn and, when a rule is broken, writes a corrected value back with setText and
 * moves the cursor to the end. setDigits returns the watcher so it can be chained onto the
 * constructor.
 */
package com.torvito.total.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

public class DiscountTextWatcher implements TextWatcher {
    private EditText editText;
    /**
     * Maximum number of characters kept after the decimal point.
     */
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
            // A leading "0" or "." replaces the whole text with "1", so "0.5" and ".7" both become
            // "1".
            if (s.toString().startsWith("0") || s.toString().startsWith(".")) {
                s = "1";
                editText.setText("1");
                editText.setSelection(1);
            }
            // With digits 2, "1.234" has 5 - 1 - 1 = 3 decimals, which is more than 2, so it is
            // cut to subSequence(0, 1 + 2 + 1) = "1.23".
            if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
                Log.i("dd", "onTextChanged: bbb " + s);
            }
            // Two or more integer digits keep only the first, e.g. "85" becomes "8" and "12.5" becomes "1.5".
            int point = s.toString().indexOf(".");
            String intPart = point < 0 ? s.toString() : s.toString().substring(0, point);
            if (Double.parseDouble(intPart) >=
                    10) {
                s = intPart.substring(0, 1) + (point < 0 ? "" : s.toString().substring(point));
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
