/*
 * Sounds the terminal's beeper for a length, optionally at a frequency.
 */
package com.dorvovan.oaf.apiv3.device.beeper;

/**
 * The terminal's beeper.
 */
public interface Beeper {
    void beep(int msec);

    void beep(short msec, short frequency);
}
