/*
 * Counts elapsed recording seconds on the main thread. repeatDelayed schedules a runnable that
 * adds a second to the counters and then runs the callback. recorderTime turns the counters into
 * text, cancel stops the ticks and reset zeroes the counters.
 */
package com.daltadex.teams.util

import android.os.Handler
import android.os.Looper

/**
 * 录音持续时间控制类
 */
class RecordingTimerUtil {
    var totalLength = 0
    var second = 0
    var minute = 0
    private var handler:Handler? = null


    fun reset(){
        second = 0
        minute = 0
        totalLength = 0
    }

    /**
     * 满 60 秒进位为一分钟，返回 mm:ss 格式的时间
     */
    fun recorderTime():String{
        if(second == 60){
            minute++
            second = 0
        }
        return (String.format("%02d:%02d", minute, second))
    }


    fun repeatDelayed(delay: Long, todo: () -> Unit) {
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(object :Runnable{
            override fun run() {
                second++
                totalLength++
                todo()
                // The runnable posts itself again, so ticks continue until cancel removes them.
                handler?.postDelayed(this, delay)
            }

        },delay)
    }

    fun cancel() {
        handler?.removeCallbacksAndMessages(null)
    }
}
