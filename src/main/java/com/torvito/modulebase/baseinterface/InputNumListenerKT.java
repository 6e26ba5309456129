/*
 * A single callback that passes the quantity keyboard's value as an int.
 */
package com.torvito.modulebase.baseinterface;

/**
 * 说明：定义数量键盘监听事件
 */

public interface InputNumListenerKT {
    void onGetVlue(int number);
}
