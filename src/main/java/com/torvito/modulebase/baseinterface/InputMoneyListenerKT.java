/*
 * A single callback that passes the amount keyboard's value as a double.
 */
package com.torvito.modulebase.baseinterface;

/**
 * 说明：定义金额键盘监听事件
 */

public interface InputMoneyListenerKT {
    void onGetVlue(double m);
}
