package com.torvito.total.utils;

import android.widget.EditText;

/**
 * 充值金额输入：最多两位小数、不以多个 0 开头，规则同 MoneyTextWatcher。
 */
public class RechargeMoneyTextWatcher extends MoneyTextWatcher {

    public RechargeMoneyTextWatcher(EditText editText, DataChangeListener dataChangeListener) {
        super(editText, dataChangeListener);
    }
}
