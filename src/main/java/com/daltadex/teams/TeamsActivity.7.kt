package com.daltadex.teams

import android.app.PendingIntent
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.teams.appshared.telemetry.BuildVerificationTelemetry
import com.daltadex.teams.appshared.telemetry.IntentTelemetry
import com.daltadex.teams.appshared.utils.FcmServiceUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.BatteryCheckPushNotificationManager
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.AppUpdateState
import com.daltadex.teams.util.AppUpdaterUtils
import com.daltadex.teams.util.BuildVerification
import com.daltadex.teams.util.isWebexSpaceUri
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.NotificationsBatterySettingChecker
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.PlayStoreReferrerUtils
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.text.substringAfter

class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    private var browserService: BrowserService? = null

    private fun handleBuildVerification() {
        // The reference date is fixed, so all three checks fire purely from the current date. A
        // dev build past the 2-week threshold gets the uninstall dialog and still falls through to
        // the canary checks.
        if (BuildVerification.isBuildBeforeWeeks(LocalDate.parse("2024-03-14"),
                LocalDate.now(), 2) &&
            AppInfoUtils.isDevBuild(applicationContext)
        ) {
            showBuildUninstallAlertDialog()
        }
        if (!IntentUtils.isInstalledFromPlayStore(applicationContext) &&
            AppInfoUtils.isAppCanaryVariant(applicationContext) &&
            BuildVerification.isBuildBeforeWeeks(LocalDate.parse("2024-03-14"),
                LocalDate.now(), 1)
        ) {
            showBuildUninstallAlertDialog()
            // A sideloaded canary past 1 week stops here, so it never also gets the forced-update
            // prompt below. A Play Store canary skips the check above and reaches the 4-week
            // forced update.
            return
        }
        if (BuildVerification.isBuildBeforeWeeks(LocalDate.parse("2024-03-14"),
                LocalDate.now(), 4) &&
            AppInfoUtils.isAppCanaryVariant(applicationContext)
        ) {
            forceInAppCanaryUpdate()
        }
    }

    private fun handleNotificationOptimizationCheck() {
        if (mobileSettingsViewModel.canCheckBatterySetting) {
            val messageToShow = NotificationsBatterySettingChecker.checkSettings(perUserSettings,
                application.applicationContext)
            // Only a non-blank message is posted; an empty result means nothing to warn about.
            if (messageToShow.isNotEmptyOrBlank()) {
                BatteryCheckPushNotificationManager.postNotification(applicationContext,
                    messageToShow)
            }
        }
    }

    private fun showGenericAlertDialog(title: String, message: String) {
        val alert = WebexAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()
        alert.show()
    }

    private fun showBuildUninstallAlertDialog() {
        val alert = WebexAlertDialog.Builder(this)
            .setTitle(R.string.uninstall)
            .setCancelable(false)

        if (AppInfoUtils.isDevBuild(applicationContext)) {
            // "2" is the same week threshold the dev-build check in handleBuildVerification
            // passes, so change both together.
            val devMsg = String.format(resources.getString(R.string.dev_uninstall_message), "2")
            alert.setMessage(devMsg)
        } else if (AppInfoUtils.isAppCanaryVariant(applicationContext)) {
            alert.setMessage(R.string.canary_uninstall_message)
        }
        // If the build is neither dev nor canary, the dialog is created with no message. It cannot
        // be cancelled, so the user must use its buttons.
        val uninstallAlertDialog = alert.create()
        // Telemetry is recorded before the dialog is shown, so a prompt is logged even if showing
        // fails.
        BuildVerificationTelemetry.appUninstallPrompted(
            "com.cisco.wx2.android.msintune",
            "release",
            LocalDate.parse("2024-03-14").toString(),
            LocalDate.now().toString(),
        )
        uninstallAlertDialog.show()
    }

    private fun forceInAppCanaryUpdate() {
        // The flag is set before the update starts and is never cleared in this class.
        BuildVerification.forceCanaryUpdate = true
        BuildVerificationTelemetry.appForcedUpdatePrompted(
            "com.cisco.wx2.android.msintune",
            "release",
            LocalDate.parse("2024-03-14").toString(),
            LocalDate.now().toString(),
        )
        AppUpdaterUtils.upgradeAppUsingInAppDeveloperToggle(this, applicationContext, 1)
    }

    /**
     * Sends the logout invalidation request through Custom Tabs, returning to this activity
     * when it completes or is cancelled.
     */
    fun performEndSessionRequestViaCustomTabs(
        logoutUrl: String,
        browserConfig: BrowserConfig,
    ) {
        TeamsLogger.debug(
            "SignOut",
            "performEndSessionRequestViaCustomTabs, logoutUrl = $logoutUrl, browser = ${browserConfig.browserUserAgent.name}"
        )
        val returnIntent = Intent(this, TeamsActivity::class.java)
        // The completion intent carries no extras. The cancel intent adds the
        // logoutInvalidationIntent extra and FLAG_ACTIVITY_CLEAR_TOP, so the activity can tell a
        // cancelled logout apart.
        val intent = Intent(this, TeamsActivity::class.java)
        // add parameter to indicate if the Intent came from LogoutInvalidation
        intent.putExtra("logoutInvalidationIntent", true)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // From Android 12 a PendingIntent must declare its mutability explicitly; older versions
        // accept 0.
        val flags = if (OSUtils.hasAndroid12()) {
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }
        // This disposes any BrowserService already held in the field before the new one is built.
        val browserService = createBrowserService(browserConfig)
        val customTabsIntent = browserService.createCustomTabsIntentBuilder(applicationContext).build()
        val completeIntent =
            MAMPendingIntent.getActivity(this, 0, returnIntent, flags)
        val cancelIntent =
            MAMPendingIntent.getActivity(this, 0, intent, flags)
        browserService.performLogoutInvalidationRequestViaCustomTabs(
            logoutUrl = logoutUrl,
            completeIntent = completeIntent,
            cancelIntent = cancelIntent,
            prebuiltCustomTabsIntent = customTabsIntent,
        )
    }

    private fun disposeBrowserService() {
        if (browserService != null) {
            TeamsLogger.info("Browser", "Discarding existing BrowserService Instance")
            browserService?.dispose()
        }
    }

    private fun openDesiredSpaceFromTheIntent(intent: Intent?) {
        // A null intent or null data gives the text "null". That text then goes through the same
        // isWebexSpaceUri check.
        val path = intent?.data.toString()
        if (path.isWebexSpaceUri()) {
            openMessageFragment(
                spaceId = path,
                setAsLastSpace = true,
            )
        }
    }

    /**
     * Create and return BrowserService for managing Custom Tabs.
     */
    fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
        disposeBrowserService()
        TeamsLogger.info("Browser", "Creating BrowserService")
        return BrowserService(
            context = applicationContext,
            browserConfig = browserConfig,
            customTabsManager = CustomTabsManager(applicationContext)
        )
    }

    override fun onMAMNewIntent(intent: Intent?) {
        super.onMAMNewIntent(intent)
        TeamsLogger.info(tag = "WebexTeams", msg = "")
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // The intent is stored first so anything reading the activity's intent later sees this
        // one, not the launch intent.
        setIntent(intent)

        intent?.let {
            IntentTelemetry.sendEvent(IntentUtils.dumpIntent(it))
        }

        // Checks run in order and only the first match is handled. NFC and QR intents that match
        // but have their feature disabled are dropped without the "Unhandled" warning.
        if (IntentUtils.isIntentJoinMeetingContent(intent)) {
            handleJoinMeeting(intent = intent!!)
        } else if (IntentUtils.isCUCMLoginIntent(intent)) {
            handleCUCMLoginResult(intent)
            // The referrer is only looked up on a fresh install, after the CUCM login result is
            // handled.
            if ((applicationContext as TeamsApplication).getAppVersionState() ==
                AppUpdateState.FRESH_INSTALL
            ) {
                checkPlayStoreReferrerInfo()
            }
        } else if (IntentUtils.isIntentSharingcontent(intent)) {
            handleIncomingContentShare(intent)
        } else if (IntentUtils.isIntentNotificationDeviceSettings(intent)) {
            handleNotificationDeviceSettings(intent)
        } else if (IntentUtils.isIntentCallingContent(intent) ||
            IntentUtils.isIntentCallingFromContactApp(intent) ||
            IntentUtils.isIntentForDialPad(intent)
        ) {
            handleCallingCrossLaunch(intent)
        } else if (IntentUtils.isIntentMeetingContent(intent)) {
            handleMeetingCrossLaunch(intent!!)
        } else if (IntentUtils.isEcmAuthIntent(intent)) {
            handleEcmAuth(intent!!)
        } else if (IntentUtils.isNotificationIntent(intent)) {
            handleNavigationForNotification()
        } else if (IntentUtils.isGoogleAssistantFeature(intent)) {
            handleGoogleAssistantAction(intent!!)
        } else if (IntentUtils.isShortcutLaunchIntent(intent)) {
            handleShortcutLaunchIntent(intent)
        } else if (IntentUtils.isDestinationAction(intent)) {
            handleDestinationAction(intent!!)
        } else if (IntentUtils.isLogoutIntent(intent, this)) {
            LoginUtils.handleLogoutIfApplicable(
                intent = intent!!,
                activity = this,
                settings = this.settings,
                notificationManager = this.notificationManager
            )
        } else if (IntentUtils.isUrlOpenCancelIntent(intent)) {
            handleOpenUrlCancelled(intent!!)
        } else if (IntentUtils.isNFCIntent(intent)) {
            if (deviceTokenDiscoveryViewModel.isNFCFeatureEnabled() &&
                pairingManager.isNFCEnabled()
            ) {
                handleNFCIntent(intent)
            }
        } else if (IntentUtils.isSchemeQRCodeIntent(intent) || IntentUtils.isHTTPQRCodeIntent(intent)) {
            if (deviceTokenDiscoveryViewModel.isQRCodeFeatureEnabled()) {
                handleQRCodeIntent(intent)
                TeamsLogger.info("WebexTeams", " receiving qrcode intent")
            }
        } else if (IntentUtils.isMnoNotificationIntent(intent)) {
            handleMnoNotification(intent)
        } else if (IntentUtils.isWebWebexDeepLink(intent, "send-feedback")) {
            handleDeepLinkFeedback(intent?.data.toString())
        } else if (IntentUtils.isWebWebexDeepLink(intent, "deviceAuth")) {
            handleDeepLinkDeviceAuthorization(intent?.data.toString())
        } else if (IntentUtils.isPostCallSurveyIntent(intent)) {
            handlePostCallSurveyNotification(intent)
        } else if (IntentUtils.isDeviceAuthorizationNotificationIntent(intent)) {
            handleDeviceAuthorizationNotification(intent)
        } else if (IntentUtils.isIntentSpaceIdContent(intent)) {
            openDesiredSpaceFromTheIntent(intent)
        } else {
            TeamsLogger.warn(tag = "WebexTeams", msg = "Unhandled Intent $intent")
        }
    }

    private fun checkPlayStoreReferrerInfo() {
        // Failures in the lookup are logged here instead of propagating out of the coroutine.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            TeamsLogger.warn("WebexTeams", "exception=${throwable.stackTraceToString()}")
        }
        // The lookup runs on IO inside lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            if (!FcmServiceUtils.isGoogleServiceAvailable()) {
                TeamsLogger.info("WebexTeams", "isGoogleServiceAvailable is false")
                return@launch
            }
            val referrerInfo = PlayStoreReferrerUtils.fetchPlayStoreReferrerInfo(
                applicationContext
            )
            // A null referrer is ignored. Otherwise handling switches to Main because it is passed
            // the activity itself.
            referrerInfo?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    handlePlayStoreReferrerInfo(
                        referrerInfo, this@TeamsActivity
                    )
                }
            }
        }
    }

    private fun handleNFCIntent(intent: Intent?) {
        // substringAfter returns the whole host when "token=" is absent. For example, host
        // "token=abc" gives "abc", while host "abc" is passed on unchanged. A null intent, data or
        // host gives no callback.
        val token = intent?.let { intent.data?.host?.substringAfter("token=") }
        token?.let { deviceTokenDiscoveryViewModel.onNFCTokenDiscovered(it) }
    }

}
