package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Which part of a double-length key a single-DES step uses.
 */
public enum DesKeyModeEnum {
    KEY_ALL,
    KEY_FIRST,
    KEY_LAST;
}
