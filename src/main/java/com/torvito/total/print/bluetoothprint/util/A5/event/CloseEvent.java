/*
 * Holds one public int code, set through the constructor and read directly.
 */
package com.torvito.total.print.bluetoothprint.util.A5.event;

/** 关闭连接事件 */
public class CloseEvent {
    private static final String TAG = "CloseEvent";
    public int msg = 0;

    public CloseEvent(int msg) {
        this.msg = msg;
    }
}
