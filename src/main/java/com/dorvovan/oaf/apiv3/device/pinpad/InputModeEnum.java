package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * How typed text is echoed: in plain text, or masked as a password.
 */
public enum InputModeEnum {
    TEXT,
    PASSWORD;
}
