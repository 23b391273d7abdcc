package com.daltadex.teams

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

/**
 * Implementing PairingManager's ultrasound pairing callback lets an instance of this activity be
 * passed to PairingManager to receive pairing events.
 */
class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    /**
     * Reading binding before it is assigned throws UninitializedPropertyAccessException, so it
     * must be set before any view access.
     */
    private lateinit var binding: ActivityTeamsBinding
    private var e911RequirementDialog: AlertDialog? = null
    private var phoneServiceConnectionAlertDialog: AlertDialog? = null
    private var ucConnectionAlertType: UCConnectionAlertType? = null
    private var locationForBssidRequested: Boolean = false
    private var isMessagingTabSelected = false
    private var browserService: BrowserService? = null
    private var cucmLoginWebView: TeamsWebView? = null
    private var softKeyboardLayoutListener: SoftKeyboardLayoutListener? = null
    private var proxStateKeyboardListener: ProximityStateOnSoftKeyboardStateListener? = null
    private var isPaperclipBottomSheetVisible = false
    private var navigationTabsViewModel: NavigationTabsViewModel? = null
    private var drawerLayout: DrawerLayout? = null
    private var isFeedbackOpen = false

    /**
     * Koin's inject delegates resolve on first read, not at construction. SYNCHRONIZED locks that
     * first resolution so two threads reading the property at once still get one instance. Whether
     * that instance is shared beyond this activity depends on its Koin definition.
     */
    private val galleyViewModel by inject<PhotoGalleryViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * viewModel delegates are kept in this activity's ViewModelStore, so they survive
     * configuration changes such as rotation. The plain fields around them reset with each new
     * activity instance.
     */
    private val dualPaneViewModel by viewModel<DualPaneViewModel>()
    private val callPreferencesViewModel: CallPreferencesViewModel by viewModel()
    private val appConfig by inject<AppConfig>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val settingsViewModel by inject<SettingsViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val e911DisclaimerViewModel by viewModel<E911DisclaimerViewModel>()
    private val e911RedSkyViewModel by viewModel<E911RedSkyViewModel>()
    private val avatarViewModel by inject<AvatarViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val appViewModel: ApplicationViewModel by viewModel()
    private val coreFramework: CoreFramework by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val ucConnectionManager: UCConnectionManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val nativeCallQueueViewModel: NativeCallQueueViewModel by viewModel()
    private val requestJoinMeetingViewModel by inject<RequestJoinMeetingViewModel> (mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val profileViewModel by inject<ProfileViewModel> (mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val ucBrowserViewModel by inject<UCBrowserViewModel> (mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val cobrandingViewModel by inject<CobrandingViewModel> (mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val deviceTokenDiscoveryViewModel by viewModel<DeviceTokenDiscoveryViewModel>()
    private val securityPolicy: SecurityPolicy by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val settings: Settings by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val perUserSettings: PerUserSettings by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val capabilitiesHelper: CapabilitiesHelper by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val secureDevice: SecureDevice by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val pairingManager: PairingManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val notificationManager: NotificationManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val callManager: CallManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private var enforcementDialog: MDMLockScreenEnforcementDialog? = null
    private var securityEnforcementDialog: SecurityEnforcementDialog? = null
    private val syncWithNativeContactManager: SyncWithNativeContactManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val localCalendarMonitor by viewModel<ViewModel>()
    /**
     * Created eagerly when the activity is constructed, one receiver per instance, unlike the
     * lazily resolved dependencies above.
     */
    private val localCalendarReceiver: LocalCalendarReceiver = LocalCalendarReceiver()
    private val callHistoryViewModel by viewModel<ViewModel> {
        org.koin.core.parameter.parametersOf()
    }

    private val ecmOptionsViewModel by viewModel<ViewModel>()
    private val selfDirectedAppJourneyViewModel by viewModel<ViewModel>()
    private val appNotificationViewModel by viewModel<ViewModel>()
    private val shortcutManager by inject<Any>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val feedbackVM by viewModel<ViewModel>()
    private val transferCallViewModel by inject<Any>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val scfNotificationViewModel by inject<Any>(mode=LazyThreadSafetyMode.SYNCHRONIZED)
    private val deviceAuthorizationVM by inject<Any>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val deferredActions by inject<Any>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * getDefaultAdapter returns null on devices without NFC hardware, so every use has to handle a
     * null adapter. Being lazy, the lookup waits until first use, when the activity context is
     * attached.
     */
    private val nfcAdapter by lazy { NfcAdapter.getDefaultAdapter(this) }
    private var nfcForegoundDispatchEnabled = false
    private var loginAuthTelemetryEvent = LoginTelemetryUtils.LoginAuthTelemetryEvent
    private val mobileBannerViewModel by inject<Any>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private var lastMobileBannerStatus = MobileBannerStatus.NoBanner
    private var loginLiveDataObserver: MutableLiveData<AppLifecycleState>? = null
    private var isWdmMustUpgrade = false

    private var isInitialized: Boolean = false

    private var ssoUrl:String = ""
    private val biometricLockEnabled = true
    private var previousVisit: String? = null

    private  var appThemeInitial = ""
    private var isInDarkModeInitial : Boolean = false
    private val MAX_BADGE_COUNT=99

    /**
     * Compile-time constants shared by all instances. Renaming a string value breaks any sender or
     * stored entry that still uses the old one.
     */
    companion object {
        const val ARGUMENTS = "arguments"
        const val DESTINATION = "destination"
        const val DEVICE_NFC_TOKEN_SCHEME = "ciscowebexapp"
        const val DEVICE_TOKEN_PREFIX = "token="
        const val ERROR_DIALOG_REQUEST_CODE = 1
        const val PREVIOUS_VISIT = "previous_visit"
        const val SOURCE = "source"
        const val UCLOGIN_SSOURL = "uclogin_ssourl"
    }


    /**
     * Compose state: reading these inside a composable subscribes it, and each write schedules
     * recomposition. Setting showDialog to true is what displays the dialog. It starts hidden,
     * with an empty detail.
     */
    private val showDialog = mutableStateOf(false)
    private val dialogDetail = mutableStateOf("")

    /**
     * Same pattern for device authorization. The detail starts as a default
     * DeviceLoginNotification rather than null, so readers never need a null check.
     */
    private val showDeviceAuthorizationDialog = mutableStateOf(false)
    private val deviceLoginDialogDetails = mutableStateOf(DeviceLoginNotification())

    private val crashUtils: Any by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Landing types this activity declares support for. It is a var, so the whole config can be
     * replaced rather than edited in place.
     */
    private var config = UserGuidanceConfig().apply {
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


}
