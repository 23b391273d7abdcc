/*
 * Signs the user out and resets local state, then ends the process and relaunches the app.
 * handleLogoutIfApplicable inspects an intent that arrives from the Intune app: it either finishes
 * the activity and restarts, or hands off to handleSignOutProcess. handleSignOutProcess reads the
 * core framework lifecycle state. When that state is healthy, it registers a LOGOUT deferred
 * action that closes the activity and restarts, clears notifications and widget state, and asks
 * the core framework to sign out, resetting settings and credentials in that callback. Otherwise
 * it restarts at once, and restartApplication and closeApp both terminate the running process.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient.ERROR_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_BAD_URL
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
import android.webkit.WebViewClient.ERROR_FILE
import android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebViewClient.ERROR_IO
import android.webkit.WebViewClient.ERROR_PROXY_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_REDIRECT_LOOP
import android.webkit.WebViewClient.ERROR_TIMEOUT
import android.webkit.WebViewClient.ERROR_TOO_MANY_REQUESTS
import android.webkit.WebViewClient.ERROR_UNKNOWN
import android.webkit.WebViewClient.ERROR_UNSAFE_RESOURCE
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME
import android.webkit.WebViewClient.SAFE_BROWSING_THREAT_MALWARE
import android.webkit.WebViewClient.SAFE_BROWSING_THREAT_PHISHING
import android.webkit.WebViewClient.SAFE_BROWSING_THREAT_UNKNOWN
import android.webkit.WebViewClient.SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.UcfViewModels
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.CredentialStore
import com.daltadex.teams.GuestJoinActivity
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.NotificationToggles
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.error.InstanceCreationException
import kotlin.system.exitProcess

/**
 * A singleton whose only data are the error-name map and the key constants below, so every method
 * works purely on the arguments it is given and on global app objects.
 */
object LoginUtils {

    /**
     * Maps WebView error codes to their constant names
     */
    val webResourceErrorMap = hashMapOf(
            ERROR_AUTHENTICATION to "ERROR_AUTHENTICATION",
            ERROR_BAD_URL to "ERROR_BAD_URL",
            ERROR_CONNECT to "ERROR_CONNECT",
            ERROR_FAILED_SSL_HANDSHAKE to "ERROR_FAILED_SSL_HANDSHAKE",
            ERROR_FILE to "ERROR_FILE",
            ERROR_FILE_NOT_FOUND to "ERROR_FILE_NOT_FOUND",
            ERROR_HOST_LOOKUP to "ERROR_HOST_LOOKUP",
            ERROR_IO to "ERROR_IO",
            ERROR_PROXY_AUTHENTICATION to "ERROR_PROXY_AUTHENTICATION",
            ERROR_REDIRECT_LOOP to "ERROR_REDIRECT_LOOP",
            ERROR_TIMEOUT to "ERROR_TIMEOUT",
            ERROR_TOO_MANY_REQUESTS to "ERROR_TOO_MANY_REQUESTS",
            ERROR_UNKNOWN to "ERROR_UNKNOWN",
            ERROR_UNSAFE_RESOURCE to "ERROR_UNSAFE_RESOURCE",
            ERROR_UNSUPPORTED_AUTH_SCHEME to "ERROR_UNSUPPORTED_AUTH_SCHEME",
            ERROR_UNSUPPORTED_SCHEME to "ERROR_UNSUPPORTED_SCHEME",
            SAFE_BROWSING_THREAT_MALWARE to "SAFE_BROWSING_THREAT_MALWARE",
            SAFE_BROWSING_THREAT_PHISHING to "SAFE_BROWSING_THREAT_PHISHING",
            SAFE_BROWSING_THREAT_UNKNOWN to "SAFE_BROWSING_THREAT_UNKNOWN",
            SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE to "SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE"
    )

    /**
     * No key below is read inside this object, and changing a value changes it for every caller
     * that uses the constant.
     */
    const val KEY_XCALLBACK_URL = "x-callback-url"
    const val KEY_XSUCCESS = "x-success"
    const val KEY_XERROR = "x-error"
    const val KEY_EMAIL = "email"
    const val IS_NEW_USER = "isNewUser"
    const val IS_VERIFICATION_TOKEN_EXPIRED = "isVerificationTokenExpired"
    const val IS_VERIFICATION_TOKEN_INVALID = "isVerificationTokenInvalid"
    const val IS_PIN_EXPIRED = "isPinExpired"
    const val IS_PIN_INVALID = "isPinInvalid"
    const val IS_LINK_ACTIVATION = "isLinkActivation"
    const val IS_WEBEX_AUTH = "isWebexAuth"
    const val PASSWORD_CREATE_ERROR_MSG = "pwdErrorMsg"
    const val PIN_ERROR_MSG = "pinErrorMsg"
    const val SHOW_SPINNER = "showSpinner"
    const val NAME = "name"
    const val NA = "NA"
    const val EMAIL_ADDRESS = "emailAddress"

