package com.daltadex.teams

import android.nfc.NfcAdapter
import androidx.activity.viewModels
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.teams.notifications.AppNotificationViewModel
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import com.daltadex.teams.ui.journeys.SelfDirectedAppJourneyViewModel
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import com.daltadex.teams.ui.messages.MobileBannerViewModel
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.shortcuts.DynamicShortcutsManager
import com.daltadex.teams.util.CrashUtils
import org.koin.android.ext.android.inject

class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    var isFeedbackOpen = false
    var isPaperclipBottomSheetVisible = false
    var isWdmMustUpgrade = false

    /**
     * Each Lazy below is resolved on first access, not at construction. viewModels() throws if
     * read before the activity is attached to the application, so these must not be touched from
     * field initializers.
     */
    private val localCalendarMonitorLazy: Lazy<LocalCalendarMonitor> = inject()
    private val localCalendarMonitor: LocalCalendarMonitor
        get() = localCalendarMonitorLazy.value

    /**
     * viewModels() scopes the instance to this activity, so the same view model survives
     * configuration changes.
     */
    private val callHistoryViewModelLazy: Lazy<CallHistoryViewModel> = viewModels()
    private val callHistoryViewModel: CallHistoryViewModel
        get() = callHistoryViewModelLazy.value

    private val ecmOptionsViewModelLazy: Lazy<ECMOptionsViewModel> = viewModels()
    internal val ecmOptionsViewModel: ECMOptionsViewModel
        get() = ecmOptionsViewModelLazy.value

    private val selfDirectedAppJourneyViewModelLazy: Lazy<SelfDirectedAppJourneyViewModel> = viewModels()
    private val selfDirectedAppJourneyViewModel: SelfDirectedAppJourneyViewModel
        get() = selfDirectedAppJourneyViewModelLazy.value

    private val appNotificationViewModelLazy: Lazy<AppNotificationViewModel> = viewModels()
    private val appNotificationViewModel: AppNotificationViewModel
        get() = appNotificationViewModelLazy.value

    private val shortcutManagerLazy: Lazy<DynamicShortcutsManager> = inject()
    private val shortcutManager: DynamicShortcutsManager
        get() = shortcutManagerLazy.value

    private val feedbackVMLazy: Lazy<FeedbackViewModel> = viewModels()
    private val feedbackVM: FeedbackViewModel
        get() = feedbackVMLazy.value

    private val transferCallViewModelLazy: Lazy<TransferCallViewModel> = viewModels()
    private val transferCallViewModel: TransferCallViewModel
        get() = transferCallViewModelLazy.value

    private val scfNotificationViewModelLazy: Lazy<INotificationViewModel> = inject()
    private val scfNotificationViewModel: INotificationViewModel
        get() = scfNotificationViewModelLazy.value

    private val deviceAuthorizationVMLazy: Lazy<IDeviceAuthorizationViewModel> = inject()
    private val deviceAuthorizationVM: IDeviceAuthorizationViewModel
        get() = deviceAuthorizationVMLazy.value

    private val deferredActionsLazy: Lazy<DeferredActions> = inject()
    private val deferredActions: DeferredActions
        get() = deferredActionsLazy.value

    // Null on devices without NFC hardware
    private val nfcAdapterLazy: Lazy<NfcAdapter?> = lazy { NfcAdapter.getDefaultAdapter(this) }
    /**
     * Callers must handle null before using the adapter.
     */
    private val nfcAdapter: NfcAdapter?
        get() = nfcAdapterLazy.value

    /**
     * Reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginAuthTelemetryEvent: LoginTelemetryUtils.LoginAuthTelemetryEvent

    lateinit var lastMobileBannerStatus: MobileBannerStatus

    private val mobileBannerViewModelLazy: Lazy<MobileBannerViewModel> = viewModels()
    private val mobileBannerViewModel: MobileBannerViewModel
        get() = mobileBannerViewModelLazy.value

    override val biometricLockEnabled = false

    private val crashUtilsLazy: Lazy<CrashUtils> = inject()
    val crashUtils: CrashUtils get() = crashUtilsLazy.value

    lateinit var config: UserGuidanceConfig

    /**
     * setTheme affects only views inflated after it runs, so views already on screen keep the old
     * theme until they are recreated.
     */
    fun setAppTheme(theme: ThemeOptions) {
        TeamsApplication.get().setDefaultNightMode(theme.themeName)
        mobileSettingsViewModel.setActiveMobileTheme(ThemeOptions.getMobileThemeType(theme.themeName))
        setTheme(ThemeOptions.getThemeId(theme.themeName))
    }

    /**
     * postValue may be called from any thread, and the change reaches observers later on the main
     * thread. If several posts land before it is applied, only the last value is delivered.
     */
    fun showBottomNav() = appViewModel.navigationVisibility.postValue(true)
    fun hideBottomNav() = appViewModel.navigationVisibility.postValue(false)

}
