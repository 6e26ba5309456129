package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Key algorithm of the PIN pad: DES/3DES, SM4 (national standard) or DUKPT.
 */
public enum AlgorithmModeEnum {
    DES,
    SM4,
    DUKPT;
}
