/*
 * Callback returning an entered double money value to the implementer.
 */
package com.torvito.total.myinterface;

public interface InputMinqingListener {
    void onGetMinqingVlue(double money);
}
