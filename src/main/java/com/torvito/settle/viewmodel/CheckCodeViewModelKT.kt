/*
 * Runs a countdown on a background Timer and publishes each remaining value through LiveData.
 * startDaojishi replaces any running timer before scheduling, and endDaojishi posts zero and stops
 * the timer.
 */
package com.torvito.settle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torvito.modulebase.base.BaseViewModelKT
import java.util.Timer
import java.util.TimerTask

class CheckCodeViewModelKT : BaseViewModelKT() {
    val daojisshiLiveData = MutableLiveData<Int>()

    var timer = Timer()
    fun startDaojishi(count: Int) {
        var count = count
        // A cancelled Timer cannot take new tasks, so the old one is cancelled and a new one is
        // made. This keeps two countdowns from running at once. Example: count 3 posts 2, 1, then
        // 0, and then stops.
        timer.cancel()
        timer = java.util.Timer()
        // Counts down once per second, posting the remaining value until it reaches zero
        timer.schedule(object : TimerTask() {
            override fun run() {
                count--
                daojisshiLiveData.postValue(count)
                if (count == 0) {
                    timer.cancel()
                }
            }
        }, 1000, 1000)
    }

    fun endDaojishi() {
        daojisshiLiveData.postValue(0)
        timer.cancel()
    }
}
