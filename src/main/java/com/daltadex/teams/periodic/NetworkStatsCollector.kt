/*
 * Gathers the previous day's mobile and Wi-Fi traffic once per day and stores it in per-user
 * settings. doWork finds local midnight, skips the run if that day was already recorded, and calls
 * getNetworkStats twice. getNetworkStats sums bucket bytes into default and foreground totals for
 * one network type. Eight byte counts, the query marker and a new-measurement flag are then
 * written.
 */
package com.daltadex.teams.periodic

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.RemoteException
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import java.time.Duration
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class NetworkStatsCollector(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {
    @Throws(RemoteException::class)
    override suspend fun doWork(): Result {
        // Resolved lazily through Koin the first time it is used.
        val perUserSettings by inject<PerUserSettings>()
        val startOfToday = startOfDay()
        val lastQuery = perUserSettings.getLongPref(PerUserSettings.LongPerUserPreference.NETWORK_STAT_LAST_QUERY)
        // A matching marker means yesterday's window is already stored, so the worker asks
        // WorkManager to retry later instead of querying again.
        if (startOfToday == lastQuery) {
            return Result.retry()
        }
        // The window is 24 hours back from midnight. For example, a midnight of 1,000,000,000 ms
        // gives a start of 1,000,000,000 − 86,400,000 = 913,600,000.
        val oneDayAgo = startOfToday - Duration.ofDays(1).toMillis()
        val networkStatsManager = applicationContext.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val mobileStats = getNetworkStats(networkStatsManager, ConnectivityManager.TYPE_MOBILE, oneDayAgo, startOfToday)
        val wifiStats = getNetworkStats(networkStatsManager, ConnectivityManager.TYPE_WIFI, oneDayAgo, startOfToday)
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.NETWORK_STAT_MOBILE_DEFAULT_RX, mobileStats.default.rx)
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.NETWORK_STAT_MOBILE_DEFAULT_TX, mobileStats.default.tx)
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.NETWORK_STAT_MOBILE_FOREGROUND_RX, mobileStats.foreground.rx)
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.NETWORK_STAT_MOBILE_FOREGROUND_TX, mobileStats.foreground.tx)
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.NETWORK_STAT_WIFI_DEFAULT_RX, wifiStats.default.rx)
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.NETWORK_STAT_WIFI_DEFAULT_TX, wifiStats.default.tx)
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.NETWORK_STAT_WIFI_FOREGROUND_RX, wifiStats.foreground.rx)
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.NETWORK_STAT_WIFI_FOREGROUND_TX, wifiStats.foreground.tx)
        // The marker is written only after all eight values, so a failure before this line leaves
        // the day unrecorded for the next run.
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.NETWORK_STAT_LAST_QUERY, startOfToday)
        // Signals to readers of the settings that fresh values are stored.
        perUserSettings.setBooleanPref(PerUserSettings.BooleanPerUserPreference.NETWORK_STAT_NEW_MEASUREMENT_AVAILABLE, true)

        return Result.success()
    }


    /**
     * Byte totals: rx is received and tx is sent.
     */
    data class TransferSize(val rx: Long, val tx: Long)

    /**
     * Totals for buckets in the default state and the foreground state, kept separate.
     */
    data class NetworkStateStats(val default: TransferSize, val foreground: TransferSize)

    @Throws(RemoteException::class)
    fun getNetworkStats(mgr: NetworkStatsManager, networkType: Int, startTimestamp: Long, endTimestamp: Long): NetworkStateStats {
        var defaultTransferSize = TransferSize(0L, 0L)
        var foregroundTransferSize = TransferSize(0L, 0L)
        /**
         * A null subscriber ID is passed; the summary lists buckets split by uid and state over
         * the interval.
         */
        val queryStats = mgr.querySummary(networkType, null, startTimestamp, endTimestamp)
        /**
         * One Bucket is reused and filled in place by each getNextBucket call.
         */
        val currentBucket = NetworkStats.Bucket()
        while (queryStats.hasNextBucket()) {
            queryStats.getNextBucket(currentBucket)
            TeamsLogger.info("NetworkStats", "Network Type ${networkType}: ${currentBucket.uid}: State: ${currentBucket.state} RX: ${currentBucket.rxBytes} TX: ${currentBucket.txBytes}")
            // Buckets in any other state add nothing to either total.
            if (currentBucket.state == NetworkStats.Bucket.STATE_DEFAULT) {
                defaultTransferSize = TransferSize(defaultTransferSize.rx + currentBucket.rxBytes, defaultTransferSize.tx + currentBucket.txBytes)
            } else if (currentBucket.state == NetworkStats.Bucket.STATE_FOREGROUND) {
                foregroundTransferSize = TransferSize(foregroundTransferSize.rx + currentBucket.rxBytes, foregroundTransferSize.tx + currentBucket.txBytes)
            }
        }
        queryStats.close()
        return NetworkStateStats(defaultTransferSize, foregroundTransferSize)
    }

    /**
     * Gives today's local midnight in the default time zone. For example, 14:37:12.500 becomes
     * 00:00:00.000 on the same date.
     */
    private fun startOfDay(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
