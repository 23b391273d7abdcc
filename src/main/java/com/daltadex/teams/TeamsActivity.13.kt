package com.daltadex.teams

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSOVisibility
import com.daltadex.scf.commonhead.models.UCBrowserModel
import com.daltadex.scf.commonhead.models.UCConnectionAlertType
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.ActivityTeamsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.UcmForegroundService
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.showWebViewProxyRequiredDialog
import com.daltadex.teams.ui.calls.phoneservice.PhoneServiceConnectionAlert
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.views.TeamsWebView
import com.daltadex.teams.ui.views.UCLoginWebViewClient
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import org.koin.android.ext.android.getKoinScope

class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback
{
    private lateinit var binding: ActivityTeamsBinding

    private var config: UserGuidanceConfig? = null
    private var e911RequirementDialog: AlertDialog? = null
    private var phoneServiceConnectionAlertDialog: AlertDialog? = null
    private var ssoUrl: String = ""
    private var ucConnectionAlertType: UCConnectionAlertType? = null
    private var cucmLoginWebView: TeamsWebView? = null

    // Tries the right pane first, then the primary graph. An exception counts as false, so the
    // activity finishes when neither pane can pop a destination.
    private fun navigateUpTeamsActivity() = runCatching {
        // Try to navigate the right pane first. If that isn't possible, navigate the primary.
        val rightPaneNavController = NavUtils.getTeamsNavControllerForRightPane(this)
        rightPaneNavController.navigateUp() || NavUtils.getTeamsDefaultNavController(this).navigateUp()
    }.onFailure {
        // if either attempt throws an exception for whatever reason, finish the activity
        TeamsLogger.error("WebexTeams", exception = it, message = "navigateUp failed.")
    }.getOrDefault(false).let { result ->
        if (!result) {
            TeamsLogger.debug("WebexTeams", "finishing activity")
            finish()
        }
    }

    private fun moveTaskToBack() {
        val id = NavUtils.getTeamsDefaultNavController(this).currentDestination?.id
        // The task goes to the background only from a default tab; on any other destination, or
        // with no current destination, nothing happens.
        if (id != null && capabilitiesHelper.isDefaultTab(id)) {
            TeamsLogger.debug("WebexTeams", "app goes to background")
            moveTaskToBack(true)
        }
    }

    private fun hideBottomNavigation() {
        UIUtils.hideSoftKeyboard(this)
        // postValue delivers the change later on the main thread, so observers do not see it when
        // this returns.
        appViewModel.navigationVisibility.postValue(false)
    }

    private fun showBottomNavigation() {
        UIUtils.hideSoftKeyboard(this)
        appViewModel.navigationVisibility.postValue(true)
    }

