package com.daltadex.teams

import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.text.format.DateFormat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavDestination
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.MDMLockScreenEnforcementDialog
import com.daltadex.teams.ui.dialogbox.SecurityEnforcementDialog
import com.daltadex.teams.ui.dialogbox.alert.E911DisclaimerAlert
import com.daltadex.teams.ui.dialogbox.alert.E911RedSkyAlert
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.settings.NavigationTabsViewModel
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.slidingPaneWidthCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    private lateinit var drawerLayout: DrawerLayout
    private var enforcementDialog: MDMLockScreenEnforcementDialog? = null

    private var securityEnforcementDialog: SecurityEnforcementDialog? = null
    private var navigationTabsViewModel: NavigationTabsViewModel? = null

    /**
     * Yields an empty string when the intent or its data URI is null. The contact lookup runs on
     * the IO dispatcher to keep the query off the caller's thread.
     */
    private suspend fun getCallNumberFromMimeType(intent: Intent?): String {
        var callNumber = ""
        if (intent != null && intent.data != null) {
            intent.data?.let {
                callNumber = withContext(Dispatchers.IO) {
                    extractPhoneNumber(it)
                }
            }
        }
        return callNumber
    }

    /**
     * Scans the rows in order and returns on the first match. A non-empty LABEL wins and is
     * converted to a call number. Otherwise a TYPE that holds both ':' and the LS_Call text is
     * used. Returns "" when the query gives no cursor or no row matches.
     */
    private fun extractPhoneNumber(uri: Uri): String {
        TeamsLogger.info("Calling", "Extract phone number $uri!")
        MAMContentResolverManagement.query(
            applicationContext.contentResolver, uri, null, null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val col = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL))
                if (!col.isNullOrEmpty())
                    return CallUtils.convertToCallNumber(col)

                val type = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
                )
                if (!type.isNullOrBlank() && type.contains(":") &&
                    type.contains(getString(R.string.LS_Call))
                ) {
                    // the part after ':' is the user's email
                    val email = type.split(":")[1].trim()
                    TeamsLogger.info("Calling", "WebexTeamsCall - using user email")
                    return email
                }
            }
        }
        return ""
    }

    /**
     * The time zone is compared ignoring case, but the locale name must match exactly. Any
     * difference rewrites all three settings together and re-initializes the resource loader with
     * the new clock format.
     */
    private fun updateTimeZone() {
        val curTimeZone = settingsViewModel.teamsTimeZone
        val newTimeZone = DateUtils.timeZoneDisplayName()

        val curTimeFormat = settingsViewModel.is24HourClock
        val newTimeFormat = DateFormat.is24HourFormat(applicationContext)

        val curLocale = settingsViewModel.localeName
        val newLocale = applicationContext.resources.configuration.getLocales()[0].displayName

        if (!curTimeZone.equals(newTimeZone, ignoreCase = true) ||
            curTimeFormat != newTimeFormat ||
            !curLocale.equals(newLocale)
        ) {
            settingsViewModel.teamsTimeZone = newTimeZone
            settingsViewModel.is24HourClock = newTimeFormat
            settingsViewModel.localeName = newLocale
            coreFramework.initializeResourceLoader(applicationContext, newTimeFormat)
        }
    }

    /**
     * The pane is closed and, on expanded screens, its width recalculated before navigating.
     * Navigation is posted to the UI thread, so this may be called from any thread.
     */
    fun signOut() {
        closePane()
        if (OSUtils.isExpandedScreen(this)) {
            slidingPaneWidthCalculator()
        }
        runOnUiThread {
            navigateOrCatch(NavUtils.getTeamsDefaultNavController(this), this,
                MainNavDirections.actionGlobalSignOutFragment())
        }
    }

    /**
     * A negative stored count turns enforcement off, and an existing dialog blocks a second one.
     * The count is stored incremented before the dialog is shown, and the dialog gets the value
     * from before. With a stored 2, the dialog receives 2 and settings hold 3.
     */
    private fun checkSecurityEnforcement() {
        if (securityPolicy.shouldEnforceSecurityPolicy() && securityEnforcementDialog == null) {
            val attempts: Long = settings.numSecurityEnforcementChecks
            if (attempts > -1L) {
                TeamsLogger.info("WebexTeams", "Enforcing security policy in $localClassName ($attempts)")
                settings.numSecurityEnforcementChecks = attempts + 1
                securityEnforcementDialog =
                    SecurityEnforcementDialog.newInstance(attempts).apply {
                        this?.show(
                            supportFragmentManager,
                            SecurityEnforcementDialog.TAG
                        )
                    }
            }
        }
    }

    /**
     * Restrictions are re-read first so that enforcement and the log below see the current managed
     * values.
     */
    internal fun checkForUpdatedManagedConfigurations() {
        appConfig.readApplicationRestrictions()
        enforceManagedConfigurations()
    }

    private fun enforceManagedConfigurations() {
        val screenLockEnabled: Boolean = appConfig.isScreenLockRequired
        // The lock-screen dialog is shown only when a screen lock is required, the device has
        // none, and it is not ChromeOS.
        if (screenLockEnabled && !secureDevice.hasLockScreen() && !OSUtils.isChromeOS()) {
            enforcementDialog = MDMLockScreenEnforcementDialog()
            enforcementDialog?.show(
                supportFragmentManager,
                MDMLockScreenEnforcementDialog.TAG
            )
        }

        val fedRampEnabled: AppConfig.FedrampConfiguration = appConfig.fedRampEnabled()
        val orgId: String = appConfig.getMdmOrgIdentifier()
        val voiceServiceDomain: String = AppConfig.voiceServicesDomain
        val autoLoginUserName: String = AppConfig.mdmUserName
        val autoLoginUserPassword: String = AppConfig.mdmPassword

        TeamsLogger.info(
            "WebexTeams Onboarding",
            "App restrictions: pinLockEnabled=" + screenLockEnabled +
                ", fedRampEnabled=" + fedRampEnabled +
                ", orgIdentifier=" + orgId + "+ VoiceServicesDomain=" + voiceServiceDomain +
                ", AutoLoginUserName=" + autoLoginUserName +
                ", AutoLoginUserPassword=" + (if (autoLoginUserPassword.isNullOrEmpty()) "" else "****")
        )
    }

    /**
     * The drawer can be opened only on the listed top-level destinations. Every other destination
     * keeps it locked closed.
     */
    private fun setupDrawerLayoutAccess(destination: NavDestination) {
        when (destination.id) {
            R.id.callPagesFragment,
            R.id.contactsTabFragment,
            R.id.flagsFragment,
            R.id.homeTabFragment,
            R.id.meetingsTabsFragment,
            R.id.mentionsFragment,
            R.id.spaceListFragment ->
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)
            else -> drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    private fun initUcRelatedVmAfterSignedIn() {
        TeamsLogger.info("WebexTeams Onboarding", "init navigationTabsViewModel")
        // Resolved through Koin against this activity's ViewModelStore, so it lives as long as
        // that store does.
        navigationTabsViewModel = resolveViewModel(
            NavigationTabsViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        // Every observer below is tied to this activity's lifecycle and stops delivering once the
        // activity is destroyed.
        TeamsLogger.info("WebexTeams", "adding observers")

        ucConnectionManager.ucConnectionHealthSingleLiveData.observe(this) { ucConnectionHealth ->
            updateUcConnectionIndicator(ucConnectionHealth)
        }
        navigationTabsViewModel?.navigationTabsInfoLiveData?.observe(this) { navigationTabInfo ->
            capabilitiesHelper.updateNavigationTab(navigationTabInfo)
        }
        ucConnectionManager.firstTimeUCLoginFailedSingleLiveEvent.observe(this) { isFirstTimeUCLoginFailed ->
            if (isFirstTimeUCLoginFailed) showFirstTimeUCLoginError()
        }
        e911DisclaimerViewModel.e911PromptSingleLiveEvent.observe(this) { info ->
            E911DisclaimerAlert.createDialog(
                info,
                this,
                e911DisclaimerAction1(this),
                e911DisclaimerAction2(this),
                e911DisclaimerAction3(this)
            )
        }
        e911RedSkyViewModel.e911RedSkyAddressDialogLiveEvent.observe(this) { info ->
            E911RedSkyAlert.createDialog(
                this,
                permissionsHelperV2.hasAllPermissions(PermissionRequest.ACCESS_FINE_LOCATION),
                e911RedSkyViewModel.hasAddress(),
                info,
                e911RedSkyAction1(this),
                e911RedSkyAction2(this),
                e911RedSkyAction3(this),
                e911RedSkyAction4(this)
            )
        }
        ucConnectionManager.ucConnectionAlertLiveEvent.observe(this) { alert ->
            showPhoneServiceConnectionAlert(alert)
        }
        e911DisclaimerViewModel.e911PromptAckRequirementInfo.observe(this) { info ->
            handleE911PromptAckRequirementInfo(info)
        }
    }
}
