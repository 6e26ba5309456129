package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Algorithm of the key that decrypts a key being written.
 */
public enum DecryptKeyAlgorithmEnum {
    DES,
    SM4;
}
