package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Block cipher mode.
 */
public enum CipherModeEnum {
    ECB,
    CBC;
}
