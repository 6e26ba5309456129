package com.torvito.total.utils.voice;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.ToastUtils;

public class SignVoicePay {
    public static void play(final int resId) {
        if (MySharedPreferences.getData("VOICE_TIP", true)) {
            try {
                final MediaPlayer player = new MediaPlayer();
                AssetFileDescriptor afd = MyApplication.getInstance().getResources().openRawResourceFd(resId);
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                player.setOnPreparedListener(play -> player.start());
                player.prepareAsync();
            } catch (Exception e) {
                ToastUtils.show(e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
