package com.dorvovan.oaf.apiv3.device.scanner;

import android.util.Size;
import android.view.Surface;

import java.util.Set;

/**
 * Barcode scanning with the camera: set up, give a preview surface, start, stop.
 */
public interface Scanner2 {
    /** @param symbols the symbologies to decode; null for the default list */
    void initScanner(ScannerCfgEntity scannerCfgEntity, Set<SymbolEnum> symbols);

    void setSurface(Surface surface, int width, int height);

    /** The preview size that best fits the surface; needs setSurface first. */
    Size getBestPreviewSize();

    void start(OnScannerListener scannerListener);

    void stop();

    void switchCamera(boolean useFrontCamera);

    void flashTrigger(boolean enable);

    void focusTrigger(boolean enable);

    void setZoom(float zoom);
}
