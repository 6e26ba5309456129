package com.dorvovan.oaf.apiv3.device.beeper;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Beeps through the system's tone generator.
 */
public class BeepDriver {
    private ToneGenerator toneGenerator;

    /**
     * @param msec length of the beep in milliseconds
     */
    public synchronized void beep(int msec) {
        if (msec <= 0) {
            return;
        }
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, msec);
        } catch (RuntimeException e) {
            // No audio output available: no beep.
            toneGenerator = null;
        }
    }
}
