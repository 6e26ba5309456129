/*
 * Speaks an amount by playing a sequence of short asset clips. One shared instance from with()
 * turns a VoiceBuilder into clip names through VoiceTextTemplate and hands the list to a thread
 * pool. Each worker enters the synchronized start, which chains the clips on one MediaPlayer
 * through its completion listener and waits on a latch until the chain ends, so announcements play
 * one after another instead of overlapping. Reaching the last clip posts PlayEvent(true) on the
 * default EventBus; a load failure posts PlayEvent(false).
 */
package com.torvito.total.utils.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.voice.event.PlayEvent;
import com.torvito.total.utils.voice.util.FileUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class VoicePlay {
    /**
     * volatile pairs with the double-checked locking in with() so other threads never see a
     * half-built instance.
     */
    private static volatile VoicePlay mVoicePlay;
    private ExecutorService mExecutorService;
    /**
     * Taken from the first with() call and kept for the singleton's life; context arguments on
     * later calls are ignored.
     */
    private Context mContext;

    private VoicePlay(Context context) {
        mContext = context;
        // The cached pool creates threads on demand; since start is synchronized, extra threads
        // just wait their turn for the monitor.
        mExecutorService = Executors.newCachedThreadPool();
    }

    public static VoicePlay with(Context context) {
        if (mVoicePlay == null) {
            synchronized (VoicePlay.class) {
                if (mVoicePlay == null) {
                    mVoicePlay = new VoicePlay(context);
                }
            }
        }
        return mVoicePlay;
    }

    public void play(String money) {
        if (MySharedPreferences.getData("VOICE_PAY", true)) {
            VoiceBuilder.Builder builder = new VoiceBuilder.Builder();
            // The package name picks the opening clip: "account_success" for that package,
            // "receipt_success" for any other.
            if (MyApplication.getInstance().getPackageName().equals("com.torvito.total")) {
                builder.start("account_success");
            } else {
                builder.start("receipt_success");
            }
            builder.money(money);
            builder.unit("yuan");
            // false makes the template read the amount as money, with ten, hundred and similar
            // words, instead of digit by digit.
            builder.checkNum(false);
            VoiceBuilder voiceBuilder = builder.builder();
            executeStart(voiceBuilder);
        }
    }

    /**
     * A caller-built VoiceBuilder skips the "VOICE_PAY" preference check done in play(String).
     */
    public void play(VoiceBuilder builder) {
        executeStart(builder);
    }

    private void executeStart(final VoiceBuilder builder) {
        final List<String> list =
                VoiceTextTemplate.genVoiceList(builder);
        // An empty list, as when money is empty, plays nothing and posts no PlayEvent.
        if (list == null || list.isEmpty()) {
            return;
        }
        mExecutorService.execute(() -> start(list));
    }

    /**
     * Holding the monitor through latch.await keeps other queued announcements blocked until this
     * sequence finishes.
     */
    private synchronized void start(final List<String> voiceList) {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        final CountDownLatch latch = new CountDownLatch(1);
        AssetFileDescriptor afd = null;
        try {
            // A one-element array lets the completion lambda advance the index, since captured
            // locals must be effectively final.
            final int[] i = {0};
            // Clip names map to asset files, so "yuan" plays sound/tts_yuan.mp3.
            afd = FileUtils.getAssetFileDescription(mContext, String.format("sound/tts_%s.mp3",
                    voiceList.get(i[0])));
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

            mediaPlayer.prepareAsync();// 异步准备；
            mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
            mediaPlayer.setOnCompletionListener(mp -> {
                // reset returns the same player to idle so the next clip can be loaded; its
                // listeners stay attached, so this handler runs again after each clip.
                mp.reset();
                i[0]++;
                if (i[0] < voiceList.size()) {
                    String voiceName = String.format("sound/tts_%s.mp3",
                            voiceList.get(i[0]));
                    AssetFileDescriptor afd1 = null;
                    try {
                        afd1 = FileUtils.getAssetFileDescription(mContext, voiceName);
                        mp.setDataSource(afd1.getFileDescriptor(), afd1.getStartOffset(),
                                afd1.getLength());
                        mp.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mp.release();
                        // Releasing the latch on failure lets start return, so the next queued
                        // announcement can proceed.
                        latch.countDown();
                        EventBus.getDefault().post(new PlayEvent(false));
                    } finally {
                        if (afd1 != null) {
                            try {
                                afd1.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // After the last clip the player is released and the latch opened, ending this
                    // sequence.
                    mp.release();
                    latch.countDown();
                    EventBus.getDefault().post(new PlayEvent(true));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            latch.countDown();
            EventBus.getDefault().post(new PlayEvent(false));
        } finally {
            // The first clip's descriptor is closed here whether setDataSource succeeded or threw.
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            latch.await();
            notifyAll();//重新唤醒
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
