// Stand-in for com.xinguodu.pincontrol.PinControl (Xinguodu secure PIN pad surface, not served;
// on a device it is a native library). There is no PIN pad here: opening fails, no pad is shown
// and get_next_event never reports an event.
package com.xinguodu.pincontrol;

public class PinControl {
    public static final int NO_DEVICE = -2;

    public int open_pincontrol() {
        return NO_DEVICE;
    }

    public int close_pincontrol() {
        return NO_DEVICE;
    }

    public int set_asterisk_count(int minCount, int maxCount) {
        return NO_DEVICE;
    }

    public int set_pinmode(int mode) {
        return NO_DEVICE;
    }

    public int show_new_pad() {
        return NO_DEVICE;
    }

    public int hide_surface() {
        return NO_DEVICE;
    }

    public int exit_check() {
        return NO_DEVICE;
    }

    public int display_asterisk(int count) {
        return NO_DEVICE;
    }

    public int get_next_event(int[] eventType, int[] arg, byte[] data) {
        return NO_DEVICE;
    }
}
