/*
 * Builds one telemetry event that describes the app's environment and sends it as
 * "AndroidAppStats". sendAppStats first checks a per-user last-sent timestamp, then stores the new
 * timestamp and only after that gathers the values. All collection runs inside one try block, so a
 * failing helper is logged instead of thrown and the rest of the event is dropped.
 */
package com.daltadex.teams.telemetry

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.AutoUtils
import com.daltadex.teams.appshared.utils.FcmServiceUtils
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.BooleanPerUserPreference
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference
import com.daltadex.teams.util.AppUpdateState
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.CertChecker
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import java.util.concurrent.TimeUnit

class AppStatsTelemetry(private val context: Context, private val perUserSettings: PerUserSettings, private val settings: Settings) {

    /**
     * Compiles application statistics and sends them as telemetry, at most once a day
     * @see TelemetryManager
     * */
    fun sendAppStats() {
        // Allows at most one send per 24 hours (86,400,000 ms): with a last send at 10:00, a call
        // at 09:00 the next day is 23 hours later, so it returns.
        if (System.currentTimeMillis() - perUserSettings.getLongPref(LongPerUserPreference.APP_STATS_TELEMETRY_LAST_SENT) < TimeUnit.DAYS.toMillis(1)) {
            return
        }
        // The timestamp is saved before the try, so a send that fails still uses up that day's
        // slot and is not retried until 24 hours later.
        perUserSettings.setLongPref(LongPerUserPreference.APP_STATS_TELEMETRY_LAST_SENT, System.currentTimeMillis())
        try {
            val metric = TelemetryEvent()
            // The key is added only when the setting is on; when it is off, the event leaves the
            // key out rather than sending false.
            if (perUserSettings.getBooleanPref(BooleanPerUserPreference.BIOMETRIC_AUTHENTICATION)) {
                metric.add("isBiometricAuthenticationEnabled", true)
            }
            // The certificate hash is added only on Android 9 (API 28) and above.
            if (OSUtils.hasPie()) {
                metric.add("CertHash", CertChecker.certHashDescription(context))
            }
            metric.add("isGoogleServiceAvailable", FcmServiceUtils.isGoogleServiceAvailable())
            if (FcmServiceUtils.isGoogleServiceAvailable()) {
                val instance = GoogleApiAvailability.getInstance()
                metric.add("GoogleServiceClientVersion", instance.getClientVersion(context))
                metric.add("GoogleServiceApkVersion", instance.getApkVersion(context))
            }
            metric.add("InWorkProfile", getAppInWorkProfile(context))
            metric.add("BrowserPackage", BrowserUtils.getDefaultBrowser(context))
            metric.add("InstalledBrowserPackages", BrowserUtils.getInstalledBrowsers(context).joinToString(separator = ";"))
            metric.add("isWebexMeetingsAppInstalled", IntentUtils.isWebexMeetingsAppInstalled(context))
            // Requires the context to be a TeamsApplication; any other context throws
            // ClassCastException, which the catch below handles. Fresh installs skip the FCM flag.
            if ((context as TeamsApplication).appVersionState != AppUpdateState.FRESH_INSTALL) {
                metric.add("FCMTokenRegistered", settings.fcmTokenRegistered)
            }
            metric.add("InstallerPackage", IntentUtils.getInstallerPackageName(context))
            metric.add("AndroidAutoVersion", AutoUtils.getAndroidAutoVersion(context))
            metric.add("TelecomStatus", WebexTelecomHelper.checkTelecomStatus(context).name)
            TelemetryManager.sendEvent("AndroidAppStats", metric)
        } catch (e: Exception) {
            TeamsLogger.debug("AppStatsTelemetry", "Error sending:" + e.message)
            CrashlyticsLogUtils.logException(e, "AppStatsTelemetry caught an exception.")
        }
    }
}
