package com.dorvovan.oaf.apiv3.device.led;

/**
 * The terminal's indicator lights.
 */
public enum LightModeEnum {
    BLUE,
    YELLOW,
    GREEN,
    RED;
}
