package com.daltadex.teams.util

import android.app.ActivityManager
import android.content.Context
import android.os.PowerManager
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasPie
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.BooleanPerUserPreference
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference
import java.util.concurrent.TimeUnit

/**
 * Checks whether battery settings may keep the user from receiving notifications.
 */
object NotificationsBatterySettingChecker {

    /**
     * With an upgrade since the last check, 8 days are enough. Otherwise 30 are needed.
     */
    const val minIntervalDays = 8

    const val maxIntervalDays = 30

    /**
     * @return empty string if no issue was found (a short note if a forced check found none), otherwise a short
     * message describing the problem.
     */
    fun checkSettings(perUserSettings: PerUserSettings, context: Context): String {
        val isDeveloperForceCheck = perUserSettings.getBooleanPref(BooleanPerUserPreference.NOTIFICATION_BATTERY_CHECK_FORCE)
        // In tests this always returns empty unless a forced check is set.
        if (TestUtils.isTest() && !isDeveloperForceCheck) {
            // We want to avoid as many side effects in tests as possible
            TeamsLogger.debug("NotificationsOptimizationCheck",
                    "isDebug:false, isTest:${TestUtils.isTest()}, isDeveloperForceCheck:$isDeveloperForceCheck")
            return Strings.empty()
        }
        // A forced check never returns an empty string, even when no issue is found.
        var response = if (isDeveloperForceCheck) "Force check found no issue" else Strings.empty()
        val current = System.currentTimeMillis()
        TeamsLogger.debug("NotificationsOptimizationCheck", "isDeveloperForceCheck=$isDeveloperForceCheck")
        // isTimeToCheck is evaluated first, so its first-run timestamp write also happens on
        // forced checks.
        if (isTimeToCheck(perUserSettings, current) || isDeveloperForceCheck) {
            // Checks depending on Android version
            TeamsLogger.debug("NotificationsOptimizationCheck", "Checking battery settings that may effect notifications")
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isIgnoringBatteryOptimization = powerManager.isIgnoringBatteryOptimizations(context.packageName)
            TeamsLogger.debug("NotificationsOptimizationCheck", "isIgnoringBatteryOptimizations:$isIgnoringBatteryOptimization")
            if (!isIgnoringBatteryOptimization) {
                response = context.resources.getString(R.string.notification_check_battery_usage_optimize)
            }

            // isBackgroundRestricted needs API 28. When both issues apply, this message replaces
            // the optimization one.
            if (hasPie()) {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                TeamsLogger.debug("NotificationsOptimizationCheck", "isBackgroundRestricted:${activityManager.isBackgroundRestricted}")
                if (activityManager.isBackgroundRestricted) {
                    response = context.resources.getString(R.string.notification_check_battery_usage_restricted)
                }
            }

            // Written only when a check actually ran, so the next check waits a full interval
            // again.
            perUserSettings.setBooleanPref(BooleanPerUserPreference.NOTIFICATION_BATTERY_CHECK_USER_UPGRADED_SINCE_LAST, false)
            perUserSettings.setLongPref(LongPerUserPreference.NOTIFICATION_BATTERY_CHECK_TIMESTAMP, current)
        }
        return response
    }

    /**
     * @return Checks if current timestamp is far enough from the last saved timestamp to make a new check;
     * if the user upgraded since the last check, the shorter [minIntervalDays] interval is enough
     */
    fun isTimeToCheck(perUserSettings: PerUserSettings, currentTime: Long): Boolean {
        val lastChecked = perUserSettings.getLongPref(LongPerUserPreference.NOTIFICATION_BATTERY_CHECK_TIMESTAMP)
        // 0 means no timestamp was ever stored. Storing now delays the first real check by at
        // least 8 days.
        if (lastChecked == 0L) {
            // First run is assumed, probably a fresh settings file
            perUserSettings.setLongPref(LongPerUserPreference.NOTIFICATION_BATTERY_CHECK_TIMESTAMP, currentTime)
            TeamsLogger.debug("NotificationsOptimizationCheck", "First run assumed. Skipping.")
            return false
        }

        val hasUserUpgradedSinceLastCheck =
                perUserSettings.getBooleanPref(BooleanPerUserPreference.NOTIFICATION_BATTERY_CHECK_USER_UPGRADED_SINCE_LAST)
        // toDays truncates, so 29.9 days count as 29 and the check is not yet due. If the clock
        // moved backwards, the value is negative and the check is not due.
        val daysSinceLastCheck = TimeUnit.MILLISECONDS.toDays(currentTime - lastChecked)
        TeamsLogger.debug(
            "NotificationsOptimizationCheck",
            "Conditions capture: userUpgraded=$hasUserUpgradedSinceLastCheck, daysSinceLastCheck=$daysSinceLastCheck"
        )

        // With an upgrade and 10 days since the last check, this returns true. Without an upgrade,
        // 10 days give false until day 30.
        return (hasUserUpgradedSinceLastCheck && daysSinceLastCheck >= minIntervalDays) ||
                daysSinceLastCheck >= maxIntervalDays
    }
}
