/*
 * A single callback with no arguments, so implementers receive no input data.
 */
package com.torvito.modulebase.baseinterface;

/**
 * 说明：关闭软键盘监听事件
 */
public interface InputCloseListenerKT {

    void onInputClose();

}
