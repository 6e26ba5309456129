package com.dorvovan.oaf.apiv3.emv;

/**
 * Contactless path the kernel took: full EMV or magnetic stripe data (MSD).
 */
public enum EmvModeEnum {
    EMV,
    MSD;
}
