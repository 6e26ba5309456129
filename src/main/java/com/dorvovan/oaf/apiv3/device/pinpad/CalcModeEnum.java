package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Direction of a calculation with a key.
 */
public enum CalcModeEnum {
    ENCRYPT,
    DECRYPT;
}
