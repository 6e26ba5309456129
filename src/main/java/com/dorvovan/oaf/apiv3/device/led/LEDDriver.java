/*
 * Declares LED control, either by four colour flags at once or by one light mode switched on or
 * off.
 */
package com.dorvovan.oaf.apiv3.device.led;

public interface LEDDriver {
    void setLed(boolean red, boolean green, boolean yellow, boolean blue);

    void setLed(LightModeEnum mode, boolean on);
}
