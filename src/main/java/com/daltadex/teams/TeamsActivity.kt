/*
 * Runs the app's main signed-in screen. One activity owns the navigation graph, the bottom bar or
 * side rail, the drawer, the sliding pane and a Compose dialog host, and it routes incoming
 * Intents to features. onMAMCreate builds views, observers and permission requests once. Both the
 * fresh-create path and onMAMNewIntent go through handleIntent, whose ordered chain of IntentUtils
 * checks picks at most one handler: notification routing, cross-launched calls and meetings,
 * sharing, NFC or QR pairing tokens, or deep links. onMAMResume and onMAMPause pair up NFC
 * foreground dispatch, the calendar receiver, the managed-configuration handler and the survey
 * observers, and onMAMDestroy tears down only what creation managed to build. Shared state lives
 * in a few fields (ssoUrl, previousVisit, isMessagingTabSelected, the theme snapshot) and in the
 * nested ApplicationViewModel, whose LiveData drive navigation visibility, the overlay and task
 * moves.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import org.koin.core.annotation.KoinInternalApi
import android.nfc.NfcAdapter
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.scf.commonhead.models.UCConnectionAlertType
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.databinding.ActivityTeamsBinding
import com.daltadex.teams.localcalendaring.LocalCalendarReceiver
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.SecureDevice
import com.daltadex.teams.security.SecurityPolicy
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager
import com.daltadex.teams.ui.device.DeviceTokenDiscoveryViewModel
import com.daltadex.teams.ui.dialogbox.MDMLockScreenEnforcementDialog
import com.daltadex.teams.ui.dialogbox.SecurityEnforcementDialog
import com.daltadex.teams.ui.e911disclaimer.E911DisclaimerViewModel
import com.daltadex.teams.ui.e911redsky.E911RedSkyViewModel
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.pairing.ProximityStateOnSoftKeyboardStateListener
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.NavigationTabsViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.UCBrowserViewModel
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.views.TeamsWebView
import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.SoftKeyboardLayoutListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.activity.viewModels
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.teams.notifications.AppNotificationViewModel
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import com.daltadex.teams.ui.journeys.SelfDirectedAppJourneyViewModel
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import com.daltadex.teams.ui.messages.MobileBannerViewModel
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.shortcuts.DynamicShortcutsManager
import com.daltadex.teams.util.CrashUtils
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.LocationCallback
import com.daltadex.teams.appshared.utils.NetworkHelper
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.getToolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.inflateGraphWithStartDestination
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.getTopSystemWindowInset
import com.daltadex.teams.util.openLinkWithBrowser
import android.view.WindowInsets
import androidx.appcompat.widget.Toolbar
import androidx.car.app.connection.CarConnection
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.getConsumeSystemWindowInsets
import org.koin.android.ext.android.getKoinScope
import android.app.PendingIntent
import android.content.IntentFilter
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.WDMClientUpdateLifecycleState
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.telemetry.ProviderInstallTelemetryType
import com.daltadex.teams.appshared.telemetry.ProviderInstallTelemetryUtils
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.AppUpdaterUtils
import com.daltadex.teams.util.BuildVerification
import com.daltadex.teams.util.ChannelEnforcer
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSDeprecationUtils
import com.daltadex.teams.util.startActivitySafely
import java.util.Date
import java.util.concurrent.TimeUnit
import com.daltadex.teams.appshared.telemetry.BuildVerificationTelemetry
import com.daltadex.teams.appshared.telemetry.IntentTelemetry
import com.daltadex.teams.appshared.utils.FcmServiceUtils
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.notifications.BatteryCheckPushNotificationManager
import com.daltadex.teams.util.AppUpdateState
import com.daltadex.teams.util.isWebexSpaceUri
import com.daltadex.teams.util.NotificationsBatterySettingChecker
import com.daltadex.teams.util.PlayStoreReferrerUtils
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.text.substringAfter
import androidx.core.os.bundleOf
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.googleassistant.GoogleAssistantManager
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.notifications.PushNotificationUtils.NotificationDestination
import com.daltadex.teams.ui.calls.IncomingCallConflictFragment
import com.daltadex.teams.ui.calls.IncomingMeetingDialogFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.EscalationInviteDialogFragment
import android.os.Build
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementFragment
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.util.CrossLaunchUtils
import com.daltadex.teams.util.isWebexLoginHost
import android.provider.ContactsContract
import android.text.format.DateFormat
import androidx.navigation.NavDestination
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.ui.dialogbox.alert.E911DisclaimerAlert
import com.daltadex.teams.ui.dialogbox.alert.E911RedSkyAlert
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.slidingPaneWidthCalculator
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.resolveViewModel
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.CurrentMessageFragmentArguments
import com.daltadex.teams.ui.avatars.CropAvatarFragmentArgs
import com.daltadex.teams.ui.dialogbox.ProxyAuthenticationDialogFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.sharing.SharedContent
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import java.util.UUID
import android.Manifest
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSOVisibility
import com.daltadex.scf.commonhead.models.UCBrowserModel
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.notifications.UcmForegroundService
import com.daltadex.teams.ui.base.showWebViewProxyRequiredDialog
import com.daltadex.teams.ui.calls.phoneservice.PhoneServiceConnectionAlert
import com.daltadex.teams.ui.views.UCLoginWebViewClient
import com.daltadex.teams.util.ViewUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.net.toFile
import androidx.navigation.NavOptions
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.ui.postcallsurvey.PostCallSurveyWebviewFragment
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationBar
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationRail
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.WindowMetricsCalculator
import com.google.gson.Gson
import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.scf.utils.Trigger

/**
 * The activity is also the PairingManager ultrasound callback. It registers itself in onMAMCreate
 * and unregisters in onMAMDestroy, but only when creation got past the services-ready check.
 */
