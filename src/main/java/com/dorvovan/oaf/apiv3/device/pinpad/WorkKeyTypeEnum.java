package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Kinds of work key under a master key.
 */
public enum WorkKeyTypeEnum {
    PINKEY,
    MACKEY,
    TDKEY,
    ENCRYPTIONKEY;
}
