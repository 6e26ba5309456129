package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Whether the PIN keyboard is drawn full screen or as a window.
 */
public enum PinKeyboardViewModeEnum {
    FULLSCREEN,
    WINDOW;
}
