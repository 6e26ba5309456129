package com.dorvovan.oaf.apiv3.emv;

/**
 * EMV flow: full, simplified, or quick contactless (qPass).
 */
public enum EmvTransFlowEnum {
    FULL,
    SIMPLE,
    QPASS;
}