    private fun showFirstTimeUCLoginError() {
        WebexAlertDialog.Builder(this)
            .setTitle(R.string.uc_day0_login_phone_services_error_dialog_title)
            .setMessage(R.string.uc_day0_login_phone_services_error_dialog_message)
            .setNegativeButton(R.string.later, null)
            .setPositiveButton(R.string.uc_settings_sign_in) { dialog, _ ->
                TeamsLogger.debug(
                    "PhoneServiceNavigation",
                    "open phone service settings for first time ucLogin failed"
                )
                navigateToPhoneServiceSettings()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun updateUcConnectionIndicator(ucConnectionHealthInfo: CallSettingsHealthInfo) {
        val connectionStatus = ucConnectionHealthInfo.state
        // Connecting returns early, so a running foreground service is neither started nor stopped
        // mid-connect, and ssoUrl is kept for the sign-in flow.
        if (connectionStatus == CallSettingsHealthState.Connecting) {
            return
        }
        TeamsLogger.debug("PhoneServiceNavigation", "connectionStatus:$connectionStatus")
        when (connectionStatus) {
            CallSettingsHealthState.Connected -> {
                // if successfully sign in, we reset the sso url
                ssoUrl = ""

                // The foreground service runs only while connected, with UCM push off and the
                // foreground-service setting on. Every other state stops it.
                if (mobileSettingsViewModel.isAndroidUCMPushEnabled || !settings.isUCForegroundServiceEnabled) {
                    UcmForegroundService.stopUcmForegroundService(this)
                } else {
                    UcmForegroundService.startUcmForegroundService(this)
                }
            }
            else -> UcmForegroundService.stopUcmForegroundService(this)
        }
    }

    private fun showPhoneServiceConnectionAlert(alert: PhoneServiceConnectionAlert) {
        TeamsLogger.debug("PhoneServiceNavigation", "show phone service alert dialog, alert type: ${alert.type}")
        // Only a repeat of the same alert type is ignored while it shows. A different type builds
        // a new dialog even if another is visible.
        if (phoneServiceConnectionAlertDialog?.isShowing == true && ucConnectionAlertType == alert.type) {
            TeamsLogger.debug("PhoneServiceNavigation", "same alert dialog is showing, ignore it")
            return
        }
        // An alert with an empty title or message is dropped, and the recorded type stays
        // unchanged.
        if (alert.messageAlert.title.isEmpty() || alert.messageAlert.message.isEmpty()) {
            TeamsLogger.debug("PhoneServiceNavigation", "empty alert, ignore it")
            return
        }
        phoneServiceConnectionAlertDialog = WebexAlertDialog.Builder(this)
            .setTitle(alert.messageAlert.title)
            .setMessage(alert.messageAlert.message)
            .setNegativeButton(alert.messageAlert.cancelButtonLabel, null)
            .setPositiveButton(alert.messageAlert.okButtonLabel) { dialog, _ ->
                ucConnectionManager.performConnectionAlertAction(alert.type)
                dialog.dismiss()
            }
            .create()
        phoneServiceConnectionAlertDialog!!.show()
        // Recorded after show(), so the duplicate check above compares against the last alert
        // actually shown.
        this.ucConnectionAlertType = alert.type
    }

    private var locationForBssidRequested: Boolean = false

    internal fun showEmergencyPermissionDialog() {
        TeamsLogger.debug("WebexTeams", "show request background location dialog")
        // The dialog is built once and reused. It cannot be cancelled, so OK is the only way to
        // close it. That requests location and then acknowledges the prompt.
        if (e911RequirementDialog == null) {
            e911RequirementDialog = WebexAlertDialog.Builder(this)
                .setTitle(R.string.emergency_911_location_permission_title)
                .setMessage(R.string.emergency_911_location_permission_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    checkLocationPermission()
                    e911DisclaimerViewModel.acknowledgeE911Prompt(respond = true)
                }
                .create()
        }
        e911RequirementDialog?.let {
            // Skips show() when the dialog is already up, so repeated calls do not stack it.
            if (!it.isShowing) {
                e911RequirementDialog!!.show()
            }
        }
    }

    private fun checkLocationPermission() {
        val permissionsHelperV2 = getPermissionsHelperV2()
        // Requests only when fine location is missing. If it is already granted,
        // onPermissionResult is not reached from here.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.ACCESS_FINE_LOCATION)) {
            TeamsLogger.debug("WebexTeams", "no location permission, so request permission")
            requestUserPermissions(
                PermissionRequest.ACCESS_FINE_LOCATION
            ) { permissionRequest, _ ->
                onPermissionResult(permissionRequest)
            }
        }
    }

    internal fun onPermissionResult(requestCode: PermissionRequest) {
        val permissionsHelperV2 = getPermissionsHelperV2()
        val hasAllPermissions = permissionsHelperV2.hasAllPermissions(requestCode)
        when(requestCode) {
            PermissionRequest.ACCESS_FINE_LOCATION -> {
                if (!hasAllPermissions) {
                    TeamsLogger.info("PermissionsTAG", "location permission is denied")
                } else {
                    // Both branches refresh network info once. The background-location grant
                    // changes only the log line, and the flag is cleared first so the refresh
                    // happens once per request.
                    if (OSUtils.hasAndroid10() && permissionsHelperV2.hasAllPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))) {
                        TeamsLogger.info("PermissionsTAG", "location permission allow all time")
                        if (locationForBssidRequested) {
                            locationForBssidRequested = false
                            e911RedSkyViewModel.refreshNetworkInfo()
                        }
                    } else {
                        TeamsLogger.info("PermissionsTAG", "location permission allow only when in use")
                        if (locationForBssidRequested) {
                            locationForBssidRequested = false
                            e911RedSkyViewModel.refreshNetworkInfo()
                        }
                    }
                }
            }
            PermissionRequest.READ_PHONE_STATE -> {
                // Reports the grant only if the call manager asked for the native call listener
                // earlier.
                if (hasAllPermissions && callManager.requestedNativeCallListener) {
                    callManager.onRequestNativeCallListener(true)
                }
            }
            PermissionRequest.POST_NOTIFICATIONS_AND_AUDIO_CALL -> {
                if (notificationManager.isMNOCallWidgetEnabled && hasAllPermissions) {
                    // The overlay dialog appears only when the widget is enabled, the permissions
                    // were granted, and overlays are still not allowed.
                    if (!android.provider.Settings.canDrawOverlays(this)) {
                        showOverlayPermissionDialog()
                    }
                }
            }
            else -> {}
        }
    }

    private fun handleBrowserVisibility(browserModel: UCBrowserModel) {
        TeamsLogger.debug("PhoneServiceNavigation", "ssoBrowserVisibility: ${browserModel.ssoBrowserVisibility}")
        when (browserModel.ssoBrowserVisibility) {
            // Launch uclogin in the background browser
            UCBrowserLoginSSOVisibility.InBackground -> {
                // The URL is stored here. BringToFront reuses the one stored by an earlier
                // InBackground event, since it reads only ssoUrl.
                ssoUrl = browserModel.ssoUrl
                handleUCSSOBackgroundSignIn()
            }
            UCBrowserLoginSSOVisibility.BringToFront -> {
                handleUCSSOForegroundSignIn()
            }
            else -> {}
        }
    }

    private fun handleUCSSOBackgroundSignIn() {
        if (ssoUrl.isEmpty()) return
        TeamsLogger.debug("PhoneServiceNavigation", "uclogin sso url length: ${ssoUrl.length}")
        // Custom tabs are used only when an external browser is allowed and the config resolves to
        // CUSTOM_TABS. Every other case falls back to the in-app WebView.
        if (ucBrowserViewModel.getAllowExternalBrowser()) {
            TeamsLogger.debug("PhoneServiceNavigation", "allow external browser")
            val config = BrowserUtils.buildBrowserConfig(ssoUrl)
            if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                cucmLoginWithCustomTabs(config)
                return
            }
        }
        cucmLoginWithWebView()
    }

    private fun handleDeepLinkFeedback(feedbackURL: String) {
        getKoinScope().get<FeedbackViewModel>().initiateDeepLinkFeedbackFlow(feedbackURL)
    }

    private fun handleDeepLinkDeviceAuthorization(deviceAuthURL: String) {
        deviceAuthorizationVM.handleVerificationUri(deviceAuthURL)
    }

    private fun cucmLoginWithCustomTabs(browserConfig: BrowserConfig) {
        TeamsLogger.debug("PhoneServiceNavigation", "login cucm with custom tab")
        // From Android 12, a PendingIntent must state its mutability. FLAG_MUTABLE is passed
        // there, and no flag before.
        val loginSuccessPendingIntent = MAMPendingIntent.getActivity(
            this,
            0,
            Intent(this, TeamsActivity::class.java),
            if (OSUtils.hasAndroid12()) PendingIntent.FLAG_MUTABLE else 0
        )
        // The failure intent is marked by the loginAuthFailed extra. handleCUCMLoginResult treats
        // any extras without loginRedirectAuthCode as a cancel.
        val loginFailurePendingIntent = MAMPendingIntent.getActivity(
            this,
            0,
            Intent(this, TeamsActivity::class.java).apply {
                putExtra("loginAuthFailed", true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            },
            if (OSUtils.hasAndroid12()) PendingIntent.FLAG_MUTABLE else 0
        )
        val browserService = createBrowserService(browserConfig)
        val customTabsIntent = browserService.createCustomTabsIntentBuilder(applicationContext).build()
        browserService.performLoginAuthRequestViaCustomTabs(
            ssoUrl,
            loginSuccessPendingIntent,
            loginFailurePendingIntent,
            customTabsIntent
        )
        // Cleared after the hand-off, so a later BringToFront or a repeat background call finds an
        // empty URL and does nothing.
        ssoUrl = ""
    }

    private fun cucmLoginWithWebView() {
        TeamsLogger.debug("PhoneServiceNavigation", "login cucm with web view")
        val client = UCLoginWebViewClient(
            coreFramework,
            getKoinScope().get(),
            ucBrowserViewModel,
            { handler, locale ->
                val dialogView = layoutInflater.inflate(R.layout.dialog_signin, null)
                // Proxy credentials entered in the dialog go straight to the WebView's auth
                // handler.
                showWebViewProxyRequiredDialog(this@TeamsActivity, dialogView, locale, { username, password ->
                    handler.proceed(username, password)
                })
            },
            { }
        )
        // Any previous login WebView is cleared before a new one is created, so repeated sign-ins
        // do not pile up views in the frame.
        clearCucmLoginWebView()
        cucmLoginWebView = TeamsWebView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            ViewUtils.initialize(this, client, "HTMLOUT")
            loadUrl(ssoUrl)
        }
        binding.ucSsoBackgroundSigninFrame.addView(cucmLoginWebView)
    }

    private fun handleUCSSOForegroundSignIn() {
        TeamsLogger.debug("PhoneServiceNavigation", "ssoUrl is empty: ${ssoUrl.isEmpty()}, length: ${ssoUrl.length}")
        // With no stored URL, the foreground request is ignored.
        if (ssoUrl.isEmpty().not()) {
            val bundle = bundleOf("ssoUrl" to ssoUrl)
            NavUtils.getTeamsDefaultNavController(this).navigate(R.id.ucSSOSignInFragment, bundle)
        }
    }

    private fun handleCUCMLoginResult(intent: Intent?) {
        // Without extras nothing happens. With the auth-code extra but no data URI, it returns
        // without reporting success or cancel.
        intent?.extras?.let { extras ->
            if (extras.containsKey("loginRedirectAuthCode")) {
                val uri = intent.data ?: return
                TeamsLogger.debug("UC", "Successfully login cucm")
                ucBrowserViewModel.ucProcessSSOSignInResult(UCBrowserLoginSSONavResult.Success, uri.toString(), null)
            } else {
                TeamsLogger.debug("UC", "cucm login cancelled")
                ucBrowserViewModel.ucCancelSSOLogin()
            }
        }
    }

    private fun disableCrossLaunchForMercedes() {
        if (MercedesAutoUtils.isMercedesAuto) {
            TeamsLogger.info(MercedesAutoUtils.loggingTag, "disable cross launch for Mercedes")
            // The cross-launch toggle is turned off only when isMercedesAuto is true. Otherwise
            // the setting is left untouched.
            mobileSettingsViewModel.setFeatureToggle("dev-mode-mobile-webex-cross-launch", false)
        }
    }

    fun setGraphId(graphId: Int) {
        // postValue applies the graph id asynchronously on the main thread, so it is safe to call
        // from a background thread.
        appViewModel.navigationGraphId.postValue(graphId)
    }
}