    /**
     * Recursively delete a directory
     */
    private fun deleteDir(dir: File?): Boolean {
        // Stays false for a null argument or for a path that is neither a directory nor a file,
        // for example one that no longer exists.
        var result = false
        if (dir != null) {
            when {
                dir.isDirectory -> {
                    // list() yields null when the directory can't be read, and in that case no
                    // children are visited before the directory itself is deleted.
                    val children = dir.list()
                    // Child results are ignored, so the return value reflects only the final
                    // delete of this directory. For example, one undeletable child makes the child
                    // delete false, and dir.delete() then fails on the non-empty directory and
                    // returns false.
                    children?.indices?.forEach {
                        deleteDir(File(dir, children[it]))
                    }
                    result = dir.delete()
                }
                dir.isFile -> {
                    result = dir.delete()
                }
            }
        }
        return result
    }

    /**
     * Method to clear cookies.
     */
    fun clearCookies() {
        CookieUtils.clearCookies()
        TeamsLogger.debug("WebexTeams Onboarding", "Cleared Cookies")
    }

    /**
     * Method to clean app cache
     */
    fun clearData(context: Context) {
        TeamsLogger.debug("WebexTeams Onboarding", "Reset Shared Preference to default")
        clearCookies()
        try {
            // Only top-level cache entries are filtered: any name containing "logs" anywhere, such
            // as "logs" or "applogs", is kept whole, and every other entry is removed recursively.
            val dir = context.cacheDir
            val children = dir.list()
            children?.forEach {
                if (!it.contains("logs")) {
                    deleteDir(File(dir, it))
                }
            }
            TeamsLogger.debug("WebexTeams Onboarding", "Deleted app cache except logs directory")
        } catch (e: Exception) {
            TeamsLogger.error("WebexTeams Onboarding",
                    null, "Failed deleting the app cache")
        }
    }

    /**
     * Method to handle Logout/Sign out
     */
    fun handleLogoutIfApplicable(
        intent: Intent,
        activity: Activity,
        settings: Settings,
        notificationManager: NotificationManager
    ) {
        TeamsLogger.debug("SignOut", "Handling Logout intent")
        // Both the referrer authority and the intent's target package must match the Intune
        // package, so any other intent passes through untouched.
        if (activity.referrer?.authority == "com.cisco.wx2.android.msintune" &&
                intent.component?.packageName == "com.cisco.wx2.android.msintune") {
            // We have been redirected from Intune
            val extras = intent.extras
            if (extras != null) {
                // The first matching branch wins, and each boolean flag counts only when it is
                // both present and true.
                when {
                    // Scenario 1: Invalidation flow is cancelled by user, Intent extra will be true
                    extras.containsKey("logoutInvalidationFailed") &&
                            extras.getBoolean("logoutInvalidationFailed") -> {
                        TeamsLogger.warn("SignOut", "Invalidation flow canceled by user, closing app")
                        // The flag is stripped from the intent itself, so a later check of this
                        // same intent does not hit the scenario again.
                        intent.removeExtra("logoutInvalidationFailed")
                    }
                    // Scenario 2: Invalidation Url is invalid
                    extras.containsKey("loginInvalidationUrlInvalidError") &&
                            extras.getBoolean("loginInvalidationUrlInvalidError") -> {
                        TeamsLogger.warn("SignOut", "Invalidation Url Invalid, aborting invalidation flow and closing app")
                        intent.removeExtra("loginInvalidationUrlInvalidError")
                    }
                    // Scenario 3: Goto Url is empty or unspecified
                    extras.containsKey("logoutGotoUrlEmpty") &&
                            extras.getBoolean("logoutGotoUrlEmpty") -> {
                        TeamsLogger.warn("SignOut", "Goto Url is empty/unspecified, closing app")
                        intent.removeExtra("logoutGotoUrlEmpty")
                    }
                    // Scenario 4: Redirected with a goto Url, continue signing out
                    extras.containsKey("logoutGotoUrl") -> {
                        val url = extras.getString("logoutGotoUrl")
                        TeamsLogger.debug("Onboarding SignOut", "Redirected to $url, closing app")
                        intent.removeExtra("logoutGotoUrl")
                        // The early return skips the shared finish and restart below, because
                        // handleSignOutProcess performs its own restart.
                        handleSignOutProcess(activity, settings, notificationManager)
                        return
                    }
                }
                // Reached after scenarios 1 to 3 and also when none of the keys matched, so any
                // non-null extras bundle still closes and restarts the app.
                activity.finishAndRemoveTask()
                TeamsApplication.closeAllActivities()
                restartApplication(activity.applicationContext)
            }
            else if (intent.dataString?.contains("logout") == true) {
                // Logout requested through the intent data
                handleSignOutProcess(activity, settings, notificationManager)
            }
        }
    }

    /**
     * Method to exit app
     */
    fun closeApp() {
        TeamsLogger.debug("Onboarding SignOut", "Exiting app to finish signing out")
        // Activities are closed before exitProcess, which ends the process and never returns.
        TeamsApplication.closeAllActivities()
        exitProcess(0)
    }

