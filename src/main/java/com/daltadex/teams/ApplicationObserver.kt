/*
 * Listens to application-wide lifecycle events and passes each foreground or background change on
 * to the core framework, network reachability, wake-up handling, crash reporting, daily sync,
 * telemetry and the TeamsApplication itself. It also drives the biometric lock. onStop records
 * when the app left the foreground, and onStart schedules a check that compares the elapsed time
 * with the configured lock interval. The timestamp and the resulting showBiometricPrompt flag live
 * on the application object, so they persist between the two callbacks.
 */
package com.daltadex.teams

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.network.NetworkReachability
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.WakeUpUtils
import com.daltadex.teams.periodic.DailySync
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.CrashUtils

class ApplicationObserver(
    val context: Context?,
    val coreFramework: CoreFramework,
    private val networkReachability: NetworkReachability,
    private val perUserSettings: PerUserSettings,
    private val mobileSettingsViewModel: MobileSettingsViewModel,
    private val deferredActions: DeferredActions,
    private val crashUtils: CrashUtils
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // The biometric decision is not made inline. It is queued on deferredActions under
        // PER_USER_SETTINGS_INITIALIZED, while the foreground notifications below run immediately.
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) { setTeamsApplicationShowBiometricPrompt() }

        TTITelemetryUtils.updateCount("TeamsAppForeground")
        TTITelemetryUtils.stopTimeTillEvent("ttForeground")

        coreFramework.setForegroundMode()
        networkReachability.onForeground()
        WakeUpUtils.onForeground()
        TeamsLogger.info(
            "WebexTeams",
            "Application onStart, [Application, LifeCycle Mode, CoreFramework Mode, AppLifecycleMode] are in FOREGROUND, Initializing Media Engine."
        )
        crashUtils.onForeground()
        DailySync.setApplicationForeground()
        (context as TeamsApplication).onForeground(!hasBeenForegrounded)

        // The flag is set only after the application's onForeground call, so that call receives
        // true once, on the first foreground since the process started. The flag lives in the
        // companion object and nothing here resets it.
        hasBeenForegrounded = true
    }

    override fun onStop(owner: LifecycleOwner) {
        // When this check matches, onStop returns before anything else, so none of the components
        // below are told the app went to the background.
        if (MercedesAutoUtils.isMercedesAuto()) return; //don't do this if device is mercedes auto
        val teamsApp = (context as TeamsApplication)
        TeamsLogger.info("SystemInfo", "showBiometricPrompt: ${teamsApp.showBiometricPrompt}")
        // With biometric authentication on, the time of going to the background is stored only
        // while no prompt is pending. A pending prompt is kept by onStart regardless of elapsed
        // time, so the timestamp is left alone.
        if (perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.BIOMETRIC_AUTHENTICATION)) {
            if (!teamsApp.showBiometricPrompt) {
                teamsApp.lastBeenForeground = System.currentTimeMillis()
            }
        }
        TTITelemetryUtils.updateCount("TeamsAppBackground")
        networkReachability.onBackground()
        coreFramework.setBackgroundMode()
        WakeUpUtils.onBackground()

        TeamsLogger.info(
            "WebexTeams",
            "Application onStop, [Application, LifeCycle Mode, CoreFramework Mode, AppLifecycleMode] are in BACKGROUND."
        )
        crashUtils.onBackground()
        DailySync.setApplicationBackground()

        teamsApp.onBackground()
    }

    override fun onCreate(owner: LifecycleOwner) {
        TeamsLogger.info("WebexTeams", "Application onCreate")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        TeamsLogger.info("WebexTeams", "Application onDestroy")
    }

    /**
     * Does nothing unless per-user settings are READY. With the preference off, the flag is
     * cleared. With it on, an already-set flag stays set, and an unset flag becomes true only when
     * the time since lastBeenForeground is strictly greater than the lock interval.
     */
    private fun setTeamsApplicationShowBiometricPrompt() {
        if (perUserSettings.initializationState == PerUserSettings.InitializationState.READY) {
            val teamsApp = (context as TeamsApplication)
            if (!perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.BIOMETRIC_AUTHENTICATION)) {
                teamsApp.showBiometricPrompt = false
                TeamsLogger.info("SystemInfo", "isBiometricAuthEnforced: false")
            } else {
                // BIOMETRIC_AUTHENTICATION is enforced
                if (teamsApp.showBiometricPrompt) {
                    TeamsLogger.info("SystemInfo", "isBiometricAuthEnforced: true; showBiometricPrompt: true")
                } else {
                    // Example: backgrounded at 1,000 ms and foregrounded at 301,000 ms with a
                    // 300,000 ms interval gives millis 300,000, which is not greater than the
                    // interval, so no prompt; one millisecond later it would prompt.
                    val millis = System.currentTimeMillis() - teamsApp.lastBeenForeground
                    val biometricLockIntervalInMilliseconds =
                        mobileSettingsViewModel.getBiometricLockIntervalInMilliseconds()
                    teamsApp.showBiometricPrompt = millis > biometricLockIntervalInMilliseconds
                    TeamsLogger.info(
                        "SystemInfo",
                        "showBiometricPrompt: ${teamsApp.showBiometricPrompt} " +
                                "biometricLockIntervalInMilliseconds:${biometricLockIntervalInMilliseconds}"
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This value is process-wide, shared by every ApplicationObserver instance, and only ever
         * changes from false to true.
         */
        private var hasBeenForegrounded = false
    }
}
