/*
 * Starts or resumes a Google Play in-app update for the activity and records each failure through
 * update telemetry. The four public entry points differ in where the update type comes from. The
 * developer-toggle ones take a Play Core AppUpdateType directly, while the WDM ones derive it from
 * the client update lifecycle state and also set the activity's wdmMustUpgrade flag. Every entry
 * point stores appUpdateType and updateSource in this singleton before calling the private flow,
 * which reads both later from asynchronous Play callbacks. Flexible updates register an install
 * listener and offer a restart snackbar once the download finishes, while immediate updates hand
 * control to the Play update flow.
 */
package com.daltadex.teams.util

import android.content.Context
import android.content.IntentSender
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.daltadex.scf.WDMClientUpdateLifecycleState
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.AppUpdateTelemetryUtils
import com.daltadex.teams.logging.TeamsLogger

/**
 * State lives in a process-wide object, so a later call overwrites appUpdateType and updateSource
 * for any callbacks of an earlier request that have not run yet.
 */
object AppUpdaterUtils {
    /**
     * This is the telemetry source for every event sent here. It must be assigned before any
     * private method runs, which each public entry point does first; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateSource: AppUpdateTelemetryUtils.UpdateSource
    /**
     * Holds a Play Core AppUpdateType value. The initial -1 matches neither FLEXIBLE (0) nor
     * IMMEDIATE (1), so the when branches below treat it as unsupported and getAppUpdateTypeString
     * reports UNKNOWN.
     */
    var appUpdateType: Int = -1

    /**
     * The caller's type is passed straight through, so any int other than 0 or 1 ends in the
     * unsupported-type telemetry event rather than an update.
     */
    fun upgradeAppUsingInAppDeveloperToggle(activity: TeamsActivity, applicationContext: Context, updateType: Int) {
        appUpdateType = updateType
        // Both logged values are equal here, since appUpdateType was just assigned from
        // updateType.
        TeamsLogger.debug(
                "AppUpdater", "appUpdateType: ${getAppUpdateTypeString(appUpdateType)}, updateType: " +
                "${getAppUpdateTypeString(updateType)}"
        )
        updateSource = AppUpdateTelemetryUtils.UpdateSource.Playstore
        startInAppUpgradeIfApplicable(activity, applicationContext)
    }

    /**
     * Maps the lifecycle state to an update type, then follows the same start path as the toggle
     * entry point.
     */
    fun upgradeAppTriggeredByWDM(
        activity: TeamsActivity,
        applicationContext: Context,
        wdmClientUpdateLifecycleState: WDMClientUpdateLifecycleState
    ) {
        // Only MUST and SHOULD change the type. Any other state keeps the value from the previous
        // call, for example -1 on first use, which then ends in an UnsupportedUpdateType event.
        updateAppUpdateType(wdmClientUpdateLifecycleState)

        // This flag is set before the update starts, and startUpdateFlowForResult clears it again
        // once the Play flow returns a task.
        activity.wdmMustUpgrade = (wdmClientUpdateLifecycleState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST)

        TeamsLogger.info("AppUpdater", "wdmClientUpdateLifecycleState: $wdmClientUpdateLifecycleState, appUpdateType: " +
                getAppUpdateTypeString(appUpdateType))
        updateSource = AppUpdateTelemetryUtils.UpdateSource.Wdm
        startInAppUpgradeIfApplicable(activity, applicationContext)
    }

    /**
     * Uses the same type handling as upgradeAppUsingInAppDeveloperToggle, but checks for an
     * interrupted update instead of starting a new one.
     */
    fun resumeAppUpdateUsingInAppDeveloperToggle(activity: TeamsActivity, applicationContext: Context, updateType: Int) {
        appUpdateType = updateType
        TeamsLogger.debug(
                "AppUpdater", "appUpdateType: ${getAppUpdateTypeString(appUpdateType)} updateType: " +
                "${getAppUpdateTypeString(updateType)}"
        )
        updateSource = AppUpdateTelemetryUtils.UpdateSource.Playstore
        resumeAppUpdateIfApplicable(activity, applicationContext)
    }

    /**
     * The lifecycle state is mapped exactly as in upgradeAppTriggeredByWDM before the resume check
     * runs.
     */
    fun resumeAppUpdateTriggeredByWDM(
        activity: TeamsActivity,
        applicationContext: Context,
        wdmClientUpdateLifecycleState: WDMClientUpdateLifecycleState
    ) {
        updateAppUpdateType(wdmClientUpdateLifecycleState)

        activity.wdmMustUpgrade = (wdmClientUpdateLifecycleState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST)

        TeamsLogger.info("AppUpdater", "wdmClientUpdateLifecycleState: $wdmClientUpdateLifecycleState appUpdateType: " +
                getAppUpdateTypeString(appUpdateType))
        updateSource = AppUpdateTelemetryUtils.UpdateSource.Wdm
        resumeAppUpdateIfApplicable(activity, applicationContext)
    }

