/*
 * Holds one public int code, set through the constructor and read directly.
 */
package com.torvito.total.print.bluetoothprint.util.A5.event;

/** 连接状态事件 */
public class ConnectEvent {
    private static final String TAG = "ConnectEvent";
    public int msg = 0;

    public ConnectEvent(int msg) {
        this.msg = msg;
    }
}
