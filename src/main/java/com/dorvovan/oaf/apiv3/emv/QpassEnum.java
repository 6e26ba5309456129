package com.dorvovan.oaf.apiv3.emv;

/**
 * Contactless quick payment schemes.
 */
public enum QpassEnum {
    QPBOC,
    PAYWAVE,
    PAYPASS,
    AMEX,
    DISCOVER,
    JCB;
}
