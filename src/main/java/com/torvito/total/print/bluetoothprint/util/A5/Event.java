/*
 * Carries an event as an int msg with optional message text and int code, where constructors leave
 * unset fields null or zero.
 */
package com.torvito.total.print.bluetoothprint.util.A5;

public class Event {

    public int msg;
    public String message;
    public int code;

    public Event(int msg) {
        this.msg = msg;
    }

    public Event(int msg, String message) {
        this.msg = msg;
        this.message = message;
    }

    public Event(int msg, String message, int code) {
        this.msg = msg;
        this.message = message;
        this.code = code;
    }
}
