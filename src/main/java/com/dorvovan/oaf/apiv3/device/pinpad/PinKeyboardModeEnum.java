package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Layout of the PIN keys: fixed or shuffled.
 */
public enum PinKeyboardModeEnum {
    FIXED,
    RANDOM;
}
