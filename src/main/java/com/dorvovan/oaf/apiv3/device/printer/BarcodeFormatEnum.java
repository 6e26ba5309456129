package com.dorvovan.oaf.apiv3.device.printer;

/**
 * One-dimensional barcode formats the printer draws.
 */
public enum BarcodeFormatEnum {
    CODE_128;
}