    /**
     * This is when the app update was in progress when app moved to the background and was not completed.
     * This will resume the in-app update.
     */
    private fun resumeAppUpdateIfApplicable(activity: TeamsActivity, applicationContext: Context) {
        TeamsLogger.info("AppUpdater", "appUpdateType: ${getAppUpdateTypeString(appUpdateType)}")
        // A new manager is created on each call and passed on, so the flow starts on the same
        // instance that produced appUpdateInfo.
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // Returns a task that you use to check for an update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // The when reads appUpdateType at the moment the lookup succeeds, not when this method was
        // called.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateType) {
                AppUpdateType.FLEXIBLE -> {
                    // A flexible download that completed while the app was away only needs the
                    // restart prompt; any other install status does nothing.
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        showSnackBarToRestartApp(activity, applicationContext)
                    }
                }
                AppUpdateType.IMMEDIATE -> {
                    // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS means an immediate flow was started
                    // earlier and not finished, so the full-screen flow is launched again.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        startUpdateFlowForResult(appUpdateManager, appUpdateInfo, activity)
                    }
                }
                else -> {
                    TeamsLogger.info(
                            "AppUpdater", "Something went wrong for appUpdateType: " +
                            getAppUpdateTypeString(appUpdateType)
                    )
                    AppUpdateTelemetryUtils.sendEvent(
                            updateSource, appUpdateType, AppUpdateTelemetryUtils.UpdateStatus.Failed,
                            AppUpdateTelemetryUtils.UpdateErrorType.UnsupportedUpdateType
                    )
                }
            }
        }
    }

    /**
     * MUST maps to IMMEDIATE and SHOULD maps to FLEXIBLE; all other states leave appUpdateType
     * unchanged.
     */
    private fun updateAppUpdateType(wdmClientUpdateLifecycleState: WDMClientUpdateLifecycleState) {
        when (wdmClientUpdateLifecycleState) {
            WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST -> appUpdateType = AppUpdateType.IMMEDIATE
            WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_SHOULD -> appUpdateType = AppUpdateType.FLEXIBLE
            else -> {}
        }
    }

    /**
     * The flexible branch goes through listener registration, which itself calls showInAppUpdate
     * after registering, so both types reach the same availability check.
     */
    private fun startInAppUpgradeIfApplicable(activity: TeamsActivity, applicationContext: Context) {
        when (appUpdateType) {
            AppUpdateType.FLEXIBLE -> {
                registerListenerForFlexibleUpdate(activity, applicationContext)
                TeamsLogger.info("AppUpdater", "Flexible update for appUpdateType: ${getAppUpdateTypeString(appUpdateType)}")
            }
            AppUpdateType.IMMEDIATE -> {
                showInAppUpdate(activity, applicationContext)
                TeamsLogger.info("AppUpdater", "Immediate update for appUpdateType: ${getAppUpdateTypeString(appUpdateType)}")
            }
            else -> {
                // This is also reached while appUpdateType is still -1, for example after a WDM
                // state other than MUST or SHOULD on first use.
                TeamsLogger.info("AppUpdater", "No update available for appUpdateType: ${getAppUpdateTypeString(appUpdateType)}")
                AppUpdateTelemetryUtils.sendEvent(
                        updateSource, appUpdateType, AppUpdateTelemetryUtils.UpdateStatus.Failed,
                        AppUpdateTelemetryUtils.UpdateErrorType.UnsupportedUpdateType
                )
            }
        }
    }

    /**
     * Launches the Play update UI and records the outcome. A null appUpdateInfo skips the launch
     * and is reported as UpdateIncomplete.
     */
    private fun startUpdateFlowForResult(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo?, activity: TeamsActivity) {
        // Despite its name, true means startUpdateFlow returned a task, meaning the flow was
        // launched. It stays false when appUpdateInfo is null.
        var someUpdateIncompleteError = false
        appUpdateInfo?.let {
            someUpdateIncompleteError = try {
                // The options are built from the stored type, so the flow shown matches the type
                // that isUpdateTypeAllowed checked.
                appUpdateManager.startUpdateFlow(
                        it,
                        activity,
                        AppUpdateOptions.defaultOptions(appUpdateType)
                ) != null
            } catch (e: IntentSender.SendIntentException) {
                TeamsLogger.error("AppUpdater", e, "SendIntentException")
                AppUpdateTelemetryUtils.sendEvent(updateSource, appUpdateType, AppUpdateTelemetryUtils.UpdateStatus.Failed,
                        AppUpdateTelemetryUtils.UpdateErrorType.SendIntentException, "Error: $e")
                // The early return skips the result log and the flag handling below, so after a
                // failed launch forceCanaryUpdate and wdmMustUpgrade keep their values.
                return
            } catch (e: Exception) {
                TeamsLogger.error("AppUpdater", e, "Exception")
                AppUpdateTelemetryUtils.sendEvent(updateSource, appUpdateType, AppUpdateTelemetryUtils.UpdateStatus.Failed,
                        AppUpdateTelemetryUtils.UpdateErrorType.Exception, "Error: $e")
                return
            }
        }

        TeamsLogger.info("AppUpdater", "startUpdateFlowForResult: $someUpdateIncompleteError" +
                " for appUpdateType: ${getAppUpdateTypeString(appUpdateType)}")

        // A launched flow clears both forced-update flags. Otherwise an UpdateIncomplete failure
        // is sent and the flags keep their values.
        if (someUpdateIncompleteError) {
            BuildVerification.forceCanaryUpdate = false
            activity.wdmMustUpgrade = false
        } else {
            AppUpdateTelemetryUtils.sendEvent(updateSource, appUpdateType, AppUpdateTelemetryUtils.UpdateStatus.Failed,
                    AppUpdateTelemetryUtils.UpdateErrorType.UpdateIncomplete)
        }
    }

    private fun completeFlexibleAppUpdate(appUpdateManager: AppUpdateManager) {
        // In Play Core, completeUpdate installs the downloaded flexible update, which restarts the
        // app.
        appUpdateManager.completeUpdate()
        TeamsLogger.info("AppUpdater", "completeUpdate for appUpdateType: ${getAppUpdateTypeString(appUpdateType)}")
    }

    /**
     * An update starts only when Play reports UPDATE_AVAILABLE and allows the stored type. Any
     * other availability ends here without telemetry.
     */
    private fun showInAppUpdate(activity: TeamsActivity, applicationContext: Context) {
        TeamsLogger.info("AppUpdater", "appUpdateType: ${getAppUpdateTypeString(appUpdateType)}")
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // Returns a task that you use to check for an update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            TeamsLogger.info(
                    "AppUpdater", "updateAvailability: ${appUpdateInfo.updateAvailability()}, " +
                    "isUpdateTypeAllowed: ${appUpdateInfo.isUpdateTypeAllowed(appUpdateType)}"
            )
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // For example, an IMMEDIATE request for an update that Play allows only as
                // FLEXIBLE lands in the else branch and sends an UpdateNotAllowed event.
                if (appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
                    startUpdateFlowForResult(appUpdateManager, appUpdateInfo, activity)
                } else {
                    TeamsLogger.info(
                            "AppUpdater", "App update is not allowed. isUpdateTypeAllowed: " +
                            appUpdateInfo.isUpdateTypeAllowed(appUpdateType)
                    )
                    AppUpdateTelemetryUtils.sendEvent(
                            updateSource, appUpdateType, AppUpdateTelemetryUtils.UpdateStatus.Failed,
                            AppUpdateTelemetryUtils.UpdateErrorType.UpdateNotAllowed
                    )
                }
            }
        }
    }

    /**
     * Shows an indefinite snackbar whose RESTART action calls completeFlexibleAppUpdate on a
     * manager created here.
     */
    private fun showSnackBarToRestartApp(activity: TeamsActivity, applicationContext: Context) {
        TeamsLogger.info("AppUpdater", "")
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // The !! requires the activity layout to contain teams_nav_fragment; without it this
        // throws NullPointerException. LENGTH_INDEFINITE keeps the prompt up until the user acts
        // or it is dismissed.
        Snackbar.make(
                        activity.findViewById<View>(R.id.teams_nav_fragment)!!,
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE
                )
                .apply {
                    setAction("RESTART") { completeFlexibleAppUpdate(appUpdateManager) }
                    setActionTextColor(ContextCompat.getColor(applicationContext, R.color.snackbar_action_text_color))
                    show()
                }
    }

    /**
     * The listener is registered before the flexible flow starts, so a DOWNLOADED state reported
     * to this manager reaches the restart prompt.
     */
    private fun registerListenerForFlexibleUpdate(activity: TeamsActivity, applicationContext: Context) {
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        var unregisterListener = false
        // Create a listener to track request state updates.
        lateinit var listener: InstallStateUpdatedListener
        // The lateinit declaration comes before the assignment so the lambda can pass itself to
        // unregisterListener once the download finishes.
        listener = InstallStateUpdatedListener { state ->
            TeamsLogger.info("AppUpdater", "installStatus: ${state.installStatus()}}")
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showSnackBarToRestartApp(activity, applicationContext)
                // This flag is only ever set inside this callback.
                unregisterListener = true
                appUpdateManager.unregisterListener(listener)
                TeamsLogger.debug("AppUpdater", "Unregistering listener")
            }
        }

        // Before starting an update, register a listener for updates.
        appUpdateManager.registerListener(listener)
        TeamsLogger.debug("AppUpdater", "Registering listener")

        showInAppUpdate(activity, applicationContext)

        // Unregister the listener after app update is completed
        if (unregisterListener) {
            // This check runs right after showInAppUpdate returns, and that method only attaches a
            // success listener. So it unregisters only if the DOWNLOADED callback had already run
            // by then; otherwise the callback's own unregister call handles it.
            appUpdateManager.unregisterListener(listener)
            TeamsLogger.debug("AppUpdater", "Unregistering listener")
        }
    }

    /**
     * Labels Play Core type constants for logs: 0 is FLEXIBLE, 1 is IMMEDIATE, and anything else,
     * including the initial -1, is UNKNOWN.
     */
    private fun getAppUpdateTypeString(appUpdateType: Int): String {
        return when (appUpdateType) {
            0 -> "FLEXIBLE"
            1 -> "IMMEDIATE"
            else -> "UNKNOWN"
        }
    }
}
