/*
 * Passes one double amount back; InputNumListener's same-named method takes an int instead.
 */
package com.torvito.total.myinterface;

public interface InputMoneyListener {
    void onGetVlue(double money);
}
