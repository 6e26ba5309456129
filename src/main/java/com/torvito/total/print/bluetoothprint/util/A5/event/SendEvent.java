/*
 * Holds one public int code, set through the constructor and read directly.
 */
package com.torvito.total.print.bluetoothprint.util.A5.event;

public class SendEvent {
    private static final String TAG = "SendEvent";
    public int msg = 0;

    public SendEvent(int msg) {
        this.msg = msg;
    }
}
