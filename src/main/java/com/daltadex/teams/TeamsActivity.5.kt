package com.daltadex.teams

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.car.app.connection.CarConnection
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.MutableLiveData
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.AppLifecycleState
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.databinding.ActivityTeamsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.pairing.ProximityStateOnSoftKeyboardStateListener
import com.daltadex.teams.util.SoftKeyboardLayoutListener
import com.daltadex.teams.util.getConsumeSystemWindowInsets
import org.koin.android.ext.android.getKoinScope

class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    private lateinit var binding: ActivityTeamsBinding
    private lateinit var loginLiveDataObserver: MutableLiveData<AppLifecycleState>
    private lateinit var proxStateKeyboardListener: ProximityStateOnSoftKeyboardStateListener
    private lateinit var softKeyboardLayoutListener: SoftKeyboardLayoutListener
    private var loginAuthTelemetryEvent = LoginTelemetryUtils.LoginAuthTelemetryEvent()

    /**
     * Every child gets the same insets, even after an earlier child has consumed them. If any
     * child consumed them, the consumed form is returned; with no children, the insets come back
     * unchanged. The view must be a ViewGroup, or the cast throws.
     */
    private fun dispatchWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        var hasConsumedInsets = false
        val group = view as ViewGroup
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            // Each child's dispatch runs before `or` combines the results, so no child is skipped
            // once the flag is true.
            hasConsumedInsets = hasConsumedInsets or child.dispatchApplyWindowInsets(insets).isConsumed
        }

        return if (hasConsumedInsets) {
            insets.getConsumeSystemWindowInsets()
        } else insets
    }

    override fun onMAMPostCreate(savedInstanceState: Bundle?) {

        // The toolbar may be missing from the layout, in which case the title becomes null. The
        // title is read before the superclass call runs.
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        title = toolbar?.title
        super.onMAMPostCreate(savedInstanceState)
    }

    private fun handleIntegrationEnvMode() {
        val envConfig: EnvConfig = getKoinScope().get()
        if (envConfig.isIntegrationEnvMode) {
            binding.integrationEnvironmentBanner.visibility = View.VISIBLE
        } else {
            binding.integrationEnvironmentBanner.visibility = View.GONE
        }
    }

    private fun addCarConnectionTypeObserver() {
        val carConnection = CarConnection(applicationContext)
        carConnection.type
                .observe(this)  {

                    // CONNECTION_TYPE_NATIVE is logged as "AAOS" and CONNECTION_TYPE_PROJECTION as
                    // "Android Auto". While either is connected, the keyboard listeners are
                    // cleared.
                    val isConnectedToCar = it == CarConnection.CONNECTION_TYPE_NATIVE || it == CarConnection.CONNECTION_TYPE_PROJECTION
                    if (isConnectedToCar) {
                        val carType = if (it == CarConnection.CONNECTION_TYPE_NATIVE) {"AAOS"} else {"Android Auto"}
                        TeamsLogger.debug("WebexTeams", "CarConnection observer type: $carType")
                        softKeyboardLayoutListener.clear(true)
                    } else {
                        if (it == CarConnection.CONNECTION_TYPE_NOT_CONNECTED) {
                            TeamsLogger.debug("WebexTeams", "CarConnection observer type: Not Connected")
                            // Only an explicit not-connected state adds the proximity keyboard
                            // listener again; any other value is just logged.
                            softKeyboardLayoutListener.addKeyboardStateListener(proxStateKeyboardListener)
                        } else {
                            TeamsLogger.debug("WebexTeams", "CarConnection observer unknown type: $it")
                        }
                    }
                }
    }

    fun getMobileBannerIdlingResource(): CountingIdlingResource? {
        // Outside instrumentation runs this always returns null.
        return if (TestUtils.isInstrumentation()) {
            binding.mobileBanner.pendingIdlingResource
        } else null
    }

    private fun addMobileBannerViewObserver() {
        mobileBannerViewModel.mobileBannerStatus.observe(this) { status ->
            TeamsLogger.info("SpaceList", "changing banner from $lastMobileBannerStatus to $status")
            // The previous status is logged first, so each log line shows the change from the
            // prior emission.
            lastMobileBannerStatus = status

            val bannerInfo = mobileBannerViewModel.mobileBannerInfo
            binding.mobileBanner.updateConnectivityStatus(status = status, bannerInfo = bannerInfo)
            // The helper is rebuilt on every emission, so the accent color follows the current
            // cobranding and settings state.
            val cobrandingColorsHelper =
                CobrandingColorsHelper(this, cobrandingViewModel, mobileSettingsViewModel)
            binding.mobileBanner.setCobrandedMsgColor(cobrandingColorsHelper.getTextAccentColor())
        }
    }

    private fun addTransferBannerViewObserver() {
        // When transfer to an ongoing call is disabled, neither transfer observer is registered.
        if (!transferCallViewModel.isTransferToOngoingCallEnabled) {
            return
        }
        notificationManager.transferCompletedLiveEvent.observe(this) { callTransferStatus ->
            if (callTransferStatus != null) {
                binding.completeTransferBanner.updateCompleteTransferStatus(
                    callTransferStatus, notificationManager)
            }
        }

        mobileBannerViewModel.mobileBannerStatus.observe(this) { status ->
            binding.completeTransferBanner.updateMobileBannerStatus(status)
        }
    }

    private fun addScfLifeCycleStateObserver() {
        loginLiveDataObserver = coreFramework.scfLifecycleLiveData
        loginLiveDataObserver.observe(this) {
            // Null states and any state not listed below are ignored.
            if (it != null) {
                when (it) {
                    AppLifecycleState.REAUTH_REQUIRED -> {
                        TeamsLogger.debug("Onboarding", "ReAuth Required - Refresh Token Expired")
                        sendLoginAuthTelemetryEvent("RefreshTokenExpired")
                        showAlertDialogBeforeReauthenticating(
                                getString(R.string.session_expired_title),
                                getString(R.string.session_expired_message))
                    }
                    AppLifecycleState.UNAUTHORISED_DOMAIN -> {
                        TeamsLogger.debug("Onboarding", "Unauthorized domain")
                        sendLoginAuthTelemetryEvent("UnauthorizedDomain")
                        showAlertDialogBeforeReauthenticating(
                                getString(R.string.unauthorised_domain_title),
                                getString(R.string.unauthorised_domain_message))
                    }
                    AppLifecycleState.USER_REGISTERED -> {
                        TeamsLogger.info("WebexTeams",
                            "Check security policy based on device registration")
                        checkSecurityEnforcement()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun addDynamicShortcutIfApplicable() {
        TeamsLogger.debug("Shortcut", "Adding dynamic shortcuts as applicable")

        // The intent carries only a "feature" extra that matches its shortcut ID.
        val joinSelfPmrIntent = Intent(Intent.ACTION_VIEW).apply {
            putExtra("feature", "ID_JOIN_SELF_PMR")
        }

        val pmrShortcut: ShortcutInfoCompat =
            ShortcutInfoCompat.Builder(baseContext, "ID_JOIN_SELF_PMR")
                .setIcon(IconCompat.createWithResource(applicationContext, R.drawable.ic_pmr_bold))
                .setShortLabel(getString(R.string.google_assistant_join_self_pmr))
                .setIntent(joinSelfPmrIntent)
                .build()

        val joinUpcomingMeetingIntent = Intent(Intent.ACTION_VIEW).apply {
            putExtra("feature", "ID_JOIN_UPCOMING_MEETING")
        }

        val upcomingMeetingShortcut: ShortcutInfoCompat =
            ShortcutInfoCompat.Builder(baseContext, "ID_JOIN_UPCOMING_MEETING")
                .setIcon(IconCompat.createWithResource(applicationContext, R.drawable.ic_meet_regular))
                .setShortLabel(getString(R.string.google_assistant_join_upcoming_meeting))
                .setIntent(joinUpcomingMeetingIntent)
                .build()

        // if meeting as well as messaging licence enabled - both the shortcuts should be added
        when {
            // Meeting capability maps to the PMR shortcut and message capability to the
            // upcoming-meeting shortcut. With neither, no shortcut is added.
            mobileSettingsViewModel.hasMeetingCapability &&
                mobileSettingsViewModel.hasMessageCapability -> {
                shortcutManager.addDynamicShortcut(this, pmrShortcut)
                shortcutManager.addDynamicShortcut(this, upcomingMeetingShortcut)
            }
            mobileSettingsViewModel.hasMeetingCapability -> {
                shortcutManager.addDynamicShortcut(this, pmrShortcut)
            }
            mobileSettingsViewModel.hasMessageCapability -> {
                shortcutManager.addDynamicShortcut(this, upcomingMeetingShortcut)
            }
        }
    }

    private fun sendLoginAuthTelemetryEvent(eventName: String) {
        // The same event object is reused on every call, so these fields overwrite whatever an
        // earlier call set.
        loginAuthTelemetryEvent.eventName = eventName
        loginAuthTelemetryEvent.preLoginId = coreFramework.preLoginId

        // This is the same instance, not a copy, so the deferred send reflects later changes to
        // its fields.
        val authEvent = loginAuthTelemetryEvent
        val profileDone = profileViewModel.getProfile()
        // A new observer is added on every call. The event is sent once right away and again for
        // each non-null profile emission.
        profileDone.observe(this) { profile ->
            if (profile != null) {
                LoginTelemetryUtils.sendAuthEvent(authEvent)
            }
        }

        LoginTelemetryUtils.sendAuthEvent(loginAuthTelemetryEvent)
    }

    private fun showAlertDialogBeforeReauthenticating(title: String = "", message: String) {
        // The only action is OK, which signs the user out.
        val alert = WebexAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                TeamsLogger.debug("Onboarding", "Reauth needed, triggering sign out")
                signOut()
            }
            .create()

        // The color is applied after show() so that the positive button exists to be colored.
        alert.show()
        // Override the positive button color
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(this, R.color.primary_base))
    }

}
