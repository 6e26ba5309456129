/*
 * Holds the camera scanner settings passed to Scanner2.initScanner. A new instance uses the back
 * camera, autofocus on, an interval of 0 and no custom bundle.
 */
package com.dorvovan.oaf.apiv3.device.scanner;

import android.os.Bundle;

/**
 * Camera scanner settings.
 */
public class ScannerCfgEntity {
    /** 前置摄像头 */
    private boolean usedFrontCcd;
    private boolean autoFocus = true;
    /** 两次解码的最小间隔，毫秒 */
    private int interval;
    /** "flash_mode" ("on"/"off"), "dis_exposure" (boolean), "exposure" (float) */
    private Bundle customBundle;

    public boolean isUsedFrontCcd() {
        return usedFrontCcd;
    }

    public void setUsedFrontCcd(boolean usedFrontCcd) {
        this.usedFrontCcd = usedFrontCcd;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public Bundle getCustomBundle() {
        return customBundle;
    }

    /**
     * The bundle is stored as given, so later changes the caller makes to it show through this
     * getter.
     */
    public void setCustomBundle(Bundle customBundle) {
        this.customBundle = customBundle;
    }
}
