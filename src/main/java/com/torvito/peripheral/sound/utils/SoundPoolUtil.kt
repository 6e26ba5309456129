/*
 * Plays queued voice clips one at a time. putQueue appends resource names, playNext takes names
 * until one loads and starts it, and each clip's completion releases its player and calls playNext
 * again through finished. A non-null player marks playback in progress. The queue and player are
 * touched only inside methods locked on the instance.
 */
package com.torvito.peripheral.sound.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import java.util.LinkedList

/**
 * 语音播报队列：每段播报是一组 res/raw 下的音频名，按顺序一段接一段播放；
 * 找不到的音频跳过。putQueue 可在任何线程调用，播放在主线程的回调里衔接。
 */
class SoundPoolUtil private constructor(context: Context) {

    private val context: Context = context.applicationContext
    private val queue = LinkedList<String>()
    private var player: MediaPlayer? = null
    /**
     * Read only when a clip is created, so a new ratio applies from the next clip on.
     */
    private var playRatio = 1.0f

    /** 播放音量 0~1 */
    fun setPlayRatio(ratio: Float) {
        playRatio = ratio.coerceIn(0f, 1f)
    }

    /** 加入一段播报，当前没有在播时立即开始 */
    @Synchronized
    fun putQueue(voices: List<String>) {
        queue.addAll(voices)
        // While a clip plays, the new names wait until its completion reaches them.
        if (player == null) {
            playNext()
        }
    }

    @SuppressLint("DiscouragedApi")
    @Synchronized
    private fun playNext() {
        while (queue.isNotEmpty()) {
            val name = queue.poll() ?: break
            val resId = context.resources.getIdentifier(name, "raw", context.packageName)
            // getIdentifier gives 0 when no raw resource has that name, so the name is dropped and
            // the loop tries the next one.
            if (resId == 0) {
                Log.w(TAG, "no voice $name")
                continue
            }
            val mp = try {
                MediaPlayer.create(context, resId)
            } catch (e: Exception) {
                Log.w(TAG, "cannot play $name", e)
                null
            } ?: continue
            mp.setVolume(playRatio, playRatio)
            mp.setOnCompletionListener {
                it.release()
                finished()
            }
            player = mp
            mp.start()
            return
        }
        // Reached when the queue runs dry or no remaining name could be played, which leaves the
        // player idle for the next putQueue.
        player = null
    }

    @Synchronized
    private fun finished() {
        player = null
        playNext()
    }

    companion object {
        private const val TAG = "SoundPoolUtil"
        private var instance: SoundPoolUtil? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SoundPoolUtil {
            return instance ?: SoundPoolUtil(context).also { instance = it }
        }
    }
}
