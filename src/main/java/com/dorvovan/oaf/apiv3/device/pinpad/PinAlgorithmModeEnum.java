package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * PIN block format.
 */
public enum PinAlgorithmModeEnum {
    ISO9564FMT0,
    ISO9564FMT1,
    ISO9564FMT3;
}
