/*
 * Gives a short scan acknowledgement: a 150 ms tone on the music stream when the ringer is in
 * normal mode and, if asked, a 200 ms vibration. Tone or vibration failures are logged and
 * skipped, so a device lacking either still returns normally.
 */
package com.torvito.total.scan;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

/**
 * 扫码成功提示：短促的“嘀”一声（静音模式下不响），可同时振动。
 */
public class RxBeepTool {

    private static final String TAG = "RxBeepTool";
    private static final long VIBRATE_DURATION = 200L;
    private static final int BEEP_DURATION = 150;

    public static void playBeep(Activity activity, boolean vibrate) {
        if (activity == null) {
            return;
        }
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A missing AudioManager still gets the beep; silent and vibrate ringer modes skip it.
        if (audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            try {
                ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                tone.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION);
                // The generator is released 50 ms after the tone's length, posted on the window's
                // view so it runs on the UI thread after the tone ends.
                activity.getWindow().getDecorView().postDelayed(tone::release, BEEP_DURATION + 50);
            } catch (RuntimeException e) {
                Log.w(TAG, "beep not available", e);
            }
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                try {
                    // API 26 and up take a VibrationEffect; older versions use the duration-only
                    // call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(VIBRATE_DURATION);
                    }
                } catch (SecurityException e) {
                    Log.w(TAG, "no vibrate permission", e);
                }
            }
        }
    }
}
