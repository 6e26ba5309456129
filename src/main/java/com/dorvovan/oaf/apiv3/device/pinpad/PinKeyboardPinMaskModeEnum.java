package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Whether entered PIN digits are shown.
 */
public enum PinKeyboardPinMaskModeEnum {
    VISIBLE,
    INVISIBLE;
}
