package com.daltadex.teams.util

import android.os.Handler
import android.os.Looper

/**
 * Concurrency utilities in order to easily run code on UI thread or on a background thread
 */

object ConcurrencyUtils {

    /**
     * Each access builds a new Handler on the main looper. The lock covers only that construction.
     */
    private val concurrencyHandler: Handler
        get() = synchronized(ConcurrencyUtils::class.java) {
            return Handler(Looper.getMainLooper())
        }

    /**
     * Check if executing on main thread
     * @return true means executing on main thread, false means not executing on main thread
     */
    private val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Runs the given Runnable:
     * * inline if current thread is the main thread
     * * posted to the main thread message queue
     * @param runnable
     */
    fun runOnMain(runnable: Runnable){
        // On the main thread the runnable finishes before runOnMain returns. Otherwise it runs
        // later, after earlier queued messages.
        if(isMainThread) {
            runnable.run()
        } else {
            concurrencyHandler.post(runnable)
        }
    }
}