class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    /**
     * Data-bound root of activity_teams. It is lateinit because it is only assigned in onMAMCreate
     * after the services check, so reading it after an early finish would throw.
     */
    private lateinit var binding: ActivityTeamsBinding
    /**
     * Single emergency-location dialog, built lazily by showEmergencyPermissionDialog. Repeated
     * prompts reuse this instance instead of stacking new dialogs.
     */
    private var e911RequirementDialog: AlertDialog? = null
    /**
     * Together with ucConnectionAlertType, this remembers the last phone service alert.
     * showPhoneServiceConnectionAlert uses the pair to skip an alert of the same type while one is
     * still on screen.
     */
    private var phoneServiceConnectionAlertDialog: AlertDialog? = null
    private var ucConnectionAlertType: UCConnectionAlertType? = null
    /**
     * Set only when the network location callback asks for permission. onPermissionResult clears
     * it and refreshes RedSky network info only when it was set, so location grants made for other
     * reasons do not trigger a refresh.
     */
    private var locationForBssidRequested: Boolean = false
    /**
     * Mirrors whether the current tab is messages. It is set at creation and on each tab
     * destination change. openMessageFragment reads it to choose between routing through the space
     * list and opening the detail pane directly.
     */
    private var isMessagingTabSelected = false
    /**
     * Most recent BrowserService for Custom Tabs. createBrowserService disposes the previous
     * instance before replacing it, and onMAMDestroy disposes whatever is left.
     */
    private var browserService: BrowserService? = null
    /**
     * Web view for the background UC single sign-on flow. cucmLoginWithWebView adds it to
     * ucSsoBackgroundSigninFrame, and clearCucmLoginWebView removes and destroys it.
     */
    private var cucmLoginWebView: TeamsWebView? = null
    /**
     * Created in onMAMCreate on the root view. The car connection observer either clears it or
     * attaches proxStateKeyboardListener to it, depending on whether a car is connected.
     */
    private lateinit var softKeyboardLayoutListener: SoftKeyboardLayoutListener
    private lateinit var proxStateKeyboardListener: ProximityStateOnSoftKeyboardStateListener
    private var isPaperclipBottomSheetVisible = false
    /**
     * Resolved only in initUcRelatedVmAfterSignedIn, which runs for calling-capable accounts. It
     * stays null otherwise, so every use goes through a null-safe call.
     */
    private var navigationTabsViewModel: NavigationTabsViewModel? = null
    private lateinit var drawerLayout: DrawerLayout
    private var isFeedbackOpen = false

    /**
     * Members declared with inject are resolved lazily from Koin on first access, using a
     * synchronized lazy. Members declared with viewModel are scoped to this activity's
     * ViewModelStore, so they outlive configuration changes.
     */
    private val galleyViewModel by inject<PhotoGalleryViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val dualPaneViewModel by viewModel<DualPaneViewModel>()
    private val callPreferencesViewModel: CallPreferencesViewModel by viewModel()
    private val appConfig by inject<AppConfig>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val settingsViewModel by inject<SettingsViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val mobileSettingsViewModel by inject<MobileSettingsViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val e911DisclaimerViewModel by viewModel<E911DisclaimerViewModel>()
    internal val e911RedSkyViewModel by viewModel<E911RedSkyViewModel>()
    internal val avatarViewModel by inject<AvatarViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val appViewModel: ApplicationViewModel by viewModel()
    internal val coreFramework: CoreFramework by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val ucConnectionManager: UCConnectionManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val nativeCallQueueViewModel: NativeCallQueueViewModel by viewModel()
    private val requestJoinMeetingViewModel by inject<RequestJoinMeetingViewModel> (mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val profileViewModel by inject<ProfileViewModel> (mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val ucBrowserViewModel by inject<UCBrowserViewModel> (mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val cobrandingViewModel by inject<CobrandingViewModel> (mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val deviceTokenDiscoveryViewModel by viewModel<DeviceTokenDiscoveryViewModel>()
    private val securityPolicy: SecurityPolicy by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val settings: Settings by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val perUserSettings: PerUserSettings by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val capabilitiesHelper: CapabilitiesHelper by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val secureDevice: SecureDevice by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val pairingManager: PairingManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val notificationManager: NotificationManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val callManager: CallManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private var enforcementDialog: MDMLockScreenEnforcementDialog? = null
    private var securityEnforcementDialog: SecurityEnforcementDialog? = null
    private val syncWithNativeContactManager: SyncWithNativeContactManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val localCalendarMonitor by inject<LocalCalendarMonitor>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val localCalendarReceiver: LocalCalendarReceiver = LocalCalendarReceiver()
    /**
     * Created with a single false parameter passed to its Koin definition. Only isDialpadDisabled
     * is read here, by the dial pad cross-launch path.
     */
    private val callHistoryViewModel by viewModel<CallHistoryViewModel> {
        org.koin.core.parameter.parametersOf(false)
    }

    internal val ecmOptionsViewModel by viewModel<ECMOptionsViewModel>()
    private val selfDirectedAppJourneyViewModel by viewModel<SelfDirectedAppJourneyViewModel>()
    private val appNotificationViewModel by viewModel<AppNotificationViewModel>()
    private val shortcutManager by inject<DynamicShortcutsManager>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val feedbackVM by viewModel<FeedbackViewModel>()
    private val transferCallViewModel by inject<TransferCallViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val scfNotificationViewModel by inject<INotificationViewModel>(mode=LazyThreadSafetyMode.SYNCHRONIZED)
    private val deviceAuthorizationVM by inject<IDeviceAuthorizationViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val deferredActions by inject<DeferredActions>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * NfcAdapter.getDefaultAdapter returns null on devices without NFC. That is why every use goes
     * through a null-safe call and compares isEnabled with true.
     */
    private val nfcAdapter by lazy { NfcAdapter.getDefaultAdapter(this) }
    /**
     * Records whether enableForegroundDispatch last succeeded. It appears only in the crash log
     * messages written when enabling or disabling dispatch fails.
     */
    private var nfcForegoundDispatchEnabled = false
    /**
     * Shared telemetry event object. Each sendLoginAuthTelemetryEvent call overwrites its
     * eventName and preLoginId before sending.
     */
    private var loginAuthTelemetryEvent = LoginTelemetryUtils.LoginAuthTelemetryEvent
    private val mobileBannerViewModel by inject<MobileBannerViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Last banner status seen. It is kept only so the log can show the transition from the old
     * status to the new one.
     */
    private var lastMobileBannerStatus = MobileBannerStatus.NoBanner
    /**
     * Holds the SCF lifecycle LiveData observed in addScfLifeCycleStateObserver, so onMAMDestroy
     * can remove this activity's observers from the same object. Because it is lateinit, it may
     * only be touched when isInitialized is true.
     */
    private lateinit var loginLiveDataObserver: MutableLiveData<AppLifecycleState>
    /**
     * When true, handleBackKeyEvent ignores every back press.
     */
    internal var wdmMustUpgrade = false

    /**
     * Becomes true right after super.onMAMCreate. onMAMDestroy skips its teardown while this is
     * false, which is the case when creation bailed out before the lateinit fields were assigned.
     */
    private var isInitialized: Boolean = false

    /**
     * Single sign-on URL for the phone service login, kept across instance state. A
     * background-visibility browser event fills it. A Custom Tabs launch or a Connected health
     * state clears it. An empty value means there is nothing to open.
     */
    private var ssoUrl:String = ""
    /**
     * Opts this screen into the base activity's biometric lock.
     */
    override val biometricLockEnabled = true
    /**
     * Name of the last tab that got a visit event. It is saved in instance state, so a recreated
     * activity does not resend the event for the same tab.
     */
    private var previousVisit: String? = null

    /**
     * Theme name and system dark mode captured at creation. isThemeChange compares against this
     * snapshot during onMAMDestroy.
     */
    private  var appThemeInitial = ""
    private var isInDarkModeInitial : Boolean = false
    internal val MAX_BADGE_COUNT=99

    companion object {
        /**
         * ARGUMENTS, DESTINATION and SOURCE equal the literal keys written by startTeamsActivity
         * and read by handleDestinationAction, so renaming one side means changing the other.
         */
        const val ARGUMENTS = "arguments"
        const val DESTINATION = "destination"
        /**
         * DEVICE_NFC_TOKEN_SCHEME holds the same value as the data scheme in the NFC filter built
         * in onMAMResume. DEVICE_TOKEN_PREFIX is the marker stripped by handleNFCIntent and
         * handleQRCodeIntent.
         */
        const val DEVICE_NFC_TOKEN_SCHEME = "ciscowebexapp"
        const val DEVICE_TOKEN_PREFIX = "token="
        /**
         * Same value as the request code passed to showErrorDialogFragment in
         * requestSecurityProviderUpdate.
         */
        const val ERROR_DIALOG_REQUEST_CODE = 1
        /**
         * PREVIOUS_VISIT and UCLOGIN_SSOURL equal the Bundle keys used by onMAMSaveInstanceState
         * and by the restore block in onMAMCreate.
         */
        const val PREVIOUS_VISIT = "previous_visit"
        const val SOURCE = "source"
        const val UCLOGIN_SSOURL = "uclogin_ssourl"

        /**
         * Navigates without an Intent. It does nothing when either the controller or the
         * destination is null; otherwise it hands both, with the arguments, to navigateOrCatch.
         */
        fun navigateWithoutIntent(
            navController: NavController?,
            destination: Int?,
            arguments: Bundle
        ) {
            if (destination != null && navController != null) {
                navigateOrCatch(navController, destination, arguments)
            }
        }

        /**
         * Starts this activity, or reuses it, with a destination, arguments and a source. With
         * CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought forward and
         * receives the Intent in onMAMNewIntent instead of being recreated;
         * handleDestinationAction then reads the three extras.
         */
        fun startTeamsActivity(
            context: Context, destination: Int?, arguments: Bundle,
            source: String
        ) {
            val intent = Intent(context, TeamsActivity::class.java)
            intent.putExtra("destination", destination)
            intent.putExtra("arguments", arguments)
            intent.putExtra("source", source)
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }

        /**
         * Opens the calling interstitial from any context. NEW_TASK is required when the context
         * is not an activity. The extras match the notification keys read by
         * joinCallBeforeNavigationIfNeeded and extractBundleAndHandleNotificationIfAny, with
         * conversationId left empty.
         */
        fun goToInterstitial(context: Context, callId: String, callOrigin: String) {
            val intent = Intent(context, TeamsActivity::class.java)
            intent.putExtra("NotificationDestinationFragment", PushNotificationUtils.NotificationDestination.CALLING_INTERSTITIAL_FRAGMENT)
            intent.putExtra("conversationId", "")
            intent.putExtra("callId", callId)
            intent.putExtra("callOrigin", callOrigin)
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Compose state for the image-too-large dialog. selfAvatarChanged sets both values, and any
     * composable reading them recomposes when they change.
     */
    internal val showDialog = mutableStateOf(false)
    internal val dialogDetail = mutableStateOf("")

    /**
     * Compose state for the device authorization dialog. The notification handler and
     * showDeviceAuthorizationErrorMessage set it, and handleApproveDeviceAuthorization sets the
     * flag back to false.
     */
    internal val showDeviceAuthorizationDialog = mutableStateOf(false)
    internal val deviceLoginDialogDetails = mutableStateOf(DeviceLoginNotification())

    private val crashUtils: CrashUtils by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * User guidance configuration listing the ten landing types this screen supports.
     * initializeSelfDirectedAppJourneyViewModel passes it to the journey view model.
     */
    internal var config = UserGuidanceConfig().apply {
        this.supportedLandingType = arrayListOf(
            UserGuidanceLandingType.MessageJourney,
            UserGuidanceLandingType.MeetingJourney,
            UserGuidanceLandingType.MeetingJourneyCrossLaunch,
            UserGuidanceLandingType.CallJourney,
            UserGuidanceLandingType.MessageLanding,
            UserGuidanceLandingType.ContactLanding,
            UserGuidanceLandingType.MeetingLanding,
            UserGuidanceLandingType.TeamLanding,
            UserGuidanceLandingType.CallLanding,
            UserGuidanceLandingType.PeopleInsights,
        )
    }

    /**
     * Applies a theme in three places: the application's night mode, the mobile theme setting, and
     * this activity's theme resource. The resource only affects views inflated afterwards, which
     * is why onMAMCreate calls this before inflating the layout.
     */
    fun setAppTheme(theme: ThemeOptions) {
        TeamsApplication.get().setDefaultNightMode(theme.themeName)
        mobileSettingsViewModel.setActiveMobileTheme(ThemeOptions.getMobileThemeType(theme.themeName))
        setTheme(ThemeOptions.getThemeId(theme.themeName))
    }

    /**
     * Both post to navigationVisibility, which the NavigationBar and NavigationRail composables
     * observe. postValue lets callers use them from any thread; the change lands on the main
     * thread later.
     */
    fun showBottomNav() = appViewModel.navigationVisibility.postValue(true)
    fun hideBottomNav() = appViewModel.navigationVisibility.postValue(false)

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Without ready core services, the activity forwards to the launcher and finishes before
        // touching any view. isInitialized stays false, so onMAMDestroy skips its teardown.
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        TTITelemetryUtils.startEventTimer("TeamsActivityOnCreate")
        resources?.configuration?.also {
            TeamsLogger.debug(
                "WebexTeams",
                "Screen width in DP: current=${it.screenWidthDp}, minimum=${it.smallestScreenWidthDp}"
            )
        } ?: TeamsLogger.debug(
            "WebexTeams",
            "Screen width in DP not determined because configuration from resources is null"
        )

        // Publishes launcher shortcuts from the account's meeting and messaging capabilities
        // before any UI exists.
        addDynamicShortcutIfApplicable()
        // The theme is applied before super.onMAMCreate and before setContentView, so every view
        // inflated for this screen uses it.
        setAppTheme(settingsViewModel.appTheme)

        super.onMAMCreate(savedInstanceState)
        isInitialized = true

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // Under UI tests, the core framework is switched into foreground mode at this point.
        if (TestUtils.isUITest()) {
            coreFramework.setForegroundMode()
        }

        TTITelemetryUtils.startEventTimer("TeamsActivitySetContentView")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teams)
        TTITelemetryUtils.stopEventTimer("TeamsActivitySetContentView")

        binding.lifecycleOwner = this
        val navController = NavUtils.getTeamsDefaultNavController(this)
        // Menu items are built once for the initial bar or rail. The contacts-tab observer below
        // builds its own list whenever it rebuilds the bar.
        val navigationItems = capabilitiesHelper.buildNavigationItems()
        if (!TestUtils.isTest()) {
            notificationManager.onTabsInitialzed()
            // Rebuilds the bottom bar only when the reported contacts-tab visibility differs from
            // capabilitiesHelper's current flag. The rebuilt bar starts with the start destination
            // selected.
            notificationManager.showContactsTab.observe(this, Observer { showContactTabs ->
                if (showContactTabs != capabilitiesHelper.isContactListEnabled) {
                    TeamsLogger.info("WebexTeams", "onSelfUserUpdated updating bottom items")
                    val navigationBarItems = capabilitiesHelper.buildNavigationItems()
                    val startDestinationId = capabilitiesHelper.getStartDestinationId()
                    val currentBottomNavigationItem = mutableStateOf(startDestinationId)

                    binding.root.findViewById<ComposeView>(R.id.navigation_bar)
                        ?.setContent {
                            TeamsNavigationBarContent(
                                this,
                                navigationBarItems,
                                currentBottomNavigationItem
                            )
                        }
                }
            })
        }
        // Shared Compose state for the highlighted tab. The bar or rail reads it, and the
        // destination listener writes the new tab id, so the highlight follows navigation.
        val currentBottomNavigationItem = mutableStateOf(capabilitiesHelper.getStartDestinationId())
        isMessagingTabSelected = currentBottomNavigationItem.value == BottomNavigationItem.MESSAGES.itemId
        TTITelemetryUtils.startEventTimer("TeamsActivityInflate")
        // The graph starts at the capability-dependent start destination instead of the one
        // declared in the graph.
        navController.inflateGraphWithStartDestination(
            R.navigation.nav_teams,
            currentBottomNavigationItem.value
        )
        TTITelemetryUtils.stopEventTimer("TeamsActivityInflate")
        // The sliding pane starts locked and closed, so a swipe cannot open it.
        binding.slidingPaneLayout.setLockMode(SlidingPaneLayout.LOCK_MODE_LOCKED)
        binding.slidingPaneLayout.closePane()
        // Rail and bar are mutually exclusive: one is made visible and the other gone. With the
        // rail, the fragment container also gets a size_24 top margin and a rounded background.
        if (OSUtils.isNavigationRailVisible(this)) {
            // with the navigation rail shown, the fragment container gets a top margin and a rounded background
            val margin = resources.getDimensionPixelSize(R.dimen.size_24)
            val layoutParams =
                binding.teamsNavFragmentDualPane.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, margin, 0, 0)
            binding.teamsNavFragmentDualPane.layoutParams = layoutParams
            binding.teamsNavFragmentDualPane.setBackgroundResource(R.drawable.rounded_corner_container)
            binding.navigationRail.setContent {
                WebexTeamsTheme(
                    ThemeOptions.getToolkitThemeType(
                        perUserSettings.getStringPref(
                            PerUserSettings.StringPerUserPreference.APP_THEME_NAME
                        )
                    )
                ) {
                    // NavigationRailContent returns a composable lambda, and the trailing
                    // parentheses invoke it inside the theme.
                    NavigationRailContent(
                        this,
                        navigationItems,
                        currentBottomNavigationItem
                    )()
                }
            }
            binding.navigationRail.visibility = View.VISIBLE
            binding.navigationBar.visibility = View.GONE
        } else {
            binding.navigationBar.setContent {
                WebexTeamsTheme(
                    ThemeOptions.getToolkitThemeType(
                        perUserSettings.getStringPref(
                            PerUserSettings.StringPerUserPreference.APP_THEME_NAME
                        )
                    )
                ) {
                    TeamsNavigationBarContent(
                        this,
                        navigationItems,
                        currentBottomNavigationItem
                    )
                }
            }
            binding.navigationBar.visibility = View.VISIBLE
            binding.navigationRail.visibility = View.GONE
        }
        // Compose host for dialogs. The audio feedback observer later replaces this content
        // through setContent.
        binding.composeView.setContent {
            WebexTeamsTheme(getToolkitThemeType()) {
                DialogHostContent(this)()
            }
        }

        // Connects the drawer's navigation view to the nav controller and the drawer layout.
        binding.navigationView.bindDrawerLayout(this, navController, this, binding.drawerLayout)

        drawerLayout = binding.drawerLayout

        // When the system passes no saved state, a bundle in the WBX_SAVED_INSTANCE_STATE extra is
        // used instead. This lets a relaunch carry the previous tab visit and the SSO URL.
        var savedInstance = savedInstanceState
        if (savedInstance == null) {
            savedInstance = getIntent()?.getBundleExtra("WBX_SAVED_INSTANCE_STATE")
        }

        savedInstance?.let { bundle ->
            previousVisit = bundle.getString("previous_visit")
            ssoUrl = bundle.getString("uclogin_ssourl", "")
        }

        // Runs on every destination change. It invokes and then clears a one-shot cleanup hook,
        // updates bar visibility and telemetry by destination kind, resets any pending
        // move-to-back request, and sets drawer access for the new screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            appViewModel.navigationCleanup?.invoke(destination)
            when (destination.id) {
                // Top-level tab destinations update the highlighted tab and the messages flag and
                // show the bar. For example, moving to spaceListFragment sets
                // isMessagingTabSelected and sends a Messaging visit event when the last visit was
                // a different tab.
                BottomNavigationItem.HOME.itemId,
                BottomNavigationItem.MESSAGES.itemId,
                BottomNavigationItem.CALLS.itemId,
                BottomNavigationItem.CONTACTS.itemId,
                BottomNavigationItem.MEETINGS.itemId,
                BottomNavigationItem.VOICEMAIL.itemId -> {
                    currentBottomNavigationItem.value = destination.id
                    isMessagingTabSelected = destination.id == BottomNavigationItem.MESSAGES.itemId
                    updateBottomNavigation(destination.id)
                }
                // Secondary screens under a tab keep the bar visible without changing the
                // highlighted tab. Their ids are not in sendVisitedTabTelemetry's list, so it
                // returns without sending anything.
                DestinationItem.FILTER_FRAGMENT.itemId,
                DestinationItem.MENTIONS_FRAGMENT.itemId,
                DestinationItem.MEETING_WEEK_VIEW_FRAGMENT.itemId,
                DestinationItem.MEETING_ADD_CALENDAR_FRAGMENT.itemId,
                DestinationItem.MEETING_EMPTY_FRAGMENT.itemId,
                DestinationItem.FLAGS_FRAGMENT.itemId,
                DestinationItem.THREADS_FRAGMENT.itemId,
                DestinationItem.REMINDERS_FRAGMENT.itemId -> {
                    updateBottomNavigation(destination.id)
                }
                else -> {
                    // Any other destination hides the bar and the soft keyboard.
                    hideBottomNavigation()
                }
            }
            // Clearing the hook after the call means navigationCleanup runs for at most one
            // destination change.
            appViewModel.navigationCleanup = null
            // Posts false, so the moveTaskToBack observer, which acts only on true, sees a reset
            // value after each navigation.
            appViewModel.moveTaskToBack.postValue(false)
            setupDrawerLayoutAccess(destination)
        }

        subscribeUi()
        // Calling-related observers and the navigation tabs view model are set up only when the
        // account can make calls.
        if (mobileSettingsViewModel.hasCallCapability) initUcRelatedVmAfterSignedIn()

        handleInAppUpgradeIfApplicable()

        addScfLifeCycleStateObserver()
        addMobileBannerViewObserver()
        addTransferBannerViewObserver()

        // The method itself limits this to one attempt per seven days.
        requestSecurityProviderUpdate()

        //pairing listeners
        softKeyboardLayoutListener = SoftKeyboardLayoutListener(binding.root)
        proxStateKeyboardListener = ProximityStateOnSoftKeyboardStateListener(
            pairingManager,
            applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        )
        addCarConnectionTypeObserver()
        // The receiver needs the monitor before onMAMResume registers it.
        localCalendarReceiver.localCalendarMonitor = localCalendarMonitor

        if (settings.isFedRAMPEmployee) {
            // disabling crashlytics for fedramp emp
            TeamsApplication.get().disableCrashlytics()
        }

        // While auto-answer with video is allowed, every creation opens the notification access
        // settings.
        if (mobileSettingsViewModel.isAutoAnswerWithVideoAllowedForIncomingCall) {
            PushNotificationUtils.navigateToNotificationAccessSettings(applicationContext)
        }

        // Only a fresh creation handles the launch Intent. After a recreation, handling it again
        // would replay its navigation or dialogs; later Intents arrive through onMAMNewIntent.
        if (savedInstanceState == null && !isFinishing) {
            handleIntent(intent)
        } else {
            TeamsLogger.debug(
                "WebexLauncher",
                "Did not try to handle any intent. savedInstanceState:$savedInstanceState, isFinishing:${isFinishing}"
            )
        }

        handleIntegrationEnvMode()

        // On foldables, window layout collection runs only while the activity is at least STARTED.
        // repeatOnLifecycle cancels it on stop and restarts it on the next start.
        if (OSUtils.isFoldable()) {
            lifecycleScope.launch(Dispatchers.Main) {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { WindowLayoutCollector(this@TeamsActivity).collectWindowLayout() }
            }
        }

        // The method returns early on resizeable devices.
        applyWindowInsets()

        // Starts or stops ultrasound proximity pairing to match the settings toggle.
        mobileSettingsViewModel.ultrasoundStatusEvent.observe(this, Observer { enabled ->
            TeamsLogger.debug("Device", "enable ultrasound: $enabled")
            if (enabled) {
                pairingManager.startProximityPairing()
            } else {
                pairingManager.stopProximityUltrasonic()
            }
        })

        pairingManager.registerUltrasoundPairingCallback(this)
        // When sharing starts, the whole task is moved to the background.
        callManager.startSharingEvent.observe(this, Observer { isStarted ->
            if (isStarted) moveTaskToBack(true)
        })

        callManager.joinThirdPartyMeetingURL.observe(this, Observer { url ->
            showJoinThirdPartyMeetingDialog(url)
        })

        // READ_PHONE_STATE is requested here without a callback. When a result does reach
        // onPermissionResult, a grant is forwarded to the call manager only if it asked for the
        // native listener.
        callManager.nativeCallListenerRequestLiveData.observe(this, Observer {
            if (it) {
                if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
                    requestUserPermissions(PermissionRequest.READ_PHONE_STATE)
                }
            }
        })

        // The max-duration alert cannot be cancelled, so only its OK button, which has no action,
        // closes it.
        callManager.callMaxDurationLiveEvent.observe(this) { // max call duration alert box
            val alertDialog = WebexAlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(R.string.ok, null)
                .create()

            alertDialog.show()
        }

        // Snapshot read by isThemeChange to tell a theme-driven recreation apart from other
        // destructions.
        isInDarkModeInitial = UIUtils.isInDarkMode(applicationContext)
        appThemeInitial = settingsViewModel.appTheme.toString()

        initializeSelfDirectedAppJourneyViewModel()

        // Location permission for RedSky is requested only on Android 10 and above.
        // locationForBssidRequested makes the eventual grant refresh network info.
        NetworkHelper.setCallback(object : LocationCallback() {
            override fun onLocationPermissionRequested() {
                if (e911RedSkyViewModel.isEnabled() && OSUtils.hasAndroid10()) {
                    locationForBssidRequested = true
                    checkLocationPermission()
                }
            }
        })

        // Feedback deep links are ignored when the request came from calling. Otherwise the drawer
        // closes and feedback opens as a dialog in dual pane, or as a full screen otherwise.
        selfDirectedAppJourneyViewModel.onFeedbackDeepLinkApplicable.observe(this) {
            TeamsLogger.debug("FEEDBACK_TAG", "Handling feedback deeplink")
            if (mobileSettingsViewModel.requestUrlOrigin == MobileSettingsViewModel.RequestUrlOrigin.CALLING) return@observe
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }

            // The system info attachment is generated before the screen opens, except under
            // instrumentation.
            if (!TestUtils.isInstrumentation())  FeedbackHelper.generateSystemInfoFile(applicationContext)
            if (OSUtils.isDualPane(this)) {
                val sendFeedbackNativeScreenFragment = SendFeedbackNativeScreenFragment.newInstance(showDialog = true)
                sendFeedbackNativeScreenFragment.show(supportFragmentManager, "SEND_NATIVE_SCREEN_FRAGMENT")
            }
            else {
                navController.navigateOrCatch(R.id.action_global_to_sendFeedbackNativeScreenFragment, null)
            }
        }

        // Turns off the cross-launch feature toggle on the car platform that the utility detects.
        disableCrossLaunchForMercedes()
        // Each core error is shown from a coroutine in lifecycleScope, so it is dropped if the
        // activity is destroyed first.
        coreFramework.errorLiveData.observe(this) { errorAlert ->
            lifecycleScope.launch {
                showMessageAlert(this@TeamsActivity, errorAlert)
            }
        }
        // Each event creates a new dialog state, and setContent replaces the dialog host content
        // set earlier.
        mobileSettingsViewModel.showAudioFeedbackDialog.observe(this) {
            val showDialog = mutableStateOf(true)
            binding.composeView.setContent {
                TeamsThemeContent(showDialog, this)
            }
        }

        // The back callback is tied to this activity's lifecycle and delegates all handling to
        // handleBackKeyEvent.
        onBackPressedDispatcher.addCallback(this) {
            handleBackKeyEvent()
        }

        // On IO, rewrites the state of every placed home screen widget from the current settings,
        // then redraws each one.
        lifecycleScope.launch(Dispatchers.IO) {
            val context = applicationContext
            GlanceAppWidgetManager(context).run {
                getGlanceIds(WebexTeamsGlanceWidget::class.java).forEach { glanceId ->
                    TeamsLogger.info("GlanceWidget", "updated widget with id $glanceId")
                    updateAppWidgetState(
                        context,
                        WebexTeamsGlanceWidget().stateDefinition,
                        glanceId
                    ) { state ->
                        updateWidgetPreferences(this@TeamsActivity, state)
                    }

                    WebexTeamsGlanceWidget().update(context, glanceId)
                }
            }
        }
        // These three observers keep the widget preferences in step with forwarding, portal and
        // queue settings.
        addCallForwardInfoObserver()
        addCupSettingsUrlUpdateObserver()
        addCallCenterStatusObserver()
        // Stores the calling license in settings, where other components can read it.
        settings.hasCallingLicense = mobileSettingsViewModel.hasCallCapability

        // Permission chain. With call capability, notifications and audio are both needed;
        // otherwise only notifications. If notifications are granted but audio is not,
        // requestAudioCallPermissions runs directly. If neither is granted, notifications are
        // asked first, and returnPermissionResult then asks for audio.
        if (!TestUtils.isTest()) {
            val permission = if (hasCallCapability()) {
                PermissionRequest.POST_NOTIFICATIONS_AND_AUDIO_CALL
            } else PermissionRequest.POST_NOTIFICATIONS

            if (permissionsHelperV2.hasAllPermissions(permission)) {
                // The overlay dialog appears only when the MNO call widget is on, the app cannot
                // draw overlays, and the user has not picked the never option.
                if (notificationManager.isMNOCallWidgetEnabled() && !android.provider.Settings.canDrawOverlays(
                        this
                    )
                    && perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.ALLOW_OVERLAY_PERMISSION_REQUEST)
                ) {
                    showOverlayPermissionDialog()
                }
            } else {
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.POST_NOTIFICATIONS)) {
                    requestAudioCallPermissions()
                } else {
                    requestUserPermissions(PermissionRequest.POST_NOTIFICATIONS)
                }
            }
        }

        // Records the layout mode in crash breadcrumbs.
        crashUtils.addBreadcrumb("isNavigationRailVisible=${OSUtils.isNavigationRailVisible(this)}, isDualPane=${OSUtils.isDualPane(this)}, isExpandedScreen=${OSUtils.isExpandedScreen(this)}")

        TTITelemetryUtils.stopEventTimer("TeamsActivityOnCreate")
    }


    /**
     * POST_NOTIFICATIONS results are handled here and not passed to the base class. Audio
     * permissions are asked next whether or not notifications were granted. An unknown request
     * code ends the method.
     */
    override fun returnPermissionResult(requestCode: Int, permissionList: Map<String, Boolean>) {
        val permissionRequest = PermissionRequest.getByRequestCode(requestCode) ?: return
        if (permissionRequest == PermissionRequest.POST_NOTIFICATIONS) {
            if (permissionsHelperV2.hasAllPermissions(permissionRequest)) {
                onPermissionResult(permissionRequest)
            }
            // Ask for the call permissions once the notification request is answered
            requestAudioCallPermissions()
            return
        }
        super.returnPermissionResult(requestCode, permissionList)
    }

    /**
     * Requests audio call permissions only when both the account and the device can call, and
     * sends the result to onPermissionResult.
     */
    private fun requestAudioCallPermissions() {
        if (hasCallCapability()) {
            requestUserPermissions(PermissionRequest.AUDIO_CALL) { audioCallPermRequest, _ ->
                onPermissionResult(audioCallPermRequest)
            }
        }
    }

    /**
     * True only when the account has call capability and OSUtils reports it for the device.
     */
    private fun hasCallCapability(): Boolean =
        mobileSettingsViewModel.hasCallCapability && OSUtils.hasCallCapability()

    /**
     * Maps the forwarding state to whether the widget shows forwarding. Every state except
     * NotAvailable defers to the view model's forward-to-number check. Settings are written only
     * on change, but the widgets refresh on every emission.
     */
    private fun addCallForwardInfoObserver() {
        callPreferencesViewModel.callForwardInfoLiveData.observe(
            this,
            Observer { callForwardInfo ->
                val updateWidgetForward = when (callForwardInfo.state) {
                    CallForwardState.DoNotForward,
                    CallForwardState.InProgress,
                    CallForwardState.Success,
                    CallForwardState.Fail -> callPreferencesViewModel.isForwardToNumberEnabled()

                    CallForwardState.NotAvailable -> false
                }
                if (settings.widgetForward != updateWidgetForward) {
                    settings.widgetForward = updateWidgetForward
                }
                updateWebexTeamsGlanceWidgets(
                    booleanPreferencesKey("forwarding") to settings.widgetForward
                )
                TeamsLogger.info("GlanceWidget", "updated widgetForward to ${settings.widgetForward}")
            }
        )
    }

    /**
     * Copies the portal URL to settings and to the widgets. A null portal is stored in the widget
     * as an empty string.
     */
    private fun addCupSettingsUrlUpdateObserver() {
        callPreferencesViewModel.onCupSettingsUrlUpdateLiveEvent.observe(this) {
            val updateWidgetPortal = callPreferencesViewModel.cupSettingsUrl
            if (settings.widgetPortal != updateWidgetPortal) {
                settings.widgetPortal = updateWidgetPortal
            }
            updateWebexTeamsGlanceWidgets(
                stringPreferencesKey("portal") to (settings.widgetPortal ?: "")
            )
            TeamsLogger.info("GlanceWidget", "updated widgetPortal to ${settings.widgetPortal}")
        }
    }

    /**
     * The status is a pair whose second element is the update status. Widgets refresh only when it
     * is Complete.
     */
    private fun addCallCenterStatusObserver() {
        nativeCallQueueViewModel.callCenterStatus.observe(this) { status ->
            val callCenterUpdatedStatus = status.second

            if (callCenterUpdatedStatus == CallCenterUpdateStatus.Complete) {
                val updateWidgetQueues = mobileSettingsViewModel.isCallQueueEnabled()
                if (settings.widgetQueues != updateWidgetQueues) {
                    settings.widgetQueues = updateWidgetQueues
                }
                updateWebexTeamsGlanceWidgets(
                    booleanPreferencesKey("queues") to settings.widgetQueues
                )
                TeamsLogger.info("GlanceWidget", "updated widgetQueues to ${settings.widgetQueues}")
            }
        }
    }

    /**
     * For each placed widget, merges this one preference into its stored state and leaves other
     * keys unchanged. It runs on IO because Glance state lives in DataStore storage.
     */
    private fun updateWebexTeamsGlanceWidgets(preference: Preferences.Pair<*>) {
        lifecycleScope.launch(Dispatchers.IO) {
            val manager = GlanceAppWidgetManager(applicationContext)
            val glanceIds = manager.getGlanceIds(WebexTeamsGlanceWidget::class.java)

            glanceIds.forEach { glanceId ->
                TeamsLogger.info("GlanceWidget", "updated widget with id $glanceId")
                updateAppWidgetState(
                    applicationContext,
                    WebexTeamsGlanceWidget().stateDefinition,
                    glanceId
                ) { state ->
                    state.toMutablePreferences().apply { this += preference }
                }
                // Updating state alone does not re-render a Glance widget, so update is called for
                // each id.
                WebexTeamsGlanceWidget().update(applicationContext, glanceId)
            }
        }
    }

    /**
     * Asks for overlay permission with three choices. Only the never choice is persisted; not now
     * leaves the request eligible on the next creation.
     */
    private fun showOverlayPermissionDialog() {
        TeamsLogger.debug("WebexTeams", "showOverlayPermissionDialog")

        val builder = AlertDialog.Builder(this)

        builder.setTitle(R.string.mno_widget_permission_dialog_title)
        builder.setMessage(R.string.mno_widget_permission_dialog_message)

        builder.setPositiveButton(
            R.string.mno_widget_permission_dialog_settings
        ) { _, _ ->
            val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // Points the overlay settings screen at this app's own entry.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }

        builder.setNeutralButton(
            R.string.mno_widget_permission_dialog_not_now
        ) { _, _ ->
            /* do nothing */
        }

        builder.setNegativeButton(
            R.string.mno_widget_permission_dialog_never
        ) { _, _ ->
            perUserSettings.setBooleanPref(
                PerUserSettings.BooleanPerUserPreference.ALLOW_OVERLAY_PERMISSION_REQUEST,
                false
            )
        }

        val alertDialog = builder.create()
        alertDialog.show()

        // The buttons can only be fetched after show, so the colors are applied last.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(getColor(R.color.button_hyperlink_text_ldt))
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(getColor(R.color.button_hyperlink_text_ldt))
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            .setTextColor(getColor(R.color.button_hyperlink_text_ldt))
    }

    /**
     * Passes the guidance configuration, plus whether the meetings app is installed, to the
     * journey view model.
     */
    protected fun initializeSelfDirectedAppJourneyViewModel() {
        // Self Directed App Journey: pass the UserGuidance configuration and the Meetings app installed status
        selfDirectedAppJourneyViewModel.initialize(
            userGuidanceConfig = config,
            isWebexMeetingsInstalled = IntentUtils.isWebexMeetingsAppInstalled(this)
        )
    }

    /**
     * Shows the bar and, for tab destinations, sends a visit event.
     */
    private fun updateBottomNavigation(destId: Int) {
        showBottomNavigation()
        sendVisitedTabTelemetry(destId)
    }

    /**
     * The negative button opens the meeting URL in the browser picked by the config. The positive
     * button only cancels.
     */
    private fun showJoinThirdPartyMeetingDialog(url: String) {
        WebexAlertDialog.Builder(this)
            .setTitle(R.string.dialog_join_third_party_meeting_title)
            .setMessage(String.format(resources.getString(R.string.dialog_join_third_party_meeting_message), callManager.getThirdPartyMeetingName()))
            .setNegativeButton(R.string.dialog_join_third_party_meeting_open_browser) { _, _ ->
                val browserConfig = BrowserUtils.buildBrowserConfig(url)
                if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                    performLaunchUrlRequestViaCustomTabs(url, browserConfig)
                } else {
                    openLinkWithBrowser(url)
                }
            }
            .setPositiveButton(R.string.cancel, null)
            .create().show()
    }

    /**
     * On devices that are not resizeable, takes over inset dispatch for the drawer root and the
     * first pane.
     */
    private fun applyWindowInsets() {
        if (OSUtils.isResizeableDevice()) {
            return
        }

        // Every child of the drawer root receives the same insets.
        binding.drawerMain.setOnApplyWindowInsetsListener { v, insets ->
            dispatchWindowInsets(v, insets)
        }

        // In dual pane, the first pane uses the default inset handling.
        binding.teamsActivityFirstPane.setOnApplyWindowInsetsListener { v, insets ->
            if (OSUtils.isDualPane(this)) {
                return@setOnApplyWindowInsetsListener v.onApplyWindowInsets(insets)
            }

            // Apply top inset for integration env banner before dispatching to the nav fragment
            val barInsetTop = insets.getTopSystemWindowInset()
            // With the environment banner visible, the status bar height becomes the banner's top
            // margin and the top inset is consumed, so the nav fragment does not add that space
            // again.
            val modifiedInsets = if (binding.integrationEnvironmentBanner.isVisible) {
                // Apply the topInset as the top margin
                (binding.integrationEnvironmentBanner.layoutParams as? ConstraintLayout.LayoutParams)
                    ?.apply {
                        topMargin = barInsetTop
                    }
                insets.let {
                    UIUtils.consumeSystemTopWindowInsets(
                        WindowInsetsCompat.toWindowInsetsCompat(it)
                    ).toWindowInsets()
                } ?: insets
            } else {
                insets
            }

            // Returns the original insets when the nav fragment view is not found.
            findViewById<View>(R.id.teams_nav_fragment)?.let {
                // Delegate to child views the consumption or not of the window insets.
                it.dispatchApplyWindowInsets(modifiedInsets)
            } ?: insets
        }
    }

    /**
     * Sends the insets to every child, so one child consuming them does not hide them from the
     * others. The result counts as consumed if any child consumed. Example: with three children
     * where only the second consumes, all three still receive the insets and the consumed form is
     * returned.
     */
    private fun dispatchWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        var hasConsumedInsets = false
        val group = view as ViewGroup
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            hasConsumedInsets = hasConsumedInsets or child.dispatchApplyWindowInsets(insets).isConsumed
        }

        return if (hasConsumedInsets) {
            insets.getConsumeSystemWindowInsets()
        } else insets
    }

    /**
     * Copies the toolbar title to the activity title before the base post-create step.
     */
    override fun onMAMPostCreate(savedInstanceState: Bundle?) {

        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        title = toolbar?.title
        super.onMAMPostCreate(savedInstanceState)
    }

    /**
     * The environment banner's visibility follows EnvConfig's integration mode.
     */
    private fun handleIntegrationEnvMode() {
        val envConfig: EnvConfig = getKoinScope().get()
        if (envConfig.isIntegrationEnvMode()) {
            binding.integrationEnvironmentBanner.visibility = View.VISIBLE
        } else {
            binding.integrationEnvironmentBanner.visibility = View.GONE
        }
    }

    /**
     * A native head unit or a projection connection clears the keyboard listener. The
     * not-connected state attaches the proximity listener. Any other value is only logged.
     */
    private fun addCarConnectionTypeObserver() {
        val carConnection = CarConnection(applicationContext)
        carConnection.type
                .observe(this)  {

                    val isConnectedToCar = it == CarConnection.CONNECTION_TYPE_NATIVE || it == CarConnection.CONNECTION_TYPE_PROJECTION
                    if (isConnectedToCar) {
                        val carType = if (it == CarConnection.CONNECTION_TYPE_NATIVE) {"AAOS"} else {"Android Auto"}
                        TeamsLogger.debug("WebexTeams", "CarConnection observer type: $carType")
                        softKeyboardLayoutListener.clear(true)
                    } else {
                        if (it == CarConnection.CONNECTION_TYPE_NOT_CONNECTED) {
                            TeamsLogger.debug("WebexTeams", "CarConnection observer type: Not Connected")
                            softKeyboardLayoutListener.addKeyboardStateListener(proxStateKeyboardListener)
                        } else {
                            TeamsLogger.debug("WebexTeams", "CarConnection observer unknown type: $it")
                        }
                    }
                }
    }

    /**
     * Returns the banner's idling resource under instrumentation and null otherwise.
     */
    fun getMobileBannerIdlingResource(): CountingIdlingResource? {
        return if (TestUtils.isInstrumentation()) {
            binding.mobileBanner.pendingIdlingResource
        } else null
    }

    /**
     * Each status change updates the banner with the latest info and reapplies the cobranded text
     * color.
     */
    private fun addMobileBannerViewObserver() {
        mobileBannerViewModel.mobileBannerStatus.observe(this) { status ->
            TeamsLogger.info("SpaceList", "changing banner from $lastMobileBannerStatus to $status")
            lastMobileBannerStatus = status

            val bannerInfo = mobileBannerViewModel.mobileBannerInfo
            binding.mobileBanner.updateConnectivityStatus(newStatus = status, mobileBannerInfo = bannerInfo)
            val cobrandingColorsHelper =
                CobrandingColorsHelper(this, cobrandingViewModel, mobileSettingsViewModel)
            binding.mobileBanner.cobrandedMsgColor = cobrandingColorsHelper.textAccentColor
        }
    }

    /**
     * Runs only when transfer to an ongoing call is enabled. The transfer banner then reacts to
     * completed transfers and to the same mobile banner status as the main banner.
     */
    private fun addTransferBannerViewObserver() {
        if (!transferCallViewModel.isTransferToOngoingCallEnabled()) {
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

    /**
     * Keeps the LiveData for later removal and reacts to three lifecycle states. Null and all
     * other states are ignored.
     */
    private fun addScfLifeCycleStateObserver() {
        loginLiveDataObserver = coreFramework.scfLifecycleLiveData
        loginLiveDataObserver.observe(this) {
            if (it != null) {
                when (it) {
                    // Both auth failures send telemetry and show a dialog whose OK button signs
                    // out.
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
                    // A completed device registration triggers the security policy check.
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

    /**
     * Each shortcut intent carries a feature extra equal to its id. Meetings plus messaging adds
     * both shortcuts; meetings alone adds ID_JOIN_SELF_PMR; messaging alone adds
     * ID_JOIN_UPCOMING_MEETING; neither adds nothing.
     */
    private fun addDynamicShortcutIfApplicable() {
        TeamsLogger.debug("Shortcut", "Adding dynamic shortcuts as applicable")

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

    /**
     * Fills the shared event and sends it at once, then again each time the profile LiveData emits
     * a non-null profile. authEvent is the same object, so a later send carries whatever values
     * the event holds at that moment.
     */
    private fun sendLoginAuthTelemetryEvent(eventName: String) {
        loginAuthTelemetryEvent.eventName = eventName
        loginAuthTelemetryEvent.preLoginId = coreFramework.getPreLoginId()

        val authEvent = loginAuthTelemetryEvent
        val profileDone = profileViewModel.getProfile()
        profileDone.observe(this) { profile ->
            if (profile != null) {
                LoginTelemetryUtils.sendAuthEvent(authEvent)
            }
        }

        LoginTelemetryUtils.sendAuthEvent(loginAuthTelemetryEvent)
    }

    /**
     * The dialog's only action signs out. The positive button color is applied after show.
     */
    private fun showAlertDialogBeforeReauthenticating(title: String = "", message: String) {
        val alert = WebexAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                TeamsLogger.debug("Onboarding", "Reauth needed, triggering sign out")
                signOut()
            }
            .create()

        alert.show()
        // Override the positive button color
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(this, R.color.primary_base))
    }

    /**
     * Runs on every resume: channel and battery checks, build verification for dev and canary
     * builds, OS deprecation, NFC dispatch, then avatar, time zone, security, configuration,
     * receiver and update work. onMAMPause undoes the NFC dispatch, handler, receiver and survey
     * observers.
     */
    override fun onMAMResume() {
        super.onMAMResume()
        handleChannelEnforcement()
        handleNotificationOptimizationCheck()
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
        // NFC tags are caught in the foreground only when the feature is on, pairing NFC is
        // enabled, and the adapter exists and is enabled.
        if (coreFramework.isNFCFeatureEnabled()) {
            if (pairingManager.isNFCEnabled && nfcAdapter?.isEnabled == true) {
                val ndefDetected = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
                // Same value as DEVICE_NFC_TOKEN_SCHEME. Only NDEF records of type text/plain with
                // this scheme are caught.
                ndefDetected.addDataScheme("ciscowebexapp")
                ndefDetected.addDataType("text/plain")
                val ndefIntentFilters = arrayOf(ndefDetected)

                // The PendingIntent targets this activity with SINGLE_TOP, so a tag arrives in
                // onMAMNewIntent and reaches handleNFCIntent. On Android 12 and above, mutability
                // must be stated explicitly, and FLAG_MUTABLE lets the system add the tag data.
                runCatching {
                    nfcAdapter?.enableForegroundDispatch(
                        this,
                        MAMPendingIntent.getActivity(
                            this, 0, Intent(
                                this,
                                javaClass
                            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            if (OSUtils.hasAndroid12()) PendingIntent.FLAG_MUTABLE else 0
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

        // Opens the crop screen if a self-avatar photo was just picked.
        processSelfAvatarPhoto()
        // Call the updateTimeZone method before checkSecurityEnforcement
        updateTimeZone()
        // Shows the security dialog when policy requires it.
        checkSecurityEnforcement()
        // While resumed, managed configuration changes rerun the check. The handler is
        // unregistered in onMAMPause.
        appConfig.registerConfigurationHandler { checkForUpdatedManagedConfigurations() }

        // Register local calendar receiver
        TeamsLogger.info("WebexTeams", "Registering local calendar receiver.")
        // Registered here and unregistered in onMAMPause, so calendar broadcasts are only received
        // while resumed.
        registerReceiver(localCalendarReceiver, localCalendarReceiver.getIntentFilter())
        // Survey observers live only between resume and pause, so survey navigation happens only
        // in the foreground.
        addPostCallSurveyObserver()

        // Check if MAM configuration has been updated
        checkForUpdatedManagedConfigurations()

        initializeLeakCanary(settingsViewModel.shouldDetectMemoryLeaks)
        // Continues a WDM or developer-toggle update that is still in progress.
        handleInAppResumeUpgradeIfApplicable()

        // Reapplies the last navigation tab info. It exists only for calling-capable accounts.
        navigationTabsViewModel?.navigationTabsInfo?.let {
            capabilitiesHelper.updateNavigationTab(
                it
            )
        }

        // When meetings is the only enabled tab, the bar is hidden.
        if (capabilitiesHelper.onlyMeetingTabEnabled()) hideBottomNav()

        // After an external app's login succeeds, opens that app's success callback URI.
        redirectToExternalApp()
    }

    /**
     * Acts only when an auth response exists, the external login is marked successful, and the
     * callback URI is not blank.
     */
    private fun redirectToExternalApp() {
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

    /**
     * Keys must match the restore block in onMAMCreate. previousVisit is written only when it is
     * set.
     */
    override fun onMAMSaveInstanceState(outState: Bundle) {
        super.onMAMSaveInstanceState(outState)
        outState.putString("uclogin_ssourl", ssoUrl)
        previousVisit?.let { outState.putString("previous_visit", it) }
    }

    /**
     * NFC dispatch is disabled before the base pause. A failure is logged, not thrown.
     */
    public override fun onMAMPause() {
        if (coreFramework.isNFCFeatureEnabled()) {
            if (pairingManager.isNFCEnabled && nfcAdapter?.isEnabled == true) {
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
        // The security dialog is dismissed and the field cleared, so checkSecurityEnforcement can
        // show it again on the next resume.
        securityEnforcementDialog?.dismiss()
        securityEnforcementDialog = null

        enforcementDialog?.dismiss()

        appConfig.unregisterConfigurationHandler()
        // Unregister local calendar receiver
        try {
            TeamsLogger.debug("WebexTeams", "Unregistering local calendar receiver.")
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case is logged and ignored.
            unregisterReceiver(localCalendarReceiver)
        } catch (e: IllegalArgumentException) {
            TeamsLogger.warn(
                "WebexTeams",
                "The localCalendarReceiver was unregistered without being registered."
            )
        }
        // Removes the survey observers added in onMAMResume.
        removePostCallSurveyObserver()
        super.onMAMPause()
        // Hides the soft keyboard after the base pause.
        UIUtils.hideSoftKeyboard(this)
    }

    override fun onMAMDestroy() {

        TeamsLogger.debug("WebexTeams", "scfLifecycleState: ${coreFramework.scfLifecycleLiveData.value}, " +
                "isServiceReady: ${coreFramework.servicesReady()} TeamsActivity.isInitialized: $isInitialized")

        // Teardown runs only when onMAMCreate got past the services check, because it touches
        // lateinit fields.
        if (isInitialized) {
            TeamsLogger.info("WebexTeams", "removing observers")
            // Empties the navigation item list held by capabilitiesHelper.
            capabilitiesHelper.list.clear()
            TeamsLogger.debug(tag = "NavigationMenuItem", message = "NavigationMenuItem list has been cleared")
            disposeBrowserService()
            loginLiveDataObserver.removeObservers(this)
            softKeyboardLayoutListener.clear(false)
            // Cookies are kept when the destruction comes from a theme or dark mode change, which
            // recreates the activity. Any other destruction clears them.
            if (!isThemeChange(UIUtils.isInDarkMode(applicationContext), settingsViewModel.appTheme.toString())) {
                LoginUtils.clearCookies()
            }
            clearCucmLoginWebView()
            pairingManager.unregisterUltrasoundPairingCallback(this)
        }
        super.onMAMDestroy()
    }

    /**
     * Copies the pairing manager's proximity state into the recording state setting.
     */
    override fun onUltrasoundPairingStatusChanged() {
        mobileSettingsViewModel.setRecordingState(pairingManager.isProximityPairingStarted)
    }

    /**
     * True when system dark mode or the app theme differs from the creation snapshot. Example:
     * created in light mode, then switched to dark mode, returns true, so onMAMDestroy keeps
     * cookies.
     */
    private fun isThemeChange(uiModeNightCurrent: Boolean, appThemeCurrent: String): Boolean =
        isInDarkModeInitial != uiModeNightCurrent || appThemeInitial != appThemeCurrent

    /**
     * Does nothing for the theme already active. Otherwise it applies the theme, sends telemetry
     * and recreates the activity.
     */
    fun setTheme(theme: ThemeOptions) {
        if (settingsViewModel.appTheme == theme) {
            return
        }

        setAppTheme(theme)
        TelemetryManager.sendThemeEvent(theme.name)

        // Re-create the activity so the new theme is applied immediately
        recreate()
    }

    /**
     * At most one attempt per seven days (604,800,000 ms). The timestamp is saved before the
     * attempt, so a failure is not retried until the next window. Example: a check three days ago
     * makes this return at once.
     */
    private fun requestSecurityProviderUpdate() {
        // Only check once every week
        val currentTimeMs = Date().time
        if (currentTimeMs - settings.lastSecurityCheck < TimeUnit.DAYS.toMillis(7)) {
            return
        }
        settings.lastSecurityCheck = currentTimeMs

        // Builds for which isAppIntuneVariant is true skip the provider update and only send
        // telemetry.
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

            // Only user-resolvable errors get telemetry and possibly a dialog. Other errors are
            // only logged.
            override fun onProviderInstallFailed(errorCode: Int, intent: Intent?) {
                TeamsLogger.info("SecurityProvider", "OS Security Provider is not up to date against SSL Exploits")

                val api = GoogleApiAvailability.getInstance()
                if (api.isUserResolvableError(errorCode)) {
                    ProviderInstallTelemetryUtils.sendEvent(ProviderInstallTelemetryType.PROVIDER_INSTALL_FAILED,
                        "Display showErrorDialogFragment")
                    // No dialog is shown when the app avoids Google Play services. Request code 1
                    // equals ERROR_DIALOG_REQUEST_CODE.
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
                        return
                    }
                    TeamsLogger.debug("SecurityProvider", "Purposely not showing error dialog. Error Code: '$errorCode'")
                }
            }
        })
    }

    /**
     * Checks the WDM state now and again whenever it changes, starting the WDM-triggered upgrade
     * for the must and should states.
     */
    private fun handleInAppUpgradeIfApplicable() {

        handleInAppUpgrade()

        coreFramework.getWDMClientUpdateLiveData().observe(this) { wdmClientUpdateState ->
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

    /**
     * Priority order: test builds do nothing, a WDM must or should state comes next, and only then
     * the developer in-app update toggle.
     */
    private fun handleInAppUpgrade() {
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

    /**
     * Same priority as handleInAppUpgrade, except the forced canary flag wins over the toggle. The
     * forced path passes 1 and the toggle path 0, the same values used when each update was
     * started.
     */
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

    /**
     * Shows an alert when ChannelEnforcer says the user's release channel needs attention.
     */
    private fun handleChannelEnforcement() {
        if (ChannelEnforcer.checkUserChannel(mobileSettingsViewModel, TeamsApplication.get().isRelaunch)) {
            val title = getString(R.string.channel_enforcer_dialog_title)
            val message = getString(R.string.channel_enforcer_dialog_body)
            showGenericAlertDialog(title, message)
        }
    }

    /**
     * Three checks against a fixed build reference date. Dev builds older than two weeks get the
     * uninstall dialog. Canary builds not installed from the Play Store and older than one week
     * get it and stop there. Canary builds older than four weeks are forced to update. Example: a
     * five-week-old Play Store canary skips the first two checks and is forced to update; a
     * sideloaded one of the same age stops after the uninstall dialog.
     */
    private fun handleBuildVerification() {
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
            return
        }
        if (BuildVerification.isBuildBeforeWeeks(LocalDate.parse("2024-03-14"),
                LocalDate.now(), 4) &&
            AppInfoUtils.isAppCanaryVariant(applicationContext)
        ) {
            forceInAppCanaryUpdate()
        }
    }

    /**
     * Posts a battery notification when the checker returns a non-blank message.
     */
    private fun handleNotificationOptimizationCheck() {
        if (mobileSettingsViewModel.getCanCheckBatterySetting()) {
            val messageToShow = NotificationsBatterySettingChecker.checkSettings(perUserSettings,
                application.applicationContext)
            if (messageToShow.isNotEmptyOrBlank()) {
                BatteryCheckPushNotificationManager.postNotification(applicationContext,
                    messageToShow)
            }
        }
    }

    /**
     * Plain alert whose OK button only closes it.
     */
    private fun showGenericAlertDialog(title: String, message: String) {
        val alert = WebexAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()
        alert.show()
    }

    /**
     * No buttons are set and the dialog cannot be cancelled. The dev message embeds 2, matching
     * the two-week threshold in handleBuildVerification.
     */
    private fun showBuildUninstallAlertDialog() {
        val alert = WebexAlertDialog.Builder(this)
            .setTitle(R.string.uninstall)
            .setCancelable(false)

        if (AppInfoUtils.isDevBuild(applicationContext)) {
            val devMsg = String.format(resources.getString(R.string.dev_uninstall_message), "2")
            alert.setMessage(devMsg)
        } else if (AppInfoUtils.isAppCanaryVariant(applicationContext)) {
            alert.setMessage(R.string.canary_uninstall_message)
        }
        val uninstallAlertDialog = alert.create()
        BuildVerificationTelemetry.appUninstallPrompted(
            "com.cisco.wx2.android.msintune",
            "release",
            LocalDate.parse("2024-03-14").toString(),
            LocalDate.now().toString(),
        )
        uninstallAlertDialog.show()
    }

    /**
     * Sets the shared force flag, which handleInAppResumeUpgradeIfApplicable reads, before
     * starting the update.
     */
    private fun forceInAppCanaryUpdate() {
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
        // The complete intent is plain; the cancel intent carries logoutInvalidationIntent and
        // CLEAR_TOP. Their distinct request codes, 0 and 1, keep them separate PendingIntents,
        // because PendingIntent matching ignores extras.
        val returnIntent = Intent(this, TeamsActivity::class.java)
        val intent = Intent(this, TeamsActivity::class.java)
        // add parameter to indicate if the Intent came from LogoutInvalidation
        intent.putExtra("logoutInvalidationIntent", true)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val flags = if (OSUtils.hasAndroid12()) {
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }
        val browserService = createBrowserService(browserConfig)
        val customTabsIntent = browserService.createCustomTabsIntentBuilder(applicationContext).build()
        val completeIntent =
            MAMPendingIntent.getActivity(this, 0, returnIntent, flags)
        val cancelIntent =
            MAMPendingIntent.getActivity(this, 1, intent, flags)
        browserService.performLogoutInvalidationRequestViaCustomTabs(
            logoutUrl = logoutUrl,
            completedIntent = completeIntent,
            canceledIntent = cancelIntent,
            customTabsIntent = customTabsIntent,
        )
    }

    /**
     * Releases the current service, if there is one.
     */
    private fun disposeBrowserService() {
        if (browserService != null) {
            TeamsLogger.info("Browser", "Discarding existing BrowserService Instance")
            browserService?.dispose()
        }
    }

    /**
     * Opens a space when the intent data is a space URI. Null data becomes the text "null" before
     * the check.
     */
    private fun openDesiredSpaceFromTheIntent(intent: Intent?) {
        val path = intent?.data.toString()
        if (path.isWebexSpaceUri()) {
            openMessageFragment(
                isOpenSpaceWithUri = true,
                spaceUri = path,
            )
        }
    }

    /**
     * Create and return BrowserService for managing Custom Tabs.
     */
    fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
        // Disposes the previous service first, so only the new one is held.
        disposeBrowserService()
        TeamsLogger.info("Browser", "Creating BrowserService")
        val service = BrowserService(
            context = applicationContext,
            browserConfig = browserConfig,
            customTabsManager = CustomTabsManager(applicationContext)
        )
        browserService = service
        return service
    }

    /**
     * Later Intents arrive here, including NFC dispatch, Custom Tabs returns and
     * startTeamsActivity calls, and are routed like the launch Intent.
     */
    override fun onMAMNewIntent(intent: Intent?) {
        super.onMAMNewIntent(intent)
        TeamsLogger.info(tag = "WebexTeams", msg = "")
        handleIntent(intent)
    }

    /**
     * Makes the Intent current, logs it, then runs the first matching branch of an ordered chain.
     * Order matters because one Intent can satisfy several predicates. An Intent that matches none
     * is only logged.
     */
    private fun handleIntent(intent: Intent?) {
        // Later helpers read the activity's intent property, so it must point at this Intent
        // first.
        setIntent(intent)

        intent?.let {
            IntentTelemetry.sendEvent(IntentUtils.dumpIntent(it))
        }

        if (IntentUtils.isIntentJoinMeetingContent(intent)) {
            handleJoinMeeting(intent = intent!!)
        } else if (IntentUtils.isCUCMLoginIntent(intent)) {
            handleCUCMLoginResult(intent)
            // On a fresh install, a CUCM login return also triggers the Play Store referrer check.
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
            // NFC and QR tokens are processed only when their features are enabled.
            if (deviceTokenDiscoveryViewModel.isNFCFeatureEnabled() &&
                pairingManager.isNFCEnabled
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

    /**
     * The referrer lookup runs on IO with a handler that only logs failures. It does nothing
     * without Google services, and a result is launched on Main.
     */
    private fun checkPlayStoreReferrerInfo() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            TeamsLogger.warn("WebexTeams", "exception=${throwable.stackTraceToString()}")
        }
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            if (!FcmServiceUtils.isGoogleServiceAvailable()) {
                TeamsLogger.info("WebexTeams", "isGoogleServiceAvailable is false")
                return@launch
            }
            val referrerInfo = PlayStoreReferrerUtils.fetchPlayStoreReferrerInfo(
                applicationContext
            )
            referrerInfo?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    PlayStoreReferrerLaunch(
                        referrerInfo, this@TeamsActivity
                    ).launch()
                }
            }
        }
    }

    /**
     * Takes the host text after token=. Example: a host of token=abc gives abc; a host without the
     * marker is used whole.
     */
    private fun handleNFCIntent(intent: Intent?) {
        val token = intent?.let { intent.data?.host?.substringAfter("token=") }
        token?.let { deviceTokenDiscoveryViewModel.onNFCTokenDiscovered(it) }
    }

    private fun handleQRCodeIntent(intent: Intent?) {
        intent?.data?.let {
            val qrString = it.toString()
            val token = qrString.substringAfter("token=").substringBefore(";")
            deviceTokenDiscoveryViewModel.onQRCodeTokenDiscovered(token)
        }
    }

    /**
     * Passes the whole data URI to the ECM status dialog. Without data nothing happens.
     */
    private fun handleEcmAuth(intent: Intent) {
        intent.data?.run {
            val authenticationURI = this.toString()
            ecmOptionsViewModel.showECMConnectionStatusDialog(
                true,
                authenticationURI,
                null
            )
        }
    }

    /**
     * Reacts to the cancel intent built by performLaunchUrlRequestViaCustomTabs. It pops one back
     * stack entry and removes the flag so the pop is not repeated. isFeedbackOpen is reset
     * whenever extras exist.
     */
    private fun handleOpenUrlCancelled(intent: Intent) {
        intent.extras?.run {
            if (this.containsKey("urlOpenCanceled") && this.getBoolean ("urlOpenCanceled") ) {
                TeamsLogger.debug("Browser","Opened Url closed by user, navigating to space list")
                intent.removeExtra("urlOpenCanceled")
                val navController = NavUtils.getTeamsDefaultNavController(this@TeamsActivity)
                navController.popBackStack()
            }
            isFeedbackOpen = false
        }
    }

    /**
     * Back on a tab closes the drawer first. On the default tab it sends the app to the
     * background; on any other tab it returns to the start destination.
     */
    fun handleTabBackPresses(navigationTabType: NavigationTabType) {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (settingsViewModel.getDefaultTab() == navigationTabType.name) {

                moveTaskToBack(true)
            } else {
                navigateToDestination(capabilitiesHelper.getStartDestinationId())
            }
        }
    }

    // Method to launch URL via Custom Tabs using BrowserService
    fun performLaunchUrlRequestViaCustomTabs(url: String,
                                             browserConfig: BrowserConfig,
                                             cancelIntent: Intent? = null): Unit =
        createBrowserService(browserConfig).run {
            // A fresh BrowserService is always created. A given cancel intent is changed in place:
            // it gets the urlOpenCanceled extra and its flags are replaced by CLEAR_TOP, so
            // closing the tab returns here and handleOpenUrlCancelled pops the screen.
            val customTabsIntent = createCustomTabsIntentBuilder(applicationContext).build()
            val pendingIntentFlags = if(OSUtils.hasAndroid12()) PendingIntent.FLAG_MUTABLE  else 0
            cancelIntent?.apply {
                putExtra("urlOpenCanceled",true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val pendingIntent = MAMPendingIntent.getActivity(this@TeamsActivity, 0, cancelIntent, pendingIntentFlags)
                performLaunchUrlRequestViaCustomTabs(url,customTabsIntent,pendingIntent)
            } ?: run {
                performLaunchUrlRequestViaCustomTabs(url,customTabsIntent)
            }
        }

    /**
     * Navigates to the destination resolved by the assistant manager, passing the action and
     * search item, then clears the assistant intent. A destination of 0 means no navigation.
     */
    private fun handleGoogleAssistantAction(intent: Intent) {
        val googleAssistantIntent = GoogleAssistantManager.handleGoogleAssistant(
            intent,
            mobileSettingsViewModel,
            applicationContext,
        )
        val destination = googleAssistantIntent.getIntExtra(
            "destination", 0,
        )
        if (destination != 0) {
            val googleAssistantAction =
                googleAssistantIntent.getStringExtra("googleAssistantAction")
            NavUtils.getTeamsDefaultNavController(this).navigateOrCatch(
                destination,
                bundleOf(
                    "googleAssistantAction" to googleAssistantAction,
                    "googleAssistantSearchItem" to googleAssistantIntent.getStringExtra(
                        "googleAssistantSearchItem",
                    ),
                ),
            )
        } else {
            TeamsLogger.debug(
                "GoogleAssistant",
                "Destination is not valid, so no navigation required",
            )
        }
        GoogleAssistantManager.clearGoogleAssistantIntent(googleAssistantIntent)
    }

    /**
     * Opens a conversation from a shortcut. It uses the arguments bundle if present; otherwise it
     * builds one from the shortcut id and any shared content, which is flagged for an upload
     * check.
     */
    private fun handleShortcutLaunchIntent(intent: Intent?) {
        if (intent == null) return
        val conversationId = intent.getStringExtra(Intent.EXTRA_SHORTCUT_ID)
        val conversationArgs = intent.getBundleExtra("arguments")

        val sharedContent = if (IntentUtils.isIntentSharingcontent(intent)) {
            IntentUtils.getSharedContentFromIntent(intent).apply {
                this.isUploadCheckRequired = true
            }
        } else null

        val bundle = conversationArgs ?: bundleOf(
            "conversationId" to conversationId,
            "SharedContent" to sharedContent,
        )

        // Pops back to an existing message screen and opens the new one. If that throws, it falls
        // back to openMessageFragment when the id is a valid UUID.
        kotlin.runCatching {
            val navController = NavUtils.getTeamsDefaultNavController(this)
            navController.popBackStack(R.id.messageFragment,false)
            navController.navigate(R.id.messageFragment,bundle)
        }.onFailure {
            conversationId?.run {
                if (this.isValidUuid()) {
                    openMessageFragment(
                        conversationId.toUuid(),
                        sharedContent = sharedContent
                    )
                }
            }
        }

        // Removes the shortcut id, so a later read of this Intent no longer finds it.
        intent.removeExtra(Intent.EXTRA_SHORTCUT_ID)
    }

    /**
     * Reads the extras written by startTeamsActivity. Message navigation sent by this class
     * proceeds only when a message screen is already on the back stack. Any other non-zero
     * destination first pops a current message screen when the sender is another class, then
     * routes by destination.
     */
    private fun handleDestinationAction(intent: Intent) {
        val destination = intent.getIntExtra("destination", 0)
        val args = intent.getBundleExtra("arguments")
        val source = intent.getStringExtra("source")
        val navController = NavUtils.getTeamsDefaultNavController(this)
        if (source == javaClass.name && destination == R.id.messageFragment) {
            if (navController.popBackStack(R.id.messageFragment, false)) {
                navController.navigateOrCatch(destination, args)
            }
        } else if (destination != 0) {
            if (source != javaClass.name && navController.currentDestination?.id == R.id.messageFragment) {
                navController.popBackStack()
            }
            // The interstitial branch needs args containing both conversationId and callId. Null
            // args are only logged.
            if (destination == R.id.meetingInterstitialFragment) {
                if (args != null) {
                    val conversationId = args.getString("conversationId")!!
                    val callId = args.getString("callId")!!
                    TeamsLogger.debug(
                        "Calling",
                        "navigate to interstitial page, conversationId: $conversationId, callId: $callId",
                    )
                    navigateToCallInterstitialFragment(conversationId, callId)
                } else {
                    TeamsLogger.warn("Calling", "argument is null")
                }
            } else {
                // A whiteboard screen already on top is not opened a second time.
                if (destination == R.id.whiteboardFragment) {
                    if (navController.currentDestination?.id == R.id.whiteboardFragment) {
                        TeamsLogger.debug("WhiteBoard", "Whiteboard fragment, already opened ")
                        intent.removeExtra("destination")
                        return
                    }
                }
                if (destination == R.id.whiteboardWebFragment) {
                    if (navController.currentDestination?.id == R.id.whiteboardWebFragment) {
                        TeamsLogger.debug("WhiteBoard", "Whiteboard fragment, already opened ")
                        intent.removeExtra("destination")
                        return
                    }
                }
                // Settings destinations open the settings screen with a sub-destination instead of
                // navigating directly.
                if (destination == R.id.callingSettingsFragment) {
                    navigateToCallingSettings()
                } else if (destination == R.id.ucAccountPreferencesFragment) {
                    navigateToPhoneServiceSettings()
                } else if (destination == R.id.notificationSettingsFragment) {
                    navigateToNotificationSettings()
                } else {
                    navController.navigateOrCatch(destination, args)
                }
            }
        }
        // Removes the destination, so a later read of this Intent no longer finds it.
        intent.removeExtra("destination")
    }

    /**
     * Shows the conflict prompt from the current Intent's call extras, and does nothing while
     * finishing. When notificationType is "4" the value passed as isOnlyMeeting is false;
     * otherwise it comes from joinWithoutVideo.
     */
    private fun startIncomingCallConflict(notificationType: String) {
        if (isFinishing) {
            TeamsLogger.debug("Notifications", "TeamsActivity is finishing, do nothing")
            return
        }
        intent?.extras?.run {
            val callId = getString("callId", "")
            val conversationId = getString("conversationId", "")
            val isOnlyMeeting = if (notificationType == "4") false else getBoolean("joinWithoutVideo", false)
            val handleCallUrlFromNotificationCenter = getString("callTitle", "")
            PushNotificationUtils.pendingIntentToIncomingCallConflict(this@TeamsActivity, callId, conversationId, handleCallUrlFromNotificationCenter, isOnlyMeeting, true)
        }
    }

    /**
     * Returns true when a call conflict prompt was shown and the caller must stop. Only Calling
     * notifications are checked, and request code 4 also cancels the notification tagged with the
     * call id.
     */
    private fun checkCallConflicted(notificationType: String): Boolean {
        TeamsLogger.debug("Notifications", "checkCallConflict notificationType: $notificationType")
        if (notificationType == CoreNotificationType.Calling.toString()) {
            intent?.extras?.run {
                val showAlert = getBoolean("shouldShowEndAndAnswerAlert", false)
                val requestCode = getInt("NOTIFICATION_REQUEST_CODE", -1)
                val callId = getString("callId", "")
                if (requestCode == 4) {
                    notificationManager.cancelTaggedNotification(this@TeamsActivity, callId, callId.hashCode())
                }
                if (showAlert) {
                    // Codes 1 and 2 show the conflict only when not in a video room and no held
                    // call is pending. Code 4 always shows it. Every other code falls through to
                    // false.
                    when (requestCode) {
                        1, 2 -> {
                            // inVideoRoom is computed only when both step-away features are on;
                            // otherwise it is false.
                            val inVideoRoom = (if (mobileSettingsViewModel.isMeetingStepAwayEnabled() && mobileSettingsViewModel.isLobbyStepAwayEnabled()) notificationManager.noPending(callId) else false)
                            if (!(inVideoRoom)) {
                                if (!notificationManager.isPendingWithHold(callId)) {
                                    TeamsLogger.debug("Notifications", "in coming call conflict")
                                    startIncomingCallConflict(notificationType)
                                    return true
                                }
                            }
                        }
                        4 -> {
                            TeamsLogger.debug("Notifications", "call conflict when join meeting")
                            startIncomingCallConflict(notificationType)
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Routes a notification tap. It stops on a call conflict, may join a call first, and handles
     * non-message types at once. For messages it pops one entry, then either handles the
     * notification on the space list or navigates there, leaving the extras on the Intent.
     */
    private fun handleNavigationForNotification() {
        var type = CoreNotificationType.Unknown.toString()
        intent?.extras?.run {
            getString("CoreNotificationType")?.let {
                type = it
            }
        }
        if (checkCallConflicted(type)) {
            return
        }
        joinCallBeforeNavigationIfNeeded()

        if (type != CoreNotificationType.Message.toString()) {
            extractBundleAndHandleNotificationIfAny()
            return
        }

        val navController = NavUtils.getTeamsDefaultNavController(this)
        navController.popBackStack()
        val current = navController.currentDestination
        if (current != null && current.id == R.id.spaceListFragment) {
            extractBundleAndHandleNotificationIfAny()
        } else {
            navController.navigate(R.id.spaceListFragment)
        }
    }

    fun handleNavigationToSpaceList() {
        val navController = NavUtils.getTeamsDefaultNavController(this)
        navController.navigate(R.id.spaceListFragment)
    }

    /**
     * Joins the call straight from the notification only when the joinWithoutVideo key exists and
     * the destination is the in-call screen. Audio uses the current device; video is off or
     * send-receive depending on that flag.
     */
    private fun joinCallBeforeNavigationIfNeeded() {

        val IsJoinVideoParamkeyExist: Boolean = intent.extras?.containsKey("joinWithoutVideo") ?: false
        val notificationDestination = intent.extras?.let {
            // The class-typed getSerializable exists only from API 33; older versions use the cast
            // form.
            if (hasAndroid13()) {
                it.getSerializable(
                    "NotificationDestinationFragment",
                    PushNotificationUtils.NotificationDestination::class.java
                )
            } else {
                it.getSerializable("NotificationDestinationFragment") as? PushNotificationUtils.NotificationDestination
            }
        }
        TeamsLogger.debug("WebexTeams Notifications", "IsJoinVideoParamkeyExist: $IsJoinVideoParamkeyExist , notificationDestination: $notificationDestination")

        if (IsJoinVideoParamkeyExist && notificationDestination == PushNotificationUtils.NotificationDestination.IN_CALL_FRAGMENT) {
            intent.extras?.let {
                val isJoinWithoutVideo = it.getBoolean("joinWithoutVideo")
                TeamsLogger.debug("Calling", "joinCall from notification before navigate to InCallActivity")
                notificationManager.selectMyMobileOrPairedDevice()
                val callId = intent?.extras?.getString("callId", "").orEmpty()
                if (isJoinWithoutVideo) {
                    notificationManager.joinCall(callId, "toast", JoinCallAudioType.CurrentDevice, JoinCallVideoType.NoVideo)
                } else {
                    notificationManager.joinCall(callId, "toast", JoinCallAudioType.CurrentDevice, JoinCallVideoType.SendReceive)
                }
            }
        }
    }

    /**
     * From the space list, only Message and Sms notifications are processed; all others are
     * logged.
     */
    fun extractBundleAndHandleNotificationFromSpaceListFragment() {
        intent?.extras?.run {
            if (this.getString("CoreNotificationType") == CoreNotificationType.Message.toString()
                || this.getString("CoreNotificationType") == CoreNotificationType.Sms.toString()
            ) {
                extractBundleAndHandleNotificationIfAny()
            } else {
                TeamsLogger.debug("WebexTeams Notifications","Handles only message notification from SpaceListFragment")
            }
        }
    }

    /**
     * Turns notification extras into navigation, then removes them from the Intent and clears the
     * bundle so they are not handled twice.
     */
    private fun extractBundleAndHandleNotificationIfAny() {
            intent?.let { intent ->
                intent.extras?.let { bundle ->
                    var notificationDestinationFragment: NotificationDestination? = null
                    // Call getSerializable with class parameter only on Build.VERSION_CODES.TIRAMISU and above (API level 33+)
                    if (hasAndroid13()) {
                        notificationDestinationFragment = bundle.getSerializable("NotificationDestinationFragment", NotificationDestination::class.java)
                    } else {
                        notificationDestinationFragment = bundle.getSerializable("NotificationDestinationFragment") as? NotificationDestination
                    }

                    notificationDestinationFragment = notificationDestinationFragment
                        ?: NotificationDestination.UNKNOWN
                    TeamsLogger.debug(
                        "WebexTeams Notifications",
                        "notificationDestinationFragment: $notificationDestinationFragment, intent: ${intent.extras}"
                    )

                    // A missing or unknown destination ends handling here, before any extras are
                    // removed.
                    if (notificationDestinationFragment == NotificationDestination.UNKNOWN) {
                        TeamsLogger.debug(
                            "WebexTeams Notifications",
                            "notificationDestinationFragment: $notificationDestinationFragment, Skipping notification handling."
                        )
                        return
                    }

                    val conversationUrl = bundle.getString("conversationId", "")
                    val callId = bundle.getString("callId", "")
                    val meetingId = bundle.getString("meetingId", "")
                    val eventId = bundle.getString("eventId", "")
                    val isFullScreenOneToOneCallNotificationAllowed = bundle.getBoolean("fullScreenOneToOneCallNotificationAllowed")
                    val coreNotificationType = bundle.getString("CoreNotificationType", CoreNotificationType.Unknown.toString())
                    val callingNotificationType = bundle.getString("CallingNotificationType", CallingNotificationType.Unknown.toString())
                    val isPreviousCallActive = bundle.getBoolean("isPreviousCallActive")
                    val launchedViaJoin = bundle.getBoolean("launched_via_join")
                    // If user is interested to join the meeting from notification which is launching the app, then set Join as a interaction.
                    if (launchedViaJoin) {
                        PushNotificationTelemetryUtils.interactedWithMeetingNotification("Joined")
                    }

                    // Several destinations share screens. The in-call destination uses the
                    // calling-list branch, which starts InCallActivity. Call pickup and call
                    // history share callPagesFragment. The notification settings destination maps
                    // to -1 and ends in the error log.
                    val destFragmentId = when (notificationDestinationFragment) {
                        NotificationDestination.UNKNOWN -> -1
                        NotificationDestination.MESSAGE_LIST_FRAGMENT -> R.id.messageFragment
                        NotificationDestination.CALLING_INTERSTITIAL_FRAGMENT -> R.id.meetingInterstitialFragment
                        NotificationDestination.CALLING_LIST_FRAGMENT -> R.id.callingListFragment
                        NotificationDestination.IN_CALL_FRAGMENT -> R.id.callingListFragment
                        NotificationDestination.INCOMING_CALL_CONFLICT_FRAGMENT -> R.id.incomingCallConflictFragment
                        NotificationDestination.UC_PREFERENCE_FRAGMENT -> R.id.ucAccountPreferencesFragment
                        // With the enhancement on, the resulting id has no dedicated branch below
                        // and is navigated to directly. Otherwise it goes through
                        // navigateToCallingSettings.
                        NotificationDestination.CALLING_SETTING_FRAGMENT -> if (mobileSettingsViewModel.isCallingSettingEnhancementEnabled()) R.id.callingSettingsFragment else R.id.callingSettingPreferenceFragment
                        NotificationDestination.ESCALATION_INVITE_DIALOG_FRAGMENT -> R.id.escalationInviteDialogFragment
                        NotificationDestination.INCOMING_MEETING_DIALOG_FRAGMENT -> R.id.incomingMeetingDialogFragment
                        NotificationDestination.CALL_PICKUP_FRAGMENT -> R.id.callPagesFragment
                        NotificationDestination.CALL_HISTORY_FRAGMENT -> R.id.callPagesFragment
                        NotificationDestination.ONE_TO_ONE_INCOMING_CALL_FRAGMENT -> R.id.voicemailPagesFragment
                        NotificationDestination.NOTIFICATION_SETTINGS_FRAGMENT -> -1
                        NotificationDestination.VOICEMAIL_PAGES_FRAGMENT -> R.id.voicemailPagesFragment
                        NotificationDestination.MEETING_RECORDINGS_FRAGMENT -> R.id.meetingsTabsFragment
                    }

                    val isExpandedScreen = OSUtils.isExpandedScreen(this)
                    val (defaultNavController, secondaryNavController) = NavUtils.getNavControllers(this)

                    // SMS messages open with the conversation id as smsChatId and activityId as
                    // the message id. When the detail pane has a destination and the main pane is
                    // elsewhere, the space list is restored first.
                    if (coreNotificationType == CoreNotificationType.Sms.toString() && notificationDestinationFragment == NotificationDestination.MESSAGE_LIST_FRAGMENT) {
                        if (secondaryNavController?.currentDestination != null && defaultNavController.currentDestination?.id != R.id.spaceListFragment) {
                            defaultNavController.navigateOrCatch(this, MainNavDirections.actionGlobalSpaceListFragment())
                        }
                        val activityId = bundle.getString("activityId", "")
                        openMessageFragment(
                            messageId = activityId.toUuid(),
                            smsChatId = conversationUrl.toUuid(),
                            openMessageFragmentFromNotification = true
                        )
                        clearExtrasFromNotificationIntent()
                        bundle.clear()
                    }
                    // Only push the conversation list into the back stack on large form factor screen
                    else if (isExpandedScreen && (notificationDestinationFragment == NotificationDestination.MESSAGE_LIST_FRAGMENT)) {
                        // Restores the space list under the same condition as the SMS branch,
                        // before opening the conversation.
                        if (secondaryNavController?.currentDestination != null && defaultNavController.currentDestination?.id != R.id.spaceListFragment) {
                            defaultNavController.navigateOrCatch(this, MainNavDirections.actionGlobalSpaceListFragment())
                        }
                        val activityId = bundle.getString("activityId", "")
                        openMessageFragment(conversationId = conversationUrl.toUuid(), messageId = activityId.toUuid(), openMessageFragmentFromNotification = true)
                        clearExtrasFromNotificationIntent()
                        bundle.clear()
                    } else {
                        // Compact layouts take this path, and so do non-message destinations on
                        // any screen size.
                        val menuNavController = NavUtils.getTeamsDefaultNavController(this)
                        val prevFragmentId = menuNavController.currentDestination?.id
                        val destNavController = menuNavController
                        val activityId =
                            bundle.getString("activityId", "00000000-0000-0000-0000-000000000000")
                        TeamsLogger.debug(
                            "WebexTeams Notifications", applicationContext, prevFragmentId
                                ?: -1,
                            destFragmentId, " with notificationDestinationFragment: " +
                                    "$notificationDestinationFragment, " +
                                    "notificationType: $coreNotificationType " +
                                    "conversation = $conversationUrl, " +
                                    "callId = $callId, " +
                                    "meetingId = $meetingId,  " +
                                    "eventId = $eventId, " +
                                    "callingNotificationType: $callingNotificationType, " +
                                    "isFullScreenOneToOneCallNotificationAllowed: $isFullScreenOneToOneCallNotificationAllowed " +
                                    "isPreviousCallActive: $isPreviousCallActive"
                        )
                        // Dialog-style destinations are shown as fragments instead of being
                        // navigated to.
                        when (destFragmentId) {
                            R.id.escalationInviteDialogFragment -> {
                                showEscalationInviteDialog(intent.extras as Bundle)
                            }

                            R.id.incomingCallConflictFragment -> {
                                //Contextual message when incoming call comes in and one call is already in progress
                                IncomingCallConflictFragment.newInstance(intent.extras as Bundle)
                                    .show(supportFragmentManager, "IncomingCallConflictDialog")
                            }

                            R.id.incomingMeetingDialogFragment -> {
                                //Contextual message when incoming meeting comes in and one call is already in progress
                                IncomingMeetingDialogFragment.newInstance(intent.extras as Bundle)
                                    .show(supportFragmentManager, "IncomingMeetingDialogFragment")
                            }

                            // Only a call id that is a valid UUID starts InCallActivity; any other
                            // id is only logged.
                            R.id.callingListFragment -> {
                                //Go to call screen
                                val isCallIdValid = callId.isValidUuid()

                                if (isCallIdValid) {
                                    InCallActivity.start(this, callId)
                                }
                                TeamsLogger.debug("Onboarding", " TeamsActivity -->InCall Activity, callId is $callId")
                            }

                            R.id.callPagesFragment -> {
                                // Opens the voicemail tab when requested, otherwise only when not already on this page
                                if (bundle.getBoolean("showVoicemailTab") || prevFragmentId != destFragmentId) {
                                    destNavController.navigateOrCatch(destFragmentId, bundle)
                                } else {
                                    TeamsLogger.error("WebexTeams Notifications", null, "notificationDestinationFragment: $notificationDestinationFragment, destFragmentId: $destFragmentId")
                                }
                            }

                            // A non-empty third-party URL for the call opens a browser. Otherwise
                            // the incoming meeting dialog is shown.
                            R.id.meetingInterstitialFragment -> {
                                // First check if the notification is generated for third party meeting
                                val callTitle = notificationManager.getThirdPartyMeetingUrl(callId)
                                if (callTitle.isNullOrEmpty()) {
                                    TeamsLogger.info("Calling", "navigate to meetingInterstitialFragment via notification")
                                    IncomingMeetingDialogFragment.newInstance(intent.extras as Bundle)
                                        .show(supportFragmentManager, "IncomingMeetingDialogFragment")
                                } else {
                                    TeamsLogger.info("Calling", "navigate to browser since this is third party meeting")
                                    val browserConfig = BrowserUtils.buildBrowserConfig(callTitle)
                                    if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                                        performLaunchUrlRequestViaCustomTabs(callTitle, browserConfig)
                                    } else {
                                        openLinkWithBrowser(callTitle)
                                    }
                                }
                            }

                            R.id.ucAccountPreferencesFragment -> {
                                navigateToPhoneServiceSettings()
                            }

                            R.id.callingSettingPreferenceFragment -> {
                                navigateToCallingSettings()
                            }

                            R.id.messageFragment -> {
                                openMessageFragment(conversationId = conversationUrl.toUuid(), messageId = activityId.toUuid(), openMessageFragmentFromNotification = true)
                            }

                            else -> {
                                // Navigates only to a real destination that is not already
                                // current. Example: a voicemail destination tapped while on the
                                // home tab navigates to voicemailPagesFragment with the bundle.
                                if (destFragmentId != -1 && prevFragmentId != destFragmentId) {
                                    destNavController.navigateOrCatch(destFragmentId, bundle)
                                } else {
                                    TeamsLogger.error("WebexTeams Notifications", null, "notificationDestinationFragment: $notificationDestinationFragment, destFragmentId: $destFragmentId")
                                }
                            }
                        }

                        // Every destination in this branch has its extras cleared, even when
                        // nothing was navigated.
                        clearExtrasFromNotificationIntent()
                        bundle.clear()
                    }
                }
            }
    }

    /**
     * settingsDestination carries the enum's ordinal, so reordering NotificationDestination
     * changes which settings page opens. The two methods below work the same way.
     */
    private fun navigateToPhoneServiceSettings() {
        val navAction = MainNavDirections.actionGlobalSettingsFragment()
        navAction.settingsDestination = NotificationDestination.UC_PREFERENCE_FRAGMENT.ordinal
        NavUtils.getTeamsDefaultNavController(this).navigateOrCatch(this, navAction)
    }

    private fun navigateToNotificationSettings() {
        val navAction = MainNavDirections.actionGlobalSettingsFragment()
        navAction.settingsDestination = NotificationDestination.NOTIFICATION_SETTINGS_FRAGMENT.ordinal
        NavUtils.getTeamsDefaultNavController(this).navigateOrCatch(this, navAction)
    }

    private fun navigateToCallingSettings() {
        val navAction = MainNavDirections.actionGlobalSettingsFragment()
        navAction.settingsDestination = NotificationDestination.CALLING_SETTING_FRAGMENT.ordinal
        NavUtils.getTeamsDefaultNavController(this).navigateOrCatch(this, navAction)
    }

    /**
     * Opens RedSky settings through the global action on the default controller.
     */
    internal fun navigateToRedSkySettings() {
        val navAction = MainNavDirections.actionGlobalE911RedSkyFragment()
        NavUtils.getTeamsDefaultNavController(this).navigateOrCatch(this, navAction)
    }

    /**
     * An existing call opens InCallActivity with the bundle. A valid call that is not joined shows
     * the invite dialog. Otherwise nothing happens.
     */
    private fun showEscalationInviteDialog(bundle: Bundle) {
        val callIdInvited = bundle.getString("callId", "")
        TeamsLogger.debug("EscalationInvite", "show escalation invite dialog with callId: $callIdInvited")

        if (callManager.hasCall(callIdInvited)) {
            InCallActivity.start(this, callIdInvited, bundle)
        } else if (callManager.isCallValid(callIdInvited)) {
            EscalationInviteDialogFragment.newInstance(bundle).show(supportFragmentManager, "EscalationInviteDialogFragment")
        }
    }

    // Clears all the notification 'extras' data from the intent
    private fun clearExtrasFromNotificationIntent() {
        // Every key removed here is read by the notification routing methods above. A key read
        // there but not removed here survives on the Intent.
        TeamsLogger.debug("WebexTeams Notifications", "Clearing all notification 'extras' from intent")
        intent?.removeExtra("CoreNotificationType")
        intent?.removeExtra("callId")
        intent?.removeExtra("fullScreenOneToOneCallNotificationAllowed")
        intent?.removeExtra("conversationId")
        intent?.removeExtra("goToCallingSettingFragment")
        intent?.removeExtra("CallingNotificationType")
        intent?.removeExtra("notificationId")
        intent?.removeExtra("activityId")
        intent?.removeExtra("joinWithoutVideo")
        intent?.removeExtra("callTitle")
        intent?.removeExtra("isPreviousCallActive")
        intent?.removeExtra("shouldShowEndAndAnswerAlert")
        intent?.removeExtra("NotificationDestinationFragment")
        intent?.removeExtra("showVoicemailTab")
    }

    private fun handleIncomingContentShare(intent: Intent?) {
        // Check for the message capability. Without this,
        // we should log a message to indicate this and return.
        if (!mobileSettingsViewModel.hasMessageCapability) {
            TeamsLogger.debug("Message", "Receive im cross launch, but no message capability.")
            return
        }

        if (intent != null && IntentUtils.isIntentSharingcontent(intent)) {
            if (IntentUtils.isShortcutLaunchIntent(intent)) {
                handleShortcutLaunchIntent(intent)
            } else {
                // A stream share while file upload is disallowed shows an alert and strips the
                // stream from the Intent.
                if (intent.hasExtra(Intent.EXTRA_STREAM) && !coreFramework.isFileUploadPolicyEnabled()) {
                    val alertDialog = WebexAlertDialog.Builder(this)
                        .setTitle(R.string.incoming_share_disabled_title)
                        .setMessage(R.string.incoming_share_disabled_by_fileupload_policy)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                    alertDialog.show()
                    intent.removeExtra(Intent.EXTRA_STREAM)
                } else if (IntentUtils.isIntentSharingContentPrivate(
                        applicationContext,
                        intent
                    )
                ) {
                    // Private content is dropped, with only a warning logged.
                    intent.removeExtra(Intent.EXTRA_STREAM)
                    TeamsLogger.warn("WebexTeams", "Content share request ignored due to file privacy policy.")
                } else {
                    val navController = NavUtils.getTeamsDefaultNavController(this)
                    // if sliding pane open, close it
                    if (slidingPaneOpen()) {
                        closePane()
                    }
                    // if is not in the target fragment dest, navigate to it
                    if (navController.currentDestination?.id != R.id.shareToSpaceFragment) {
                        navController.navigate(MainNavDirections.actionGlobalShareToSpaceFragment())
                    }
                }
            }
        }
    }

    /**
     * Opens notification settings unless already there. A null Intent does nothing.
     */
    private fun handleNotificationDeviceSettings(intent: Intent?) {
        intent?.let {
            val navController = NavUtils.getTeamsDefaultNavController(this)
            if (navController.currentDestination?.id != R.id.notificationSettingsFragment) {
                navController.navigate(MainNavDirections.actionGlobalNotificationSettingsFragment())
            }
        }
    }

    private fun handleCallingCrossLaunch(intent: Intent?) {
        // Check for the call capability. Without this,
        // we should log a message to indicate this and return.
        if (!mobileSettingsViewModel.hasCallCapability) {
            TeamsLogger.warn("Calling", "Receive call cross launch, but no call capability.")
            return
        }

        // Scheme calls, contact-app calls (when contact sync can start) and dial pad links each
        // have their own handler.
        if (IntentUtils.isIntentCallingContent(intent)) {
            handleCallingThroughScheme(intent)
        } else if (IntentUtils.isIntentCallingFromContactApp(intent)) {
            if (syncWithNativeContactManager.canStartSync()) {
                handleCallingThroughMimeType(intent)
            } else {
                TeamsLogger.warn(
                    "Calling",
                    "Receive call cross launch from contacts app, but export feature not started"
                )
            }
        } else if (IntentUtils.isIntentForDialPad(intent)) {
            handleDialPadThroughScheme(intent ?: return)
        }
    }

    /**
     * Uses the URL text up to the first "; ". Deep links that are neither
     * MeetingUtils.isPMRMeetingLink matches nor recognized meeting links open in a browser. Any
     * other non-empty URL starts a cross-launch join with origin meeting_url.
     */
    private fun handleMeetingCrossLaunch(intent: Intent) {
        TeamsLogger.debug("JoinMeeting", IntentUtils.dumpIntent(intent))

        val meetingUrl = IntentUtils.parseMeetingUrl(intent).substringBefore("; ")

        val isMeetingDeepLink = IntentUtils.isMeetingDeepLink(intent.data)
        if (isMeetingDeepLink &&
            meetingUrl.isNotEmpty() &&
            !MeetingUtils.isPMRMeetingLink(meetingUrl) &&
            !requestJoinMeetingViewModel.isWebexMeetingLink(meetingUrl)
        ) {
            TeamsLogger.info("JoinMeeting", "link is not a valid meeting link, try to launch browser to show")
            return tryLaunchBrowser(meetingUrl)
        }

        if (meetingUrl.isNotEmpty()) {
            return handleCrossLaunchCall(
                IntentUtils.getJoinMeetingParams(intent, "meeting_url")
            )
        }
    }

    /**
     * Any exception on the Custom Tabs path falls back to opening the external browser. The
     * cross-launch Intent is cleared either way.
     */
    private fun tryLaunchBrowser(meetingUrl: String) {
        try {
            val config = BrowserUtils.buildBrowserConfig(meetingUrl)
            if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                performLaunchUrlRequestViaCustomTabs(meetingUrl, config)
            } else {
                IntentUtils.launchWebexMeetingViaBrowser(this, meetingUrl)
            }
        } catch (e: Exception) {
            TeamsLogger.error("JoinMeeting", e, "$meetingUrl, exception=${e.message}")
            IntentUtils.launchWebexMeetingViaBrowser(this, meetingUrl)
        }
        IntentUtils.clearCrossLaunchIntent(this)
    }

    /**
     * Reads meeting data, an optional join suggestion, and a correlation id that defaults to
     * empty.
     */
    private fun handleJoinMeeting(intent: Intent) {
        TeamsLogger.debug("JoinMeeting", IntentUtils.dumpIntent(intent))
        intent.extras?.let {
            val truncatedMeetingData = it.getString("join_meeting_data")
            val suggestion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("MeetingJoinSuggestion", MeetingJoinSuggestion::class.java)
            } else {
                it.getParcelable<MeetingJoinSuggestion>("MeetingJoinSuggestion")
            }
            val crosslaunchCorrelationId = it.getString("join_meeting_correlation_id") ?: ""
            startMeeting(truncatedMeetingData, crosslaunchCorrelationId, meetingJoinSuggestion = suggestion)
        }
    }

    /**
     * A null address does nothing. Otherwise it builds join parameters and shows the join dialog
     * through handleCrossLaunchCall.
     */
    internal fun startMeeting(
        meetingAddress: String?,
        crosslaunchCorrelationId: String = "",
        callOrigin: String = "meeting_url",
        meetingJoinSuggestion: MeetingJoinSuggestion? = null,
    ) {
        TeamsLogger.debug("JoinMeeting", "meetingAddress = $meetingAddress")
        if (meetingAddress == null) {
            return
        }
        handleCrossLaunchCall(
            RequestJoinMeetingParams(
                value = meetingAddress,
                callOrigin = callOrigin,
                meetingJoinSuggestion = meetingJoinSuggestion,
                correlationID = crosslaunchCorrelationId
            )
        )
    }

    /**
     * Requires an external tracking id. With an internal call id it opens InCallActivity with the
     * call action (default 0); without one it hands the tracking id to the notification manager.
     */
    private fun handleMnoNotification(intent: Intent?) {
        intent?.let {
            val bundle = it.extras
            if (bundle != null) {
                val externalTrackingId = bundle.getString("externalTrackingId")
                if (externalTrackingId != null) {
                    val internalCallId = bundle.getString("internal_call_id_extra")
                    if (internalCallId != null) {
                        val extra = Bundle()
                        extra.putInt(
                            "external_call_action_extra",
                            bundle.getInt("external_call_action_extra", 0)
                        )
                        extra.putString("internal_call_id_extra", internalCallId)
                        InCallActivity.start(this, internalCallId, extra)
                    } else {
                        notificationManager.handleMobileCallInfo(externalTrackingId)
                    }
                } else {
                    TeamsLogger.debug(
                        "MnoNotification",
                        "Empty External Tracking Id on MNO Intent"
                    )
                }
            }
        }
    }

    /**
     * Users with the dial pad disabled see the tips screen. Otherwise the dial pad opens with the
     * address query parameter, which may be null.
     */
    private fun handleDialPadThroughScheme(intent: Intent) {
        val navController = NavUtils.getTeamsDefaultNavController(this)
        if (callHistoryViewModel.isDialpadDisabled) {
            TeamsLogger.debug(
                "CallDialpad",
                "Receive dial pad cross launch, but dial pad disabled for free user"
            )
            navController.navigate(MainNavDirections.actionGlobalFreeCallingUserTipsFragment())
        } else {
            var callNumber: String? = null
            intent.data?.let {
                callNumber = it.getQueryParameter("address")
            }
            TeamsLogger.debug("CallDialpad", "Receive dial pad cross launch with call number: $callNumber")
            navController.navigate(MainNavDirections.actionGlobalDialOutFullScreen(callNumber))
        }
        UIUtils.hideSoftKeyboard(this)
    }

    /**
     * Login host links and other scheme links take their value from different sources.
     */
    private fun handleCallingThroughScheme(intent: Intent?) {
        if (intent != null) {
            if (intent.isWebexLoginHost()) {
                handleWebexLoginHostCall(intent)
            } else {
                handleAuthorityCrossLaunchCall(intent)
            }
        }
    }

    /**
     * The telephone query parameter becomes the value, or empty when missing.
     */
    private fun handleWebexLoginHostCall(intent: Intent) {
        val meetingUrl = intent.data?.getQueryParameter("telephone") ?: Strings.empty()
        TeamsLogger.debug(
            "Calling",
            "Handling a call triggered from an external app on webex host : ${intent.scheme} ${intent.data?.host}"
        )
        val callOrigin = CrossLaunchUtils.getCrossLaunchCallOrigin(intent.scheme)
        val requestJoinMeetingParams = RequestJoinMeetingParams(
            value = meetingUrl,
            callOrigin = callOrigin,
            isWebexLoginHost = intent.isWebexLoginHost()
        )
        handleCrossLaunchCall(requestJoinMeetingParams)
    }

    /**
     * The invitee is resolved from the link's authority through the notification manager.
     */
    private fun handleAuthorityCrossLaunchCall(intent: Intent) {
        val authority = IntentUtils.getContentFromCallingCrossLaunchIntent(intent)
        TeamsLogger.debug(
            "Calling",
            "Receive call cross launch with authority: $authority ${intent.scheme}"
        )
        val callOrigin = CrossLaunchUtils.getCrossLaunchCallOrigin(intent.scheme)
        notificationManager.fetchCrossLaunchCallInviteeContact(authority).let {
            val requestJoinMeetingParams = RequestJoinMeetingParams(
                value = it, callOrigin = callOrigin
            )
            handleCrossLaunchCall(requestJoinMeetingParams)
        }
    }

    /**
     * The contact row is read off the main thread. When the coroutine resumes the activity may be
     * gone, so the destroyed and finishing checks come before the dialog.
     */
    private fun handleCallingThroughMimeType(intent: Intent?) {
        lifecycleScope.launch {
            val callNumber = getCallNumberFromMimeType(intent)
            TeamsLogger.debug(
                "Calling",
                "Handle call from contact app with call number: $callNumber"
            )
            if (!isDestroyed && !isFinishing) {
                val requestJoinMeetingParams = RequestJoinMeetingParams(
                    value = callNumber,
                    callOrigin = CrossLaunchUtils.getCrossLaunchCallOriginFromMimeType(
                        "vnd.android.cursor.item/vnd.com.cisco.wx2.android.call"
                    )
                )
                handleCrossLaunchCall(requestJoinMeetingParams)
            }
        }
    }

    /**
     * An empty value shows nothing. Otherwise the dialog gets the current extras, or an empty
     * bundle. The cross-launch Intent is cleared in both cases.
     */
    private fun handleCrossLaunchCall(requestJoinMeetingParams: RequestJoinMeetingParams) {
        TeamsLogger.debug("Calling", "handleCrossLaunchCall call origin is: ${requestJoinMeetingParams.callOrigin}")
        if (requestJoinMeetingParams.value.isNotEmpty()) {
            requestJoinMeetingParams.isCrossLaunch = true
            IncomingMeetingDialogFragment.newInstance(
                intent.extras ?: Bundle(),
                requestJoinMeetingParams
            ).show(
                this@TeamsActivity.supportFragmentManager, "IncomingMeetingDialogFragment"
            )
        }
        IntentUtils.clearCrossLaunchIntent(this)
    }

    /**
     * Tests use the default controller. Otherwise the right pane gets the interstitial graph set
     * fresh, replacing whatever graph it held, before navigating.
     */
    private fun navigateToCallInterstitialFragment(
        conversationId: String,
        callId: String,
        isCrossLaunch: Boolean = false
    ) {
        val navController: NavController
        if (TestUtils.isTest()) {
            navController = NavUtils.getTeamsDefaultNavController(this)
        } else {
            // Use nested fragment container for call interstitial page
            navController = NavUtils.getTeamsNavControllerForRightPane(this)
            navController.setGraph(
                navController.navInflater.inflate(R.navigation.nav_call_interstitial), null
            )
        }

        val action = MainNavDirections.actionGlobalMeetingInterstitialFragment(
            conversationId,
            callId
        )
        action.setIsCrossLaunch(isCrossLaunch)
        navController.navigateOrCatch(this, action)
        slidingPaneOpen()
    }

    /**
     * Dual pane reuses a dialog found by tag and reloads it. Single pane sends a fragment result
     * to the acknowledgement screen when it is showing, or navigates to it.
     */
    private fun navigateToE911PromptAckRequirementFragment(info: E911PromptAckRequirementInfo) {
        val fragment: E911PromptAckRequirementFragment?
        if (OSUtils.isDualPane(this)) {
            fragment = supportFragmentManager.findFragmentByTag("e911_prompt_ack_requirement_fragment") as? E911PromptAckRequirementFragment
            if (fragment != null) {
                TeamsLogger.debug("WebexTeams", "isDualPane fragment is not null")
                fragment.reload(info)
            } else {
                TeamsLogger.debug("WebexTeams", "isDualPane fragment is null")
                E911PromptAckRequirementFragment.newInstance(info).show(
                    supportFragmentManager,
                    "e911_prompt_ack_requirement_fragment"
                )
            }
        } else {
            val navController = NavUtils.getTeamsDefaultNavController(this)
            if (navController.currentDestination?.id == R.id.e911PromptAckRequirementFragment) {
                TeamsLogger.debug("WebexTeams", "isntDualPane fragment is not null")
                val bundle = Bundle()
                bundle.putParcelable("e911PromptAckRequirementInfo", info)
                // The request key is e911_fragment_request, and the info travels under
                // e911PromptAckRequirementInfo.
                supportFragmentManager.setFragmentResult("e911_fragment_request", bundle)
            } else {
                TeamsLogger.debug("WebexTeams", "isntDualPane fragment is null")
                navController.navigateOrCatch(
                    this,
                    MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info)
                )
            }
        }
    }

    /**
     * Returns empty when there is no Intent or no data.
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
     * Scans the rows. A non-empty LABEL is converted into a call number. A TYPE containing a colon
     * and the LS_Call text yields the trimmed segment after the first colon. When no row matches,
     * the result is empty.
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
     * Compares the time zone (ignoring case), clock format and locale with the stored values. Any
     * difference stores all three and reinitializes the resource loader. Example: switching the
     * device to 24-hour time rewrites all three and reloads resources with the new format.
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
     * Closes the pane, recalculates pane widths on expanded screens, then navigates to sign-out on
     * the main thread. runOnUiThread runs at once when already there.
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
     * Shows at most one dialog at a time. The attempt counter is raised and saved before showing,
     * and a stored value below zero turns the check off. Example: stored 2 becomes 3, and the
     * dialog receives 2.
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
     * Rereads the managed restrictions, then enforces them.
     */
    internal fun checkForUpdatedManagedConfigurations() {
        appConfig.readApplicationRestrictions()
        enforceManagedConfigurations()
    }

    /**
     * The lock-screen dialog is shown when a lock is required, the device has none, and the device
     * is not ChromeOS. The log then lists the restrictions with the password masked.
     */
    private fun enforceManagedConfigurations() {
        val screenLockEnabled: Boolean = appConfig.isScreenLockRequired()
        if (screenLockEnabled && !secureDevice.hasLockScreen() && !OSUtils.isChromeOS()) {
            enforcementDialog = MDMLockScreenEnforcementDialog()
            enforcementDialog?.show(
                supportFragmentManager,
                MDMLockScreenEnforcementDialog.TAG
            )
        }

        val fedRampEnabled: AppConfig.FedrampConfiguration = appConfig.fedRampEnabled()
        val orgId: String = appConfig.getMdmOrgIdentifier()
        val voiceServiceDomain: String = AppConfig.getVoiceServicesDomain()
        val autoLoginUserName: String = AppConfig.getMdmUserName()
        val autoLoginUserPassword: String = AppConfig.getMdmPassword()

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
     * The drawer can be opened only on the top-level list screens; everywhere else it stays locked
     * closed.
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

    /**
     * Creates the navigation tabs view model through Koin, bound to this activity's
     * ViewModelStore, and adds the calling observers. It runs only for calling-capable accounts.
     */
    private fun initUcRelatedVmAfterSignedIn() {
        TeamsLogger.info("WebexTeams Onboarding", "init navigationTabsViewModel")
        navigationTabsViewModel = resolveViewModel(
            NavigationTabsViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        TeamsLogger.info("WebexTeams", "adding observers")

        ucConnectionManager.ucConnectionHealthSingleLiveData.observe(this) { ucConnectionHealth ->
            updateUcConnectionIndicator(ucConnectionHealth)
        }
        navigationTabsViewModel?.getNavigationTabsInfoLiveData()?.observe(this) { navigationTabInfo ->
            capabilitiesHelper.updateNavigationTab(navigationTabInfo)
        }
        ucConnectionManager.firstTimeUCLoginFailedSingleLiveEvent.observe(this) { isFirstTimeUCLoginFailed ->
            if (isFirstTimeUCLoginFailed) showFirstTimeUCLoginError()
        }
        e911DisclaimerViewModel.e911PromptSingleLiveEvent.observe(this) { info ->
            E911DisclaimerAlert.createDialog(
                info,
                this,
                E911DisclaimerDeclinedAction(this),
                E911DisclaimerUpdateLocationAction(this),
                E911LocationCheckAction(this)
            )
        }
        e911RedSkyViewModel.e911RedSkyAddressDialogLiveEvent.observe(this) { info ->
            E911RedSkyAlert.createDialog(
                this,
                permissionsHelperV2.hasAllPermissions(PermissionRequest.ACCESS_FINE_LOCATION),
                e911RedSkyViewModel.hasAddress(),
                info,
                RedSkyCountToMandatoryLocationAction(this),
                OpenAppSettingsAction(this),
                OpenRedSkySettingsAction(this),
                RedSkyAlertDismissAction(this)
            )
        }
        ucConnectionManager.ucConnectionAlertLiveEvent.observe(this) { alert ->
            showPhoneServiceConnectionAlert(alert)
        }
        e911DisclaimerViewModel.e911PromptAckRequirementInfo.observe(this) { info ->
            handleE911PromptAckRequirementInfo(info)
        }
    }

    /**
     * NO_HISTORY keeps the app settings screen out of the history once the user leaves it.
     */
    internal fun navigateToAppSettings() {
        val i: Intent = IntentUtils.getAppDetailSettingsIntent()
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivitySafely(i)
    }

    /**
     * Below Android 10 the prompt is acknowledged automatically. On newer versions, the default
     * disclaimer shows the permission dialog and any other disclaimer opens the acknowledgement
     * screen.
     */
    private fun handleE911PromptAckRequirementInfo(info: E911PromptAckRequirementInfo) {
        if (OSUtils.hasAndroid10()) {
            if (info.isDefaultDisclaimer) {
                showEmergencyPermissionDialog()
            } else {
                navigateToE911PromptAckRequirementFragment(info)
            }
        } else {
            e911DisclaimerViewModel.acknowledgeE911Prompt(true)
        }
    }

    /**
     * Passes the memory-leak detection setting to the application.
     */
    fun initializeLeakCanary(allowDebuggingSetting: Boolean) {
        TeamsApplication.get().initializeLeakCanary(allowDebuggingSetting)
    }

    /**
     * Does nothing while finishing. Off the messages tab, it stores the arguments marked as coming
     * from a notification and navigates to the space list. On the messages tab, it stores them
     * with the caller's flag and shows the master-detail layout.
     */
    fun openMessageFragment(
            conversationId: UUID = NULL_UUID,
            messageId: UUID = NULL_UUID,
            rootMessageId: UUID = NULL_UUID,
            isMessagePeek: Boolean = false,
            isIMC: Boolean = false,
            containerId: UUID = NULL_UUID,
            smsChatId: UUID = NULL_UUID,
            isOpenSpaceWithUri: Boolean = false,
            spaceUri: String = "",
            sharedContent: SharedContent? = null,
            isShowDualPaneView: Boolean = false,
            openMessageFragmentFromNotification: Boolean = false,
            forwardRecordingContainerItem: ForwardRecordingContainerItem? = null,
            forwardMessageItem: ForwardMessageItem? = null
    ) {
        if (isFinishing) {
            return
        }
        val messageBundle: Bundle = MessageFragment.makeBundle(
                conversationId,
                messageId,
                rootMessageId,
                isMessagePeek,
                isIMC,
                containerId,
                smsChatId = smsChatId,
                isOpenSpaceWithUri = isOpenSpaceWithUri,
                spaceUri = spaceUri,
                sharedContent = sharedContent,
                isShowDualPaneView = isShowDualPaneView,
                forwardRecordingContainerItem = forwardRecordingContainerItem,
                forwardMessageItem = forwardMessageItem
        )
        val currentMessageFragmentArguments: CurrentMessageFragmentArguments = CurrentMessageFragmentArguments(
                conversationId = conversationId,
                messageId = messageId,
                rootMessageId = rootMessageId,
                isMessagePeek = isMessagePeek,
                isIMC = isIMC,
                containerId = containerId,
                smsChatId = smsChatId,
                sharedContent = sharedContent,
                isShowDualPaneView = isShowDualPaneView,
                forwardRecordingContainerItem = forwardRecordingContainerItem,
                forwardMessageItem = forwardMessageItem
        )
        if (!isMessagingTabSelected) {
            val teamsDefaultNavController = NavUtils.getTeamsDefaultNavController(this)
            dualPaneViewModel.updateCurrentMessageFragmentArgs(
                    currentMessageFragmentArguments,
                    openMessageFragmentFromNotification = true,
                    clearMessageArgs = true
            )
            teamsDefaultNavController.navigateOrCatch(
                    this,
                    MainNavDirections.actionGlobalSpaceListFragment()
            )
        } else {
            dualPaneViewModel.updateCurrentMessageFragmentArgs(
                    currentMessageFragmentArguments,
                    openMessageFragmentFromNotification = openMessageFragmentFromNotification,
                    clearMessageArgs = true
            )
            val graphId: Int? =
                    when (appViewModel.navigationGraphId.value) {
                        // A null graph id keeps nav_message when it is already current; any other
                        // current graph switches to nav_message.
                        R.navigation.nav_message -> null
                        else -> R.navigation.nav_message
                    }
            displayMasterDetailLayout(R.id.nav_message, messageBundle, graphId = graphId)
        }
    }

    // Subscribing to the UI state changes
    private fun subscribeUi() {
        // Keeps at most one proxy dialog: any dialog with the ProxyAuth tag is dismissed before
        // the new one is shown. An empty value is ignored.
        coreFramework.proxyAuthenticationLiveData.observe(this, Observer {
            if (it.isNotEmpty()) {
                (supportFragmentManager.findFragmentByTag("ProxyAuth") as? DialogFragment?)?.dismiss()
                ProxyAuthenticationDialogFragment.newInstance(it)
                    .show(supportFragmentManager, "ProxyAuth")
            }
        })

        // Any change of app bar icon reloads the small self avatar.
        appViewModel.appBarNavigationIcon.observe(this, Observer {
            avatarViewModel.getSelfContactAvatar(ImageSize.Small)
        })

        // UC browser events decide between a background and a foreground SSO sign-in.
        ucBrowserViewModel.ucBrowserModelSingleLiveEvent.observe(this, Observer {
            TeamsLogger.debug("PhoneServiceNavigation", "receive UC browser change event")
            handleBrowserVisibility(it)
        })

        // Shows or hides the overlay behind the bottom navigation
        appViewModel.setTransparentBackground.observe(this, Observer {
            if (it) {
                FabUtils.animateShowOverlay(binding.bottomNavTransparentView)
            } else {
                FabUtils.animateHideOverlay(binding.bottomNavTransparentView)
            }
        })

        // Listener for requests to move the task to back
        appViewModel.moveTaskToBack.observe(this, Observer {
            if (it) {
                moveTaskToBack()
            }
        })

        // Listeners for attempting to open a new conversation
        dualPaneViewModel.conversationId.observe(this, Observer { conversationId ->
            if (conversationId.isValidUuid()) {
                // A container id that is a valid UUID marks the conversation as IMC.
                val containerId = dualPaneViewModel.containerId.toUuid()
                val messageId = dualPaneViewModel.messageId.toUuid()
                val isIMC = containerId.isValidUuid()
                openMessageFragment(
                        conversationId = conversationId,
                        messageId = messageId,
                        isIMC = isIMC,
                        containerId = containerId
                )
            }
        })

        dualPaneViewModel.smsChatId.observe(this, Observer { smsChatId ->
            if (smsChatId.isValidUuid()) {
                val containerId = dualPaneViewModel.containerId.toUuid()
                val messageId = dualPaneViewModel.messageId.toUuid()
                val isIMC = containerId.isValidUuid()
                openMessageFragment(
                        smsChatId = smsChatId,
                        messageId = messageId,
                        isIMC = isIMC,
                        containerId = containerId
                )
            }
        })
    }

    /**
     * Acts only for gallery request code 212 with a selection. The first entry goes to the crop
     * screen, and the selection is cleared so the next resume does not repeat it.
     */
    private fun processSelfAvatarPhoto() {
        if (galleyViewModel.requestCode != 212 ||
                galleyViewModel.selectedEntriesList.isEmpty()) {
            return
        }
        val imageUri: Uri? = galleyViewModel.selectedEntriesList[0].imageLocation
        if (imageUri != null) {
            val bundle: Bundle = CropAvatarFragmentArgs.Builder(imageUri, "avatar_type_self").build().toBundle()
            NavUtils.getTeamsDefaultNavController(this).navigate(
                    R.id.action_global_crop_avatar, bundle)
        }
        galleyViewModel.clearSelectedEntries()
    }

    /**
     * True when the pane is open or can slide.
     */
    fun slidingPaneOpen(): Boolean {
        if (binding.slidingPaneLayout.isOpen || binding.slidingPaneLayout.isSlideable) return true
        else return false
    }

    fun closePane() {
        binding.slidingPaneLayout.closePane()
    }

    /**
     * Tries the right pane first, then the default controller with the drawer, then the base
     * class.
     */
    override fun onSupportNavigateUp(): Boolean {
        UIUtils.hideSoftKeyboard(this)
        return Navigation.findNavController(this,
                R.id.teams_nav_fragment_dual_pane).navigateUp()
                || NavigationUI.navigateUp(NavUtils.getTeamsDefaultNavController(this), drawerLayout)
                || super.onSupportNavigateUp()
    }

    /**
     * Order: a WDM must-upgrade blocks back; a signed-out state closes the app; the sign-out
     * screen ignores back; an open drawer closes. Otherwise the overlay is cleared and navigation
     * goes up, followed by checks on where it landed.
     */
    override fun handleBackKeyEvent() {
        if (wdmMustUpgrade) {
            TeamsLogger.debug("AppUpdater", "Ignore onBackPressed on WDM must update")
            return
        }

        if (coreFramework.scfLifecycleLiveData.value == AppLifecycleState.USER_SIGNED_OUT) {
            TeamsLogger.debug("Onboarding SignOut", "Attempting back press on sign out, closing the app")
            finishAndRemoveTask()
            LoginUtils.closeApp()
            return
        }

        val navController = NavUtils.getTeamsDefaultNavController(this)
        if (navController.currentDestination?.id == R.id.signOutFragment) {
            TeamsLogger.debug("Onboarding", "Ignore onBackPressed on Signing out")
            return
        }
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            appViewModel.setTransparentBackground.postValue(false)
            navigateUpTeamsActivity()
            // Landing on the space list clears the paperclip flag if set, or else removes the
            // toolbar icon. Landing on sign-out closes the app.
            when (NavUtils.getTeamsDefaultNavController(this).currentDestination?.id) {
                R.id.spaceListFragment -> {
                    if (isPaperclipBottomSheetVisible) {
                        isPaperclipBottomSheetVisible = false
                    } else {
                        findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = null
                    }
                }
                R.id.signOutFragment -> {
                    TeamsLogger.debug("Onboarding SignOut", "Attempting back press on sign out, closing the app")
                    finishAndRemoveTask()
                    LoginUtils.closeApp()
                }
                else -> {
                }
            }
        }
    }

    /**
     * When going up fails or throws, the activity finishes.
     */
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

    /**
     * Sends the task back only from a default tab.
     */
    private fun moveTaskToBack() {
        val id = NavUtils.getTeamsDefaultNavController(this).currentDestination?.id
        if (id != null && capabilitiesHelper.isDefaultTab(id)) {
            TeamsLogger.debug("WebexTeams", "app goes to background")
            moveTaskToBack(true)
        }
    }

    /**
     * Both also hide the soft keyboard before posting.
     */
    private fun hideBottomNavigation() {
        UIUtils.hideSoftKeyboard(this)
        appViewModel.navigationVisibility.postValue(false)
    }

    private fun showBottomNavigation() {
        UIUtils.hideSoftKeyboard(this)
        appViewModel.navigationVisibility.postValue(true)
    }

    /**
     * Later closes the dialog. The sign-in button opens phone service settings.
     */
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

    /**
     * Connecting is ignored. Connected clears ssoUrl and runs the foreground service only when UCM
     * push is off and the service setting is on. Every other state stops the service.
     */
    private fun updateUcConnectionIndicator(ucConnectionHealthInfo: CallSettingsHealthInfo) {
        val connectionStatus = ucConnectionHealthInfo.state
        if (connectionStatus == CallSettingsHealthState.Connecting) {
            return
        }
        TeamsLogger.debug("PhoneServiceNavigation", "connectionStatus:$connectionStatus")
        when (connectionStatus) {
            CallSettingsHealthState.Connected -> {
                // if successfully sign in, we reset the sso url
                ssoUrl = ""

                if (mobileSettingsViewModel.isAndroidUCMPushEnabled() || !settings.isUCForegroundServiceEnabled) {
                    UcmForegroundService.stopUcmForegroundService(this)
                } else {
                    UcmForegroundService.startUcmForegroundService(this)
                }
            }
            else -> UcmForegroundService.stopUcmForegroundService(this)
        }
    }

    /**
     * Skips a showing alert of the same type and any alert with an empty title or message. The
     * shown type is recorded for the next check.
     */
    private fun showPhoneServiceConnectionAlert(alert: PhoneServiceConnectionAlert) {
        TeamsLogger.debug("PhoneServiceNavigation", "show phone service alert dialog, alert type: ${alert.type}")
        if (phoneServiceConnectionAlertDialog?.isShowing == true && ucConnectionAlertType == alert.type) {
            TeamsLogger.debug("PhoneServiceNavigation", "same alert dialog is showing, ignore it")
            return
        }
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
        this.ucConnectionAlertType = alert.type
    }

    /**
     * Builds the dialog once, then shows it only when it is not already showing.
     */
    internal fun showEmergencyPermissionDialog() {
        TeamsLogger.debug("WebexTeams", "show request background location dialog")
        if (e911RequirementDialog == null) {
            e911RequirementDialog = WebexAlertDialog.Builder(this)
                .setTitle(R.string.emergency_911_location_permission_title)
                .setMessage(R.string.emergency_911_location_permission_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    checkLocationPermission()
                    e911DisclaimerViewModel.acknowledgeE911Prompt(true)
                }
                .create()
        }
        e911RequirementDialog?.let {
            if (!it.isShowing) {
                e911RequirementDialog!!.show()
            }
        }
    }

    /**
     * Requests fine location when it is missing and sends the result to onPermissionResult.
     */
    private fun checkLocationPermission() {
        val permissionsHelperV2 = permissionsHelperV2
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.ACCESS_FINE_LOCATION)) {
            TeamsLogger.debug("WebexTeams", "no location permission, so request permission")
            requestUserPermissions(
                PermissionRequest.ACCESS_FINE_LOCATION
            ) { permissionRequest, _ ->
                onPermissionResult(permissionRequest)
            }
        }
    }

    /**
     * For location, both grant cases refresh RedSky network info once when it was requested; only
     * the log text differs. Phone state and combined notification grants have their own
     * follow-ups.
     */
    internal fun onPermissionResult(requestCode: PermissionRequest) {
        val permissionsHelperV2 = permissionsHelperV2
        val hasAllPermissions = permissionsHelperV2.hasAllPermissions(requestCode)
        when(requestCode) {
            PermissionRequest.ACCESS_FINE_LOCATION -> {
                if (!hasAllPermissions) {
                    TeamsLogger.info("PermissionsTAG", "location permission is denied")
                } else {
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
                if (hasAllPermissions && callManager.requestedNativeCallListener) {
                    callManager.onRequestNativeCallListener(true)
                }
            }
            PermissionRequest.POST_NOTIFICATIONS_AND_AUDIO_CALL -> {
                if (notificationManager.isMNOCallWidgetEnabled() && hasAllPermissions) {
                    if (!android.provider.Settings.canDrawOverlays(this)) {
                        showOverlayPermissionDialog()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Background visibility stores the URL and signs in. Bring to front uses the URL already
     * stored.
     */
    private fun handleBrowserVisibility(browserModel: UCBrowserModel) {
        TeamsLogger.debug("PhoneServiceNavigation", "ssoBrowserVisibility: ${browserModel.ssoBrowserVisibility}")
        when (browserModel.ssoBrowserVisibility) {
            // Launch uclogin in the background browser
            UCBrowserLoginSSOVisibility.InBackground -> {
                ssoUrl = browserModel.ssoUrl
                handleUCSSOBackgroundSignIn()
            }
            UCBrowserLoginSSOVisibility.BringToFront -> {
                handleUCSSOForegroundSignIn()
            }
            else -> {}
        }
    }

    /**
     * Custom Tabs are used only when external browsers are allowed and the config picks them.
     * Otherwise the embedded web view is used.
     */
    private fun handleUCSSOBackgroundSignIn() {
        if (ssoUrl.isEmpty()) return
        TeamsLogger.debug("PhoneServiceNavigation", "uclogin sso url length: ${ssoUrl.length}")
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

    /**
     * Gets the feedback view model from the Koin scope and starts the deep-link flow.
     */
    private fun handleDeepLinkFeedback(feedbackURL: String) {
        getKoinScope().get<FeedbackViewModel>().initiateDeepLinkFeedbackFlow(feedbackURL)
    }

    private fun handleDeepLinkDeviceAuthorization(deviceAuthURL: String) {
        deviceAuthorizationVM.handleVerificationUri(deviceAuthURL)
    }

    /**
     * Success and failure get separate PendingIntents (request codes 0 and 1). The failure one
     * carries loginAuthFailed and CLEAR_TOP. ssoUrl is cleared after launch.
     */
    private fun cucmLoginWithCustomTabs(browserConfig: BrowserConfig) {
        TeamsLogger.debug("PhoneServiceNavigation", "login cucm with custom tab")
        val loginSuccessPendingIntent = MAMPendingIntent.getActivity(
            this,
            0,
            Intent(this, TeamsActivity::class.java),
            if (OSUtils.hasAndroid12()) PendingIntent.FLAG_MUTABLE else 0
        )
        val loginFailurePendingIntent = MAMPendingIntent.getActivity(
            this,
            1,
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
        ssoUrl = ""
    }

    /**
     * The client shows a proxy sign-in dialog when needed. Any previous web view is cleared, and a
     * full-size one is created, loaded and added to the frame.
     */
    private fun cucmLoginWithWebView() {
        TeamsLogger.debug("PhoneServiceNavigation", "login cucm with web view")
        val client = UCLoginWebViewClient(
            coreFramework,
            getKoinScope().get(),
            ucBrowserViewModel,
            { handler, locale ->
                val dialogView = layoutInflater.inflate(R.layout.dialog_signin, null)
                this@TeamsActivity.showWebViewProxyRequiredDialog(dialogView, locale, { username, password ->
                    handler.proceed(username, password)
                })
            },
            { }
        )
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

    /**
     * Opens the foreground SSO screen with the stored URL, unless it is empty.
     */
    private fun handleUCSSOForegroundSignIn() {
        TeamsLogger.debug("PhoneServiceNavigation", "ssoUrl is empty: ${ssoUrl.isEmpty()}, length: ${ssoUrl.length}")
        if (ssoUrl.isEmpty().not()) {
            val bundle = bundleOf("ssoUrl" to ssoUrl)
            NavUtils.getTeamsDefaultNavController(this).navigate(R.id.ucSSOSignInFragment, bundle)
        }
    }

    /**
     * Success needs the loginRedirectAuthCode key and data. A missing key means the login was
     * cancelled. No extras means nothing happens.
     */
    private fun handleCUCMLoginResult(intent: Intent?) {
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
        if (MercedesAutoUtils.isMercedesAuto()) {
            TeamsLogger.info(MercedesAutoUtils.loggingTag, "disable cross launch for Mercedes")
            mobileSettingsViewModel.setFeatureToggle("dev-mode-mobile-webex-cross-launch", false)
        }
    }

    /**
     * Posted value that openMessageFragment reads when choosing a graph.
     */
    fun setGraphId(graphId: Int) {
        appViewModel.navigationGraphId.postValue(graphId)
    }

    /**
     * Home returns early without updating previousVisit. So Messages, then Home, then Messages
     * sends a single Messaging event.
     */
    private fun sendVisitedTabTelemetry(destinationId: Int) {
        // Home tab visit does not require any telemetry being sent.
        val name =
            when (destinationId) {
                BottomNavigationItem.MESSAGES.itemId -> "Messaging"
                BottomNavigationItem.CALLS.itemId -> "Calling"
                BottomNavigationItem.CONTACTS.itemId -> "Contacts"
                BottomNavigationItem.MEETINGS.itemId -> "Meetings"
                BottomNavigationItem.VOICEMAIL.itemId -> "VoiceMail"
                else -> return
            }
        // check if the tab is not the visited this will not tracking repeated tab visit
        if (previousVisit != name) {
            GlobalHeaderTelemetry.sendTabVisitedEvent(name)
        }
        previousVisit = name
    }

    /**
     * The limit is 10 MB (10,485,760 bytes). Example: a 15,728,640-byte file shows the dialog with
     * 15.0 and 10; smaller files are uploaded.
     */
    fun selfAvatarChanged(filePath: Uri?) {
        val path = filePath?.path
        if (path.isNullOrEmpty()) {
            return
        }
        filePath?.let {
            // Avatars larger than 10 MB are rejected with a dialog
            if (it.toFile().length() > 10 * 1024 * 1024) {
                val selectedFileLength = it.toFile().length().toFloat() / (1024 * 1024)
                showDialog.value = true
                dialogDetail.value =
                    String.format(
                        getString(R.string.image_too_large_details),
                        selectedFileLength,
                        10
                    )
            } else {
                profileViewModel.uploadSelfAvatar(path)
            }
        }
    }

    /**
     * Single-top navigation that pops back to the start destination, which itself stays on the
     * stack.
     */
    internal fun navigateToDestination(selectItemId: Int) {
        navigateOrCatch(
            NavUtils.getTeamsDefaultNavController(this),
            selectItemId,
            null,
            NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(
                capabilitiesHelper.getStartDestinationId(),
                false
            ).build()
        )
    }

    /**
     * Draws the bar only while navigationVisibility is true. neverEqualPolicy makes each emitted
     * value count as a change. Colors come from the theme, adjusted for cobranding.
     */
    @Composable
    fun NavigationBar(
        navigationMenuItems: List<CapabilitiesHelper.NavigationMenuItem>,
        currentBottomNavItem: MutableState<Int>
    ) {
        val navigationMenuItemsState = remember { mutableStateOf(navigationMenuItems) }
        val navigationBarVisibility by appViewModel.navigationVisibility.observeAsState(true, neverEqualPolicy())

        if (navigationBarVisibility) {
            val colors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors)

            val navigationBarColors =
                CobrandingColorsHelper.getBottomNavigationColors(
                    cobrandingViewModel,
                    mobileSettingsViewModel,
                    this@TeamsActivity,
                    colors
                )

            WebexNavigationBar.PrimaryNavigationBar(bottomNavigationColors = navigationBarColors) {
                with(NavigationBarContent(currentBottomNavItem, navigationMenuItemsState, this@TeamsActivity, navigationBarColors)) {
                    Content()
                }
            }
        }
    }

    /**
     * Same visibility and color handling as NavigationBar, plus an avatar and a FAB slot.
     */
    @Composable
    fun NavigationRail(
        liveAvatar: Avatar,
        navigationMenuItems: List<CapabilitiesHelper.NavigationMenuItem>,
        currentBottomNavItem: MutableState<Int>
    ) {
        val navigationMenuItemsState = remember { mutableStateOf(navigationMenuItems) }
        val navigationRailVisibility by appViewModel.navigationVisibility.observeAsState(true, neverEqualPolicy())
        if (navigationRailVisibility) {
            val colors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors)

            val navigationRailColors =
                CobrandingColorsHelper.getBottomNavigationColors(
                    cobrandingViewModel,
                    mobileSettingsViewModel,
                    this@TeamsActivity,
                    colors
                )

            // remember keeps the same state object that was passed in, so writes by the
            // destination listener reach the rail items.
            val selectedNavItem = remember { currentBottomNavItem }
            // Default FAB until the view model posts data. structuralEqualityPolicy skips
            // recomposition when an equal value is posted.
            val fab = appViewModel.fabData.observeAsState(
                FabData(R.drawable.ic_plus_regular, "2132029420", listOf()),
                structuralEqualityPolicy()
            )

            WebexNavigationRail.PrimaryNavigationRail(
                avatar = { NavigationRailAvatar(liveAvatar, this@TeamsActivity).Content() },
                fab = { NavigationRailFab(fab).Content() },
                bottomNavigationColors = navigationRailColors
            ) {
                NavigationRailItems(navigationMenuItemsState, selectedNavItem, this@TeamsActivity, navigationRailColors).Content()
            }
        }
    }

    /**
     * Shows the device authorization dialog with the given details.
     */
    fun showDeviceAuthorizationErrorMessage(deviceLoginNotification: DeviceLoginNotification) {
        deviceLoginDialogDetails.value = deviceLoginNotification
        showDeviceAuthorizationDialog.value = true
    }

    /**
     * The survey URL opens the survey screen, and the dismiss event pops one back stack entry.
     */
    private fun addPostCallSurveyObserver() {
        appNotificationViewModel.postCallSurveyUrlLiveData
            .observe(
                this
            ) {
                navigateOrCatch(
                    NavUtils.getTeamsDefaultNavController(this),
                    R.id.postCallSurveyWebViewFragment,
                    bundleOf(
                        PostCallSurveyWebviewFragment.POST_CALL_SURVEY_INFO to
                            it
                    )
                )
            }
        appNotificationViewModel.callSurveyDismissLiveData.observe(
            this
        ) {
            NavUtils.getTeamsDefaultNavController(this).popBackStack()
        }
    }

    /**
     * Matches addPostCallSurveyObserver; called from onMAMPause.
     */
    private fun removePostCallSurveyObserver() {
        appNotificationViewModel.postCallSurveyUrlLiveData.removeObservers(this)
        appNotificationViewModel.callSurveyDismissLiveData.removeObservers(this)
    }

    /**
     * Opens the file chooser at once when storage permission is held; otherwise it asks first.
     */
    fun startFileChooser() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            requestUserPermissions(PermissionRequest.STORAGE) { request, _ ->
                handleFileChooserPermissionResult(request)
            }
        } else {
            FeedbackHelper.chooseFiles(this, feedbackVM.iFeedbackVM)
        }
    }

    /**
     * Opens the chooser only after a storage grant.
     */
    private fun handleFileChooserPermissionResult(requestCode: PermissionRequest) {
        val granted = permissionsHelperV2.hasAllPermissions(requestCode)
        when (requestCode) {
            PermissionRequest.STORAGE -> if (granted) {
                FeedbackHelper.chooseFiles(this, feedbackVM.iFeedbackVM)
            }
            else -> Unit
        }
    }

    /**
     * Removes the web view from the frame, then destroys it.
     */
    private fun clearCucmLoginWebView() {
        cucmLoginWebView?.let {
            binding.ucSsoBackgroundSigninFrame.removeView(it)
        }
        cucmLoginWebView?.destroy()
    }

    /**
     * Parses the JSON survey and queues it until services are initialized. The system notification
     * is cancelled using the survey id's hashCode, which is 0 when there is no id.
     */
    private fun handlePostCallSurveyNotification(intent: Intent?) {
        val postCallSurveyNotification = intent?.getStringExtra("postCallSurveyNotificationStart")
                ?.let { Gson().fromJson(it, SurveyNotification::class.java) }
        val surveyId = postCallSurveyNotification?.surveyNotificationInfo?.id
        if (postCallSurveyNotification != null && surveyId != null && surveyId.isNotEmptyOrBlank()) {
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                scfNotificationViewModel.handleSurveyNotification(postCallSurveyNotification, false)
            }
        }
        // Dismiss the survey's system notification
        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
            .cancel(postCallSurveyNotification?.surveyNotificationInfo?.id.hashCode())
    }

    /**
     * Recomputes window bounds on every configuration change and applies them with VERTICAL.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newWindowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        OSUtils.settingFoldableBounds(newWindowMetrics.bounds, "VERTICAL", this@TeamsActivity, binding.slidingPaneLayout)
    }

    /**
     * Uses the first folding feature. With none, isFold is false. With a vertical or horizontal
     * fold in the FLAT or HALF_OPENED state, isFold is true and the views are aligned to the fold.
     */
    internal fun updateUI(layoutInfo: WindowLayoutInfo) {
        val foldingFeature = layoutInfo.displayFeatures
            .mapNotNull { displayFeature -> displayFeature as? FoldingFeature }.firstOrNull()
        // Saving FoldingFeature State
        if (foldingFeature == null) {
            appViewModel.isFold.postValue(false);
        } else {
            crashUtils.addBreadcrumb(
                "FoldableSupport",
                "foldingFeature=$foldingFeature" +
                    " orientation=${foldingFeature.orientation}" +
                    " isSeparating=${foldingFeature.isSeparating}" +
                    " occlusionType=${foldingFeature.occlusionType}"
            )
            val config = foldingFeature.orientation.toString()
            // Setting Layout when the fold is vertical or horizontal.
            if (layoutInfo.displayFeatures.isNotEmpty()) {
                if (foldingFeature.orientation == FoldingFeature.Orientation.VERTICAL || foldingFeature.orientation == FoldingFeature.Orientation.HORIZONTAL) {
                    val isFoldedState: Boolean =
                        foldingFeature.state == FoldingFeature.State.FLAT || foldingFeature.state == FoldingFeature.State.HALF_OPENED
                    appViewModel.isFold.postValue(isFoldedState)
                    alignViewToFoldingFeatureBounds(layoutInfo, config);
                }
            }
        }
    }

    /**
     * Converts the fold's bounds into root-view coordinates. When that yields null, nothing
     * changes.
     */
    private fun alignViewToFoldingFeatureBounds(
        newLayoutInfo: WindowLayoutInfo,
        string: String
    ) {
        val foldingFeature = newLayoutInfo.displayFeatures[0] as FoldingFeature
        val foldingFeatureBounds = OSUtils.getFeatureBoundsInWindow(foldingFeature, binding.root)
            ?: return
        OSUtils.settingFoldableBounds(foldingFeatureBounds, string, this@TeamsActivity, binding.slidingPaneLayout)
    }

    /**
     * Parses the JSON request and shows the device authorization dialog. A missing or unparseable
     * extra shows nothing.
     */
    private fun handleDeviceAuthorizationNotification(intent: Intent?) {
        val deviceLoginNotification = intent?.getStringExtra("deviceAuthorizationNotificationRequest")
            ?.let { Gson().fromJson(it, DeviceLoginNotification::class.java) }
        if (deviceLoginNotification != null)
        {
            deviceLoginDialogDetails.value = deviceLoginNotification
            showDeviceAuthorizationDialog.value = true;
        }

    }

    /**
     * Queues the login handling only when the OTP is not blank. The dialog is hidden in every
     * case.
     */
    internal fun handleApproveDeviceAuthorization(deviceLoginNotification: DeviceLoginNotification, isCallDeclined: Boolean) {
        val deviceLoginOtp = deviceLoginNotification.deviceLoginOtp
        if (deviceLoginOtp.isNotEmptyOrBlank()) {
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                scfNotificationViewModel.handleDeviceLoginNotification(deviceLoginNotification, isCallDeclined)
            }
        }
        showDeviceAuthorizationDialog.value = false
    }

    /**
     * Tab destinations the destination listener treats as top level; their ids must match the nav
     * graph.
     */
    private enum class BottomNavigationItem(@androidx.annotation.IdRes val itemId: Int) {
        HOME(R.id.homeTabFragment),
        MESSAGES(R.id.spaceListFragment),
        CALLS(R.id.callPagesFragment),
        CONTACTS(R.id.contactsTabFragment),
        MEETINGS(R.id.meetingsTabsFragment),
        VOICEMAIL(R.id.voicemailPagesFragment)
    }

    /**
     * Secondary screens that keep the bar visible without changing the highlighted tab.
     */
    private enum class DestinationItem(@androidx.annotation.IdRes val itemId: Int) {
        FILTER_FRAGMENT(R.id.filterFragment),
        MENTIONS_FRAGMENT(R.id.mentionsFragment),
        FLAGS_FRAGMENT(R.id.flagsFragment),
        THREADS_FRAGMENT(R.id.threadsFragment),
        REMINDERS_FRAGMENT(R.id.remindersListFragment),
        MEETING_WEEK_VIEW_FRAGMENT(R.id.meetingWeekViewFragment),
        MEETING_EMPTY_FRAGMENT(R.id.meetingsEmptyFragment),
        MEETING_ADD_CALENDAR_FRAGMENT(R.id.meetingsAddCalendarFragment)
    }

    /**
     * FAB icon, accessibility label and menu items, shown by the navigation rail.
     */
    data class FabData(
        val fabIconId: Int,
        val fabAccessibilityLabel: String,
        val fabMenuItems: List<NavigationUtils.FabMenuItem>,
    )

    /**
     * Activity-scoped state shared by this activity and its fragments.
     */
    class ApplicationViewModel : ViewModel() {
        /**
         * One-shot hook invoked on the next destination change, then cleared by the listener.
         */
        var navigationCleanup: ((NavDestination) -> Unit)? = null

        /**
         * Current detail graph id, -1 until set; openMessageFragment reads it.
         */
        var navigationGraphId: MutableLiveData<Int> = MutableLiveData(-1)
        val appBarNavigationIcon = MutableLiveData<NavigationIconType>()
        var setTransparentBackground: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * Fold posture written by updateUI.
         */
        var isFold: MutableLiveData<Boolean> = MutableLiveData()

        /**
         * Only true values move the task back; the destination listener posts false after each
         * change.
         */
        var moveTaskToBack: MutableLiveData<Boolean> = MutableLiveData()

        var fabData: MutableLiveData<FabData> = MutableLiveData()

        /**
         * Starts true, so the bar or rail shows until something hides it.
         */
        var navigationVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    }

    enum class NavigationIconType {
        Default,
        Avatar,
    }

    open class EmptyFragmentActivity : FragmentActivity()
}
