/*
 * A single callback that passes the number keyboard's entry as a String, not a numeric type.
 */
package com.torvito.modulebase.baseinterface;

/**
 * 说明：定义数字键盘监听事件
 */
public interface InputNumberListenerKT {

    void onGetNumber(String number);

}
