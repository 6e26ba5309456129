package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Block cipher mode for DUKPT data encryption.
 */
public enum DesAlgorithmModeEnum {
    ECB,
    CBC;
}