    /**
     * Method to restart app
     */
    fun restartApplication(context: Context) {
        val packageManager = context.packageManager
        // Returns the package's launch intent, or null when none can be resolved.
        val intent = MAMPackageManagement.getLaunchIntentForPackage(packageManager, context.packageName)

        when {
            intent == null -> {
                TeamsLogger.error("SignOut", null, "Failed to restart application")
            }
            else -> {
                // makeRestartActivityTask builds an intent that clears the existing task and
                // starts the launch activity as its new root.
                val restartIntent = Intent.makeRestartActivityTask(intent.component)
                context.startActivity(restartIntent)
            }
        }
        // The process exits even when the launch intent was null, so a failed lookup leaves the
        // app closed rather than restarted.
        Runtime.getRuntime().exit(0)
    }

    /**
     * Main Method to handle Sign out
     */
    fun handleSignOutProcess(activity: Activity, settings: Settings, notificationManager: NotificationManager) {
        TeamsLogger.debug("SignOut", "guest = ${TeamsApplication.get().isGuest}")

        val coreframeworkState = getCoreFramework().scfLifecycleLiveData.value
        // A null lifecycle value equals none of the three excluded states, so a state that was
        // never set counts as healthy.
        val isCoreframeworkHealthy = coreframeworkState != AppLifecycleState.SCF_STARTUP_FAILED &&
                coreframeworkState != AppLifecycleState.UNINITIALIZED && coreframeworkState != AppLifecycleState.USER_SIGNED_OUT

        // Resolved from Koin before branching, so the lookup happens even on the unhealthy path,
        // and a missing definition makes Koin throw here.
        val coroutineScope: CoroutineScope = GlobalContext.get().get()

        TeamsLogger.debug("Onboarding SignOut", "Start sign out process, isCoreframeworkHealthy: $isCoreframeworkHealthy, coreframeworkState: $coreframeworkState")

        // Reset in both branches, after the previous value has been logged above.
        TeamsApplication.get().isGuest = false

        if (isCoreframeworkHealthy) {
            val app = TeamsApplication.get()

            app.resetLogin()

            val loginTelemetryEvent = app.loginTelemetryEvent
            loginTelemetryEvent.eventName = "SignOut"
            LoginTelemetryUtils.sendEvent(loginTelemetryEvent)

            // Clear old deferred actions, if any
            app.deferredActions.clear()

            app.deferredActions.enqueue(Trigger.LOGOUT) {
                // Finish the activity and restart the app on logout
                if (activity is TeamsActivity) activity.finishAndRemoveTask()
                if (activity is GuestJoinActivity) activity.finishAndRemoveTask()
                if (activity is OnboardingSignOutActivity) activity.finishAndRemoveTask()
                restartApplication(activity.applicationContext)
            }

            PushNotificationManager.dismissAllNotifications(activity.applicationContext)
            NotificationToggles.clearAll(activity.applicationContext)
            // Only InstanceCreationException is caught here, so any other exception propagates and
            // skips the widget update and the core framework sign-out that follow.
            try {
                notificationManager.deleteFirebaseRegistrationToken()
            } catch (e: InstanceCreationException) {
                TeamsLogger.error("Onboarding", e, "Exception while trying to signOut.")
            }

            // Launched without being awaited, so the widget work can run alongside the sign-out
            // below. For each widget id, its state is rewritten first and the widget is then
            // redrawn.
            coroutineScope.launch {
                GlanceAppWidgetManager(activity.applicationContext).getGlanceIds(WebexTeamsGlanceWidget::class.java).forEach { id ->
                    updateAppWidgetState(activity.applicationContext,
                        WebexTeamsGlanceWidget().stateDefinition,
                        id
                    ) { signOutWidgetStateUpdate() }
                    WebexTeamsGlanceWidget().update(activity.applicationContext, id)
                }
            }

            // Settings, stored credentials and UCF view models are cleared only inside the
            // callback passed to signOut.
            getCoreFramework().signOut {
                settings.resetSharedPreferenceToDefault(activity.applicationContext, Dispatchers.Main)
                CredentialStore.clear()
                UcfViewModels.ucfSignOut()
            }


        } else {
            // If CoreFramework is not healthy or already signed out, skip deleting the firebase registration
            // and restart the app
            TeamsLogger.debug("Onboarding SignOut", "Closing app since either CoreFramework is not healthy or it is USER_SIGNED_OUT state")
            // This path skips the telemetry, notification, token and widget cleanup and goes
            // straight to finishing and restarting.
            if (activity is TeamsActivity) activity.finishAndRemoveTask()
            if (activity is GuestJoinActivity) activity.finishAndRemoveTask()
            if (activity is OnboardingSignOutActivity) activity.finishAndRemoveTask()
            restartApplication(activity.applicationContext)
        }
    }
}
