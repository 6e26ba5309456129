package com.dorvovan.oaf.apiv3.device.printer;

/**
 * Print darkness; LEVEL_0 is the lightest.
 */
public enum GrayLevelEnum {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2;
}
