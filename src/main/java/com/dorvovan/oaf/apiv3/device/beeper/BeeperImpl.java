/*
 * Sounds the beeper through either a BeepDriver instance or the native Ddi.ddi_sys_set_beep call,
 * chosen on every call by FeatureFlags.useBeepDriver().
 */
package com.dorvovan.oaf.apiv3.device.beeper;

import android.content.Context;

import com.dorvovan.oaf.apiv3.FeatureFlags;
import com.dorvovan.oaf.apiv3.device.beeper.Beeper;
import com.xinguodu.ddiinterface.Ddi;

class BeeperImpl implements Beeper {
    private Context context;
    private final BeepDriver driver;

    BeeperImpl(Context context) {
        this.context = context;
        driver = new BeepDriver();
    }

    @Override
    public void beep(int msec) {
        // Negative durations return silently, while zero is passed through.
        if (msec < 0) {
            return;
        }
        try {
            if (FeatureFlags.useBeepDriver()) {
                driver.beep(msec);
            } else {
                Ddi.ddi_sys_set_beep(msec);
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beep(short msec, short frequecy) {
        // Only the frequency is range-checked here, and msec is not.
        if (frequecy < 0) {
            return;
        }
        try {
            if (FeatureFlags.useBeepDriver()) {
                driver.beep(frequecy);
            } else {
                // The duration goes in the high half and the frequency in the low half.
                int res = (msec & 0xffff) << 16;
                // Masking with 0xffff stops sign extension. With msec 100 and frequency 2000 the
                // packed value is 100 * 65536 + 2000 = 6555600.
                res |= frequecy & 0xffff;
                Ddi.ddi_sys_set_beep(res);
            }

        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

    }

}
