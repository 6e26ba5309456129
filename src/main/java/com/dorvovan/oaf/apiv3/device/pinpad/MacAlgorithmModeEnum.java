/*
 * Names the MAC algorithms a caller can choose between.
 */
package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * MAC algorithm.
 */
public enum MacAlgorithmModeEnum {
    CBC,
    X919,
    MAC9606,
    ECB;
}
