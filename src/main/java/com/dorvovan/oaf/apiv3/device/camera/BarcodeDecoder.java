package com.dorvovan.oaf.apiv3.device.camera;

import com.dorvovan.oaf.apiv3.device.scanner.SymbolEnum;

import java.util.Set;

/**
 * Decodes barcodes in camera frames.
 */
interface BarcodeDecoder {
    /** @param symbolEnums the symbologies to look for; null for the default list */
    void setSymbologies(Set<SymbolEnum> symbolEnums);

    /** @return the text of the barcode found in the frame, or null */
    String decode(byte[] data, int width, int height);

    void close();
}
