package com.dorvovan.oaf.apiv3.device.scanner;

/**
 * Barcode symbologies. The decoder engine takes a symbology by this enum's ordinal, so the order
 * of the constants is fixed.
 */
public enum SymbolEnum {
    EAN8,
    UPCE0,
    UPCE1,
    UPCA,
    EAN13,
    COMPOSITE,
    RSS,
    CODABAR,
    CODE39,
    CODE93,
    CODE128,
    PDF417,
    QR,
    DATAMATRIX;
}
