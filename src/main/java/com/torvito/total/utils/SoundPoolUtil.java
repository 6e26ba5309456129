/*
 * Keeps one SoundPool with the click sound loaded at construction and plays sounds by ID through
 * it. play passes full volume on both channels, priority 0, no looping and normal rate.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.media.SoundPool;

import com.torvito.total.R;

public class SoundPoolUtil {
    private static SoundPoolUtil soundPoolUtil;
    private SoundPool soundPool;

    public static SoundPoolUtil getInstance(Context context) {
        if (soundPoolUtil == null) {
            soundPoolUtil = new SoundPoolUtil(context);
        }
        return soundPoolUtil;
    }

    private SoundPoolUtil(Context context) {
        soundPool = new SoundPool.Builder().build();
        soundPool.load(context, R.raw.clicksound, 1);
    }

    public void play(int number) {
        soundPool.play(number, 1, 1, 0, 0, 1);
    }
}
