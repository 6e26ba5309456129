/*
 * Confirmation callback passing amount and remark, both as raw strings.
 */
package com.torvito.total.myinterface;

public interface onRepaymentListener {
    void onOkClick(String amount, String remark);
}
