package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Kind of DUKPT initial key: base derivation key or initial PIN encryption key.
 */
public enum DukptKeyTypeEnum {
    BDK,
    IPEK;
}
