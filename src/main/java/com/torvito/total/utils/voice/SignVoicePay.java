/*
 * Plays one raw sound resource without blocking the caller when the "VOICE_TIP" preference is on.
 * Each call makes a fresh MediaPlayer that releases itself on completion or on error.
 */
package com.torvito.total.utils.voice;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.ToastUtils;

public class SignVoicePay {
    public static void play(final int resId) {
        // With default true, tips play until the preference is explicitly stored as false.
        if (MySharedPreferences.getData("VOICE_TIP", true)) {
            try {
                final MediaPlayer player = new MediaPlayer();
                AssetFileDescriptor afd = MyApplication.getInstance().getResources().openRawResourceFd(resId);
                try {
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } finally {
                    // Closed in finally so the descriptor is not left open when setDataSource
                    // throws.
                    afd.close();
                }

                player.setOnPreparedListener(play -> player.start());
                player.setOnCompletionListener(mp -> mp.release());
                player.setOnErrorListener((mp, what, extra) -> {
                    mp.release();
                    return true;
                });
                // Returns at once; playback begins in the prepared listener set above.
                player.prepareAsync();
            } catch (Exception e) {
                // Any setup failure is shown to the user as a toast with the exception message.
                ToastUtils.show(e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
