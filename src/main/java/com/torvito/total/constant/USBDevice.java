/*
 * Holds a single int state, passed in at construction, in a public field.
 */
package com.torvito.total.constant;

public class USBDevice {
    public int state = 0;
    public USBDevice(int state) {
        this.state = state;
    }
}
