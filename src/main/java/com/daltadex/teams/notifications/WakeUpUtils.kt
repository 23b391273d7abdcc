/*
 * Holds the process-wide CPU wake lock and Wi‑Fi lock on behalf of background work, and releases
 * both after a delay that can be extended but never shortened. acquireLocksInBackground takes the
 * locks and moves a single release runnable posted on the main-thread handler. onForeground and
 * onBackground flip the background flag: the first releases everything, the second holds the locks
 * for 40 s.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils

object WakeUpUtils {
    /**
     * Hard timeout on the wake lock, so the CPU lock lapses after ten minutes even if the runnable
     * never releases it.
     */
    private const val CPU_WAKE_LOCK_TIMEOUT = 10 * 60 * 1000L
    private const val WAKEUP_CPU_LOCK_TAG = "TeamsAndroid:CpuLock"
    private const val WAKEUP_WIFI_LOCK_TAG = "TeamsAndroid:WifiLock"

    const val CALL_NOTIFICATION_UCM_PUSH_LOCKS_HOLD_TIME = 25 * 1000L
    const val UNCONDITIONAL_PUSH_LOCKS_HOLD_TIME = 25 * 1000L
    const val PHONE_SERVICE_SUSPEND_LOCKS_HOLD_TIME = 40 * 1000L
    /**
     * Epoch time in ms when the pending release is due; 0 means that none is scheduled.
     */
    private var time2ReleaseLock = 0L
    private var wakeLock: PowerManager.WakeLock? = null
    private var wifiLock: WifiManager.WifiLock? = null
    /**
     * Starts as true, so acquisitions work before the first onForeground or onBackground call.
     */
    private var isAppInBackground: Boolean = true
    private val handler = Handler(Looper.getMainLooper())
    private val runnable =
        Runnable {
            TeamsLogger.info("Utils", "Release background lock in runnable")
            releaseLocks()
        }

    private fun acquireWakeLock() {
        if (wakeLock == null) {
            val powerManager = TeamsApplication.get().getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                WAKEUP_CPU_LOCK_TAG)
        }
        wakeLock?.let {
            TeamsLogger.info("Utils", "acquireWakeLock - isHeld: ${it.isHeld}")
            // The lock is acquired only when not already held, so repeated calls do not stack
            // holds.
            if (!it.isHeld) {
                it.acquire(CPU_WAKE_LOCK_TIMEOUT) // Means the service will use this lock no more than CPU_WAKE_LOCK_TIMEOUT in case of SW error
            }
        }
    }

    private fun acquireWifiLock() {
        if (wifiLock == null) {
            val wifiManager = TeamsApplication.get().getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiLock = wifiManager.createWifiLock(if (OSUtils.hasAndroid10()) WifiManager.WIFI_MODE_FULL_HIGH_PERF else WifiManager.WIFI_MODE_FULL, WAKEUP_WIFI_LOCK_TAG)
            // Not reference-counted, so one release frees the lock however many times it was
            // acquired.
            wifiLock?.setReferenceCounted(false)
        }
        wifiLock?.let {
            TeamsLogger.info("Utils", "acquireWifiLock - isHeld: ${it.isHeld}")
            if (!it.isHeld) {
                it.acquire()
            }
        }
    }

    private fun releaseWifiLock() {
        wifiLock?.let {
            TeamsLogger.info("Utils", "releaseWifiLock - isHeld: ${it.isHeld}")
            if (it.isHeld) {
                it.release()
            }
        }
        // The field is cleared, so the next acquire creates a fresh lock.
        wifiLock = null
    }

    private fun releaseWakeLock() {
        wakeLock?.let {
            TeamsLogger.info("Utils", "releaseWakeLock - isHeld: ${it.isHeld}")
            if (it.isHeld) {
                it.release()
            }
        }
        wakeLock = null
    }

    private fun releaseLocks() {
        TeamsLogger.info("Utils", "Release background lock")
        // Resetting the deadline to 0 lets the next acquire schedule a release for any delay.
        time2ReleaseLock = 0
        handler.removeCallbacks(runnable)
        releaseWifiLock()
        releaseWakeLock()
    }

    fun acquireLocksInBackground(releaseDelay: Long = CPU_WAKE_LOCK_TIMEOUT) {
        // While the app is in the foreground, callers get no locks at all.
        if (!isAppInBackground) {
            TeamsLogger.info("Utils", "app is not in background now, ignore to acquire lock")
            return
        }
        acquireWakeLock()
        acquireWifiLock()
        val currentTime = System.currentTimeMillis()
        val prospectiveTime2ReleaseLock = currentTime + releaseDelay
        // The deadline only moves later. For example, holding until now+40000 and then asking for
        // 10000 keeps the 40 s release, while asking for 60000 reposts the runnable for 60 s.
        if (prospectiveTime2ReleaseLock > time2ReleaseLock) {
            TeamsLogger.info("Utils", "delay to release lock for: ${releaseDelay/1000} seconds")
            time2ReleaseLock = prospectiveTime2ReleaseLock
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, releaseDelay)
        }
    }

    fun onForeground() {
        TeamsLogger.info("Utils", "enter foreground")
        isAppInBackground = false
        releaseLocks()
    }

    fun onBackground() {
        TeamsLogger.info("Utils", "enter background")
        isAppInBackground = true
        // Entering the background holds the locks for 40 s.
        acquireLocksInBackground(PHONE_SERVICE_SUSPEND_LOCKS_HOLD_TIME)
    }
}
