package com.daltadex.teams

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.WDMClientUpdateLifecycleState
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.ProviderInstallTelemetryType
import com.daltadex.teams.appshared.telemetry.ProviderInstallTelemetryUtils
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.localcalendaring.LocalCalendarReceiver
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.MDMLockScreenEnforcementDialog
import com.daltadex.teams.ui.dialogbox.SecurityEnforcementDialog
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.settings.NavigationTabsViewModel
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.AppUpdaterUtils
import com.daltadex.teams.util.BuildVerification
import com.daltadex.teams.util.ChannelEnforcer
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSDeprecationUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SoftKeyboardLayoutListener
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.startActivitySafely
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.getKoinScope

class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    private val localCalendarReceiver = LocalCalendarReceiver()

    private var nfcForegoundDispatchEnabled: Boolean = false
    private var ssoUrl: String? = null
    private var previousVisit: String? = null
    private var enforcementDialog: MDMLockScreenEnforcementDialog? = null
    private var securityEnforcementDialog: SecurityEnforcementDialog? = null
    private var isInDarkModeInitial: Boolean = false
    private var appThemeInitial: String? = null
    private var isInitialized: Boolean = false
    private lateinit var loginLiveDataObserver: MutableLiveData<AppLifecycleState>
    private var navigationTabsViewModel: NavigationTabsViewModel? = null
    private lateinit var softKeyboardLayoutListener: SoftKeyboardLayoutListener

    override fun onMAMResume() {
        super.onMAMResume()
        handleChannelEnforcement()
        handleNotificationOptimizationCheck()
        // Build verification runs only for dev or canary builds outside tests.
        if (!TestUtils.isTest &&
            (AppInfoUtils.isDevBuild(applicationContext) || AppInfoUtils.isAppCanaryVariant(applicationContext))
        ) {
            handleBuildVerification()
        }
        if (!TestUtils.isTest) {
            val settings: Settings = getKoinScope().get()
            OSDeprecationUtils.handleAndroidOSDeprecation(
                settings,
                supportFragmentManager
            )
        }
        if (coreFramework.isNFCFeatureEnabled) {
            if (pairingManager.isNFCEnabled && nfcAdapter?.isEnabled == true) {
                // Only NDEF discoveries matching this scheme and MIME type are routed here while
                // the activity is in front.
                val ndefDetected = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
                ndefDetected.addDataScheme("ciscowebexapp")
                ndefDetected.addDataType("text/plain")
                val ndefIntentFilters = arrayOf(ndefDetected)

                // A failure to enable dispatch is logged instead of crashing resume. The flag is
                // set only after the call returns without throwing.
                runCatching {
                    nfcAdapter?.enableForegroundDispatch(
                        this,
                        MAMPendingIntent.getActivity(
                            this, 0, Intent(
                                this,
                                javaClass
                            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            if (OSUtils.hasAndroid12()) PendingIntent.FLAG_IMMUTABLE else 0
                        ),
                        ndefIntentFilters,
                        null
                    )
                    nfcForegoundDispatchEnabled = true
                }.onFailure {
                    CrashlyticsLogUtils.logException(
                        it,
                        "ForegroundDispatchEnabled = $nfcForegoundDispatchEnabled"
                    )
                }
            }
        }

        processSelfAvatarPhoto()
        // Call the updateTimeZone method before checkSecurityEnforcement
        updateTimeZone()
        checkSecurityEnforcement()
        // The handler is registered on every resume and unregistered in onMAMPause, so only one is
        // active at a time.
        appConfig.registerConfigurationHandler { checkForUpdatedManagedConfigurations() }

        // Register local calendar receiver
        TeamsLogger.info("WebexTeams", "Registering local calendar receiver.")
        registerReceiver(localCalendarReceiver, localCalendarReceiver.intentFilter)
        addPostCallSurveyObserver()

        // Check if MAM configuration has been updated
        checkForUpdatedManagedConfigurations()

        initializeLeakCanary(settingsViewModel.shouldDetectMemoryLeaks)
        handleInAppResumeUpgradeIfApplicable()

        // With no view model or no tab info, the tabs are left as they are.
        navigationTabsViewModel?.navigationTabsInfo?.let {
            capabilitiesHelper.updateNavigationTab(
                it
            )
        }

        // With only the meeting tab enabled, the bottom navigation is hidden.
        if (capabilitiesHelper.onlyMeetingTabEnabled()) hideBottomNav()

        redirectToExternalApp()
    }

    private fun redirectToExternalApp() {
        // The callback opens only when an auth response exists, external login succeeded, and
        // xSuccess is not blank.
        TeamsApplication.get().webexAuthResponse?.let { authResponse ->
            if (TeamsApplication.get().externalAppLoginSuccess) {
                val callbackSuccessUri: String = authResponse.xSuccess
                if (callbackSuccessUri.isNotEmptyOrBlank()) {
                    val callbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(callbackSuccessUri))
                    startActivitySafely(callbackIntent)
                }
            }
        }
    }

    override fun onMAMSaveInstanceState(outState: Bundle) {
        super.onMAMSaveInstanceState(outState)
        // ssoUrl is written even when null, and previous_visit is written only when set.
        outState.putString("uclogin_ssourl", ssoUrl)
        previousVisit?.let { outState.putString("previous_visit", it) }
    }

    public override fun onMAMPause() {
        if (coreFramework.isNFCFeatureEnabled) {
            if (pairingManager.isNFCEnabled && nfcAdapter?.isEnabled == true) {
                // Foreground dispatch is turned off under the same conditions that turned it on,
                // and before super.onMAMPause, since the platform requires it to be disabled while
                // the activity is still resumed.
                runCatching {
                    nfcAdapter?.disableForegroundDispatch(this)
                    nfcForegoundDispatchEnabled = false
                }.onFailure {
                    CrashlyticsLogUtils.logException(
                        it,
                        "ForegroundDispatchEnabled = $nfcForegoundDispatchEnabled"
                    )
                }
            }
        }
        // The security dialog reference is cleared so a later resume starts fresh. The MDM
        // enforcement dialog is dismissed but its reference is kept.
        securityEnforcementDialog?.dismiss()
        securityEnforcementDialog = null

        enforcementDialog?.dismiss()

        appConfig.unregisterConfigurationHandler()
        // Unregister local calendar receiver
        try {
            TeamsLogger.debug("WebexTeams", "Unregistering local calendar receiver.")
            // Pause can run without a matching registration, and the resulting
            // IllegalArgumentException is logged rather than rethrown.
            unregisterReceiver(localCalendarReceiver)
        } catch (e: IllegalArgumentException) {
            TeamsLogger.warn(
                "WebexTeams",
                "The localCalendarReceiver was unregistered without being registered."
            )
        }
        removePostCallSurveyObserver()
        super.onMAMPause()
        UIUtils.hideSoftKeyboard(this)
    }

    override fun onMAMDestroy() {

        TeamsLogger.debug("WebexTeams", "scfLifecycleState: ${coreFramework.scfLifecycleLiveData.value}, " +
                "isServiceReady: ${coreFramework.servicesReady()} TeamsActivity.isInitialized: $isInitialized")

        // Teardown runs only after initialization; the lateinit observer and keyboard listener
        // would throw if touched before being set.
        if (isInitialized) {
            TeamsLogger.info("WebexTeams", "removing observers")
            capabilitiesHelper.list.clear()
            TeamsLogger.debug(tag = "NavigationMenuItem", message = "NavigationMenuItem list has been cleared")
            disposeBrowserService()
            loginLiveDataObserver.removeObservers(this)
            softKeyboardLayoutListener.clear(false)
            // Cookies are kept when this destroy comes from a theme or night-mode change, because
            // the activity is being recreated. Otherwise they are cleared.
            if (!isThemeChange(UIUtils.isInDarkMode(applicationContext), settingsViewModel.appTheme.toString())) {
                LoginUtils.clearCookies()
            }
            clearCucmLoginWebView()
            pairingManager.unregisterUltrasoundPairingCallback(this)
        }
        super.onMAMDestroy()
    }

    override fun onUltrasoundPairingStatusChanged() {
        mobileSettingsViewModel.isRecordingState = pairingManager.isProximityPairingStarted
    }

    /**
     * True when either the system night mode or the app theme differs from the value captured at
     * start.
     */
    private fun isThemeChange(uiModeNightCurrent: Boolean, appThemeCurrent: String): Boolean =
        isInDarkModeInitial != uiModeNightCurrent || appThemeInitial != appThemeCurrent

    fun setTheme(theme: ThemeOptions) {
        // Picking the current theme does nothing, which avoids a needless recreate and a duplicate
        // telemetry event.
        if (settingsViewModel.appTheme == theme) {
            return
        }

        setAppTheme(theme)
        TelemetryManager.sendThemeEvent(theme.name)

        // Re-create the activity so the new theme is applied immediately
        recreate()
    }


    private fun requestSecurityProviderUpdate() {
        // Only check once every week
        val currentTimeMs = Date().time
        // Throttles the provider check to once per 7 days (604,800,000 ms). A check 3 days ago
        // gives a gap of 259,200,000 ms, so this returns early.
        if (currentTimeMs - settings.lastSecurityCheck < TimeUnit.DAYS.toMillis(7)) {
            return
        }
        // The timestamp is saved before the Intune skip and before the install result is known, so
        // a skipped or failed attempt also waits a full week.
        settings.lastSecurityCheck = currentTimeMs

        if (AppInfoUtils.isAppIntuneVariant(this@TeamsActivity)) {
            ProviderInstallTelemetryUtils.sendEvent(ProviderInstallTelemetryType.PROVIDER_INSTALL_SKIPPED_INTUNE,
                "Ignoring OS Security Provider update for MSIntune builds")
            TeamsLogger.info("SecurityProvider", "Ignoring OS Security Provider update for MSIntune builds")
            return
        }

        ProviderInstallTelemetryUtils.sendEvent(ProviderInstallTelemetryType.REQUEST_SECURITY_PROVIDER_UPDATE,
            "TeamsActivity is at ${this@TeamsActivity.hashCode()}")

        ProviderInstaller.installIfNeededAsync(this@TeamsActivity, object : ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {
                TeamsLogger.info("SecurityProvider", "OS Security Provider is up to date against SSL Exploits")
                ProviderInstallTelemetryUtils.sendEvent(ProviderInstallTelemetryType.PROVIDER_INSTALLED,
                    "OS Security Provider is up to date against SSL Exploits")
            }

            override fun onProviderInstallFailed(errorCode: Int, intent: Intent?) {
                TeamsLogger.info("SecurityProvider", "OS Security Provider is not up to date against SSL Exploits")

                val api = GoogleApiAvailability.getInstance()
                // Only user-resolvable errors reach the dialog branch, and all other codes end
                // after the log line.
                if (api.isUserResolvableError(errorCode)) {
                    ProviderInstallTelemetryUtils.sendEvent(ProviderInstallTelemetryType.PROVIDER_INSTALL_FAILED,
                        "Display showErrorDialogFragment")
                    // When Play Services are being avoided, no dialog is shown and only the debug
                    // line below is logged.
                    if (!OSUtils.isAvoidingGooglePlayServices) {
                        api.showErrorDialogFragment(
                            this@TeamsActivity,
                            errorCode,
                            1
                        ) {
                            ProviderInstallTelemetryUtils.sendEvent(ProviderInstallTelemetryType.PROVIDER_INSTALL_FAILED,
                                "showErrorDialogFragment gets canceled")
                            return@showErrorDialogFragment
                        }
                        // Returning here skips the debug log that is meant for the
                        // suppressed-dialog case.
                        return
                    }
                    TeamsLogger.debug("SecurityProvider", "Purposely not showing error dialog. Error Code: '$errorCode'")
                }
            }
        })
    }

    private fun handleInAppUpgradeIfApplicable() {

        handleInAppUpgrade()

        // The current WDM state is handled once above, and this lifecycle-bound observer reacts to
        // later changes until the activity is destroyed.
        coreFramework.wdmClientUpdateLiveData.observe(this) { wdmClientUpdateState ->
            TeamsLogger.debug(
                "AppUpdater",
                "getWDMClientUpdateLiveData: " + coreFramework.wdmClientUpdateLifecycleState
            )
            if (wdmClientUpdateState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST ||
                wdmClientUpdateState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_SHOULD
            ) {
                AppUpdaterUtils.upgradeAppTriggeredByWDM(
                    this,
                    applicationContext,
                    coreFramework.wdmClientUpdateLifecycleState
                )
            }
        }
    }

    private fun handleInAppUpgrade() {
        // Test runs never start an update.
        if (TestUtils.isTest) {
            TeamsLogger.info("AppUpdater", "Build is debug or test")
        } else if (coreFramework.wdmClientUpdateLifecycleState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST ||
            coreFramework.wdmClientUpdateLifecycleState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_SHOULD
        ) {
            TeamsLogger.debug("AppUpdater", "Starting WDM app update if applicable")
            AppUpdaterUtils.upgradeAppTriggeredByWDM(
                this,
                applicationContext,
                coreFramework.wdmClientUpdateLifecycleState
            )
        } else if (settingsViewModel.isInAppUpdate) {
            TeamsLogger.debug("AppUpdater", "Starting in-app update if applicable")
            AppUpdaterUtils.upgradeAppUsingInAppDeveloperToggle(this, applicationContext, 0)
        }
    }

    private fun handleInAppResumeUpgradeIfApplicable() {
        if (TestUtils.isTest) {
            TeamsLogger.info("AppUpdater", "Build is debug or test")
        } else if (coreFramework.wdmClientUpdateLifecycleState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST ||
            coreFramework.wdmClientUpdateLifecycleState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_SHOULD
        ) {
            AppUpdaterUtils.resumeAppUpdateTriggeredByWDM(
                this,
                applicationContext,
                coreFramework.wdmClientUpdateLifecycleState
            )
        } else {
            // A forced canary update takes priority over the in-app update toggle.
            if (BuildVerification.forceCanaryUpdate) {
                AppUpdaterUtils.resumeAppUpdateUsingInAppDeveloperToggle(
                    this,
                    applicationContext,
                    1
                )
            } else if (settingsViewModel.isInAppUpdate) {
                AppUpdaterUtils.resumeAppUpdateUsingInAppDeveloperToggle(
                    this,
                    applicationContext,
                    0
                )
            }
        }
    }

    private fun handleChannelEnforcement() {
        // The channel dialog appears only when the channel check returns true.
        if (ChannelEnforcer.checkUserChannel(mobileSettingsViewModel, TeamsApplication.get().isRelaunch)) {
            val title = getString(R.string.channel_enforcer_dialog_title)
            val message = getString(R.string.channel_enforcer_dialog_body)
            showGenericAlertDialog(title, message)
        }
    }
}
