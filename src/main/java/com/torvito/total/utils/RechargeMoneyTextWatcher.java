/*
 * Keeps a money field valid while it is typed. onTextChanged applies a chain of corrections: it
 * trims extra decimals, prefixes a lone dot with 0, cuts leading zeros and caps the value. Each
 * correction writes the text back through setText, which runs this watcher again on the new text.
 * Only text that passes every check reaches the listener.
 */
package com.torvito.total.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * 充值金额输入：最多两位小数、不以多个 0 开头，规则同 MoneyTextWatcher，
 * 用于 EditText 以及可编辑的 TextView。
 */
public class RechargeMoneyTextWatcher implements TextWatcher {

    private static final int DIGITS = 2;
    private final TextView textView;
    private final MoneyTextWatcher.DataChangeListener dataChangeListener;

    public RechargeMoneyTextWatcher(TextView textView, MoneyTextWatcher.DataChangeListener dataChangeListener) {
        this.textView = textView;
        this.dataChangeListener = dataChangeListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 删除“.”后面超过两位后的数据
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > DIGITS) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + DIGITS + 1);
            setText(s);
        }
        // 如果"."在起始位置,则起始位置自动补0
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            setText(s);
        }
        // 如果起始位置为0,且第二位不是"."(即不是0.几),则不合法
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                && !s.toString().substring(1, 2).equals(".")) {
            setText(s.subSequence(0, 1));
            return;
        }
        // Example: "123456789" is above 1E08, so it is cut to its first eight characters,
        // "12345678".
        if (!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) > 1E08) {
            ToastUtils.show("最大输入为100000000");
            setText(s.subSequence(0, 8));
            return;
        }
        if (null != dataChangeListener) {
            dataChangeListener.dataChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** Replaces the text (this watcher runs again on it) and puts the cursor at its end. */
    private void setText(CharSequence text) {
        textView.setText(text);
        CharSequence shown = textView.getText();
        if (shown instanceof Spannable) {
            Selection.setSelection((Spannable) shown, shown.length());
        }
    }
}
