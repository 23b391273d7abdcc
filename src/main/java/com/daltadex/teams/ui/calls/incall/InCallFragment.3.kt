package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.CallAssociationButtonType
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingHealthCheckerViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationRequesterViewModel
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutNavigationViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import com.daltadex.teams.ui.calls.incall.embeddedapp.InMeetingAppInstanceViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.calls.incall.meetingglobalnotification.MeetingGlobalNotificationManager
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationViewModel
import com.daltadex.teams.ui.calls.incall.statistics.CallStatisticsViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerViewModel
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.people.InvitePeopleViewModel
import com.daltadex.teams.ui.settings.MobileDebugViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

import kotlin.Lazy

/**
 * In-call screen that serves as the menu, key-event and drive-mode callback for its host, and
 * exposes shared view models through InCallViewModelProvider.
 */
class InCallFragment : Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    /**
     * Must be assigned before callControlButtonsVisible is read, since that getter dereferences it
     * directly.
     */
    lateinit var binding: FragmentInCallBinding

    /**
     * None of these delegates is resolved at construction; each is read only through its matching
     * lazy property below.
     */
    private val callControlViewModelDelegate: Lazy<CallControlViewModel>
    private val avatarViewModelDelegate: Lazy<AvatarViewModel>
    private val pairingManagerDelegate: Lazy<PairingManager>
    private val closedCaptionViewModelDelegate: Lazy<ClosedCaptionViewModel>
    private val callStatisticsViewModelDelegate: Lazy<CallStatisticsViewModel>
    private val addPeopleViewModelDelegate: Lazy<AddPeopleViewModel>
    private val whiteboardStarterViewModelDelegate: Lazy<WhiteboardStarterViewModel>
    private val annotationRequesterViewModelDelegate: Lazy<AnnotationRequesterViewModel>
    private val mobileSettingsViewModelDelegate: Lazy<MobileSettingsViewModel>
    private val videoBackgroundViewModelDelegate: Lazy<VideoBackgroundViewModel>
    private val sharedBreakoutNavigationViewModelDelegate: Lazy<BreakoutNavigationViewModel>
    private val sharedBreakoutSessionViewModelDelegate: Lazy<BreakoutSessionViewModel>
    private val settingsViewModelDelegate: Lazy<SettingsViewModel>
    private val mobileDebugViewModelDelegate: Lazy<MobileDebugViewModel>
    private val deviceRouterDelegate: Lazy<DevicePairRouter>
    private val appExtensionHostViewModelDelegate: Lazy<AppInstanceViewModel>
    private val inMeetingAppInstanceViewModelDelegate: Lazy<InMeetingAppInstanceViewModel>
    private val appPickerVMDelegate: Lazy<AppPickerViewModel>
    private val pstnCallMeViewModelDelegate: Lazy<PSTNCallMeViewModel>
    private val meetingInfoViewModelDelegate: Lazy<MeetingInfoViewModel>
    private val directChatViewModelDelegate: Lazy<DirectChatViewModel>
    private val siViewModelDelegate: Lazy<SimultaneousInterpretationViewModel>
    private val audioDeviceConnectionManagerDelegate: Lazy<AudioDeviceConnectionManager>
    private val callingViewModelDelegate: Lazy<CallingViewModel>
    private val videoLayoutViewModelDelegate: Lazy<MediaLayoutViewModel>
    private val callingHealthCheckerViewModelDelegate: Lazy<CallingHealthCheckerViewModel>
    private val meetingGlobalNotificationManagerDelegate: Lazy<MeetingGlobalNotificationManager>
    private val invitePeopleViewModelDelegate: Lazy<InvitePeopleViewModel>
    private val transferCallViewModelDelegate: Lazy<TransferCallViewModel>
    private val foldableSupportViewModelDelegate: Lazy<FoldableSupportViewModel>
    private val permissionsHelperV2Delegate: Lazy<PermissionsHelperV2>
    private val webexTelecomHelperDelegate: Lazy<WebexTelecomHelper>
    private val settingViewModelDelegate: Lazy<SettingsViewModel>
    private val callManagerDelegate: Lazy<CallManager>
    private val callControlMoreMenuHandlerDelegate: Lazy<CallControlMoreMenuHandler>
    /**
     * TelephonyCallback exists only from API level 31, while PhoneStateListener is the form used
     * on earlier levels; both are declared here.
     */
    private val telephonyManagerDelegate: Lazy<TelephonyManager>
    private val locationForDriveModelViewModelDelegate: Lazy<LocationForDriveModelViewModel>
    private val telephonyListenerDelegate: Lazy<PhoneStateListener>
    private val telephonyCallbackDelegate: Lazy<TelephonyCallback>

    /**
     * Two layers of laziness: the injected delegate is not resolved until this property is first
     * read, and the result is then cached for the fragment's lifetime.
     */
    override val callControlViewModel: CallControlViewModel by lazy { callControlViewModelDelegate.value }
    private val avatarViewModel: AvatarViewModel by lazy { avatarViewModelDelegate.value }
    private val pairingManager: PairingManager by lazy { pairingManagerDelegate.value }
    private val closedCaptionViewModel: ClosedCaptionViewModel by lazy { closedCaptionViewModelDelegate.value }
    private val callStatisticsViewModel: CallStatisticsViewModel by lazy { callStatisticsViewModelDelegate.value }
    override val addPeopleViewModel: AddPeopleViewModel by lazy { addPeopleViewModelDelegate.value }
    private val whiteboardStarterViewModel: WhiteboardStarterViewModel by lazy { whiteboardStarterViewModelDelegate.value }
    internal val annotationRequesterViewModel: AnnotationRequesterViewModel by lazy { annotationRequesterViewModelDelegate.value }
    private val mobileSettingsViewModel: MobileSettingsViewModel by lazy { mobileSettingsViewModelDelegate.value }
    override val videoBackgroundViewModel: VideoBackgroundViewModel by lazy { videoBackgroundViewModelDelegate.value }
    private val sharedBreakoutNavigationViewModel: BreakoutNavigationViewModel by lazy { sharedBreakoutNavigationViewModelDelegate.value }
    override val sharedBreakoutSessionViewModel: BreakoutSessionViewModel by lazy { sharedBreakoutSessionViewModelDelegate.value }
    override val settingsViewModel: SettingsViewModel by lazy { settingsViewModelDelegate.value }
    private val mobileDebugViewModel: MobileDebugViewModel by lazy { mobileDebugViewModelDelegate.value }
    private val deviceRouter: DevicePairRouter by lazy { deviceRouterDelegate.value }
    private val appExtensionHostViewModel: AppInstanceViewModel by lazy { appExtensionHostViewModelDelegate.value }
    private val inMeetingAppInstanceViewModel: InMeetingAppInstanceViewModel by lazy { inMeetingAppInstanceViewModelDelegate.value }
    private val appPickerVM: AppPickerViewModel by lazy { appPickerVMDelegate.value }

    private val pstnCallMeViewModel: PSTNCallMeViewModel  by lazy { pstnCallMeViewModelDelegate.value }
    private val meetingInfoViewModel: MeetingInfoViewModel by lazy { meetingInfoViewModelDelegate.value }
    private val directChatViewModel: DirectChatViewModel by lazy { directChatViewModelDelegate.value }
    internal val siViewModel: SimultaneousInterpretationViewModel by lazy { siViewModelDelegate.value }
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by lazy { audioDeviceConnectionManagerDelegate.value }
    override val callingViewModel: CallingViewModel by lazy { callingViewModelDelegate.value }
    private val videoLayoutViewModel: MediaLayoutViewModel by lazy { videoLayoutViewModelDelegate.value }
    private val callingHealthCheckerViewModel: CallingHealthCheckerViewModel by lazy { callingHealthCheckerViewModelDelegate.value }
    private val meetingGlobalNotificationManager: MeetingGlobalNotificationManager by lazy { meetingGlobalNotificationManagerDelegate.value }
    private val invitePeopleViewModel: InvitePeopleViewModel by lazy { invitePeopleViewModelDelegate.value }
    internal val transferCallViewModel: TransferCallViewModel by lazy { transferCallViewModelDelegate.value }
    private val foldableSupportViewModel: FoldableSupportViewModel by lazy { foldableSupportViewModelDelegate.value }
    private val permissionsHelperV2: PermissionsHelperV2 by lazy { permissionsHelperV2Delegate.value }
    private val webexTelecomHelper: WebexTelecomHelper by lazy { webexTelecomHelperDelegate.value }
    private val settingViewModel: SettingsViewModel by lazy { settingViewModelDelegate.value }
    internal val callManager: CallManager by lazy { callManagerDelegate.value }
    internal val callControlMoreMenuHandler: CallControlMoreMenuHandler by lazy { callControlMoreMenuHandlerDelegate.value }

    /**
     * Compose state, so reading .value inside a composition subscribes that composition to
     * changes.
     */
    private var showAudioLayoutControls: MutableState<Boolean>

    private val telephonyManager: TelephonyManager by lazy { telephonyManagerDelegate.value }
    private val locationForDriveModelViewModel: LocationForDriveModelViewModel by lazy { locationForDriveModelViewModelDelegate.value }
    private val telephonyListener: PhoneStateListener by lazy { telephonyListenerDelegate.value }
    private val telephonyCallback: TelephonyCallback by lazy { telephonyCallbackDelegate.value }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var callId: String

    /**
     * When true, getShouldAlwaysShowCallControl() returns true no matter what the call state is.
     */
    private var pinCallControlBar = false

    private var permissionHandler: ActivityPermissionHandler? = null

    /**
     * Both INVISIBLE and GONE count as not visible here.
     */
    private val callControlButtonsVisible: Boolean
        get() = binding.toolbar.visibility == View.VISIBLE

    /**
     * False whenever call info is null; otherwise all four conditions must hold, including the
     * association button being present, not hidden and of type Transfer.
     */
    private val showTransferButtonInCallControls: Boolean
        get() {
            val callInfo = callingViewModel.getCallInfo().value ?: return false
            return transferCallViewModel.isTransferToOngoingCallEnabled() &&
                callInfo.callAssociationButton != null &&
                !callInfo.callAssociationButton!!.isHidden &&
                callInfo.callAssociationButton!!.associationType == CallAssociationButtonType.Transfer
        }

    /**
     * Either the resource flag or a dual-pane or Chromebook device is enough to use the embedded
     * pane.
     */
    private fun isUseEmbeddedPane(): Boolean {
        return (resources.getBoolean(R.bool.is_use_embedded_pane) || OSUtils.isDualPaneOrChromeBook(requireContext()))
    }

    /**
     * Dual-pane and Chromebook devices are treated as landscape even when the device reports
     * portrait.
     */
    private fun isLandScapeOrTablet(): Boolean {
        return (UIUtils.isInLandscapeMode(requireContext()) || OSUtils.isDualPaneOrChromeBook(requireContext()))
    }

    /**
     * Audio call controls apply only in portrait on a single-pane device.
     */
    private fun isScreenSetupForAudioCallControls(): Boolean {
        return UIUtils.isPortraitMode(requireContext()) && !OSUtils.isDualPane(requireContext())
    }

    /**
     * Shown in the toolbar while audio layout controls are on, or in landscape on a single-pane
     * device.
     */
    private fun getShouldShowAssociationButtonInToolbar(): Boolean {
        return (showAudioLayoutControls.value || (UIUtils.isInLandscapeMode(requireContext()) && !OSUtils.isDualPane(requireContext())))
    }

    /**
     * Returns true when there is no call info yet, so the controls stay shown until the call state
     * is known.
     */
    private fun getShouldAlwaysShowCallControl(): Boolean {
        val callInfo = callingViewModel.getCallInfo().value ?: return true
        val userSharingOnly = callingViewModel.isShareContent()
        val isAccessible = AccessibilityUtil.isAccessibilityEnabled(requireContext())
        // True only when sharing is active and it is not just this user's content share; for
        // example isSharing true with isShareContent() true gives false.
        val isCaptioningOnOrSharing = callInfo.isSharing && !userSharingOnly
        // Any paired display state other than None or SharingInCall forces the controls to stay
        // visible.
        val shouldShowRemoteRuc =
            callInfo.pairedCallDisplayState != PairedCallDisplayState.None && callInfo.pairedCallDisplayState != PairedCallDisplayState.SharingInCall

        TeamsLogger.debug("Calling", "should always show call control, $isAccessible, $isCaptioningOnOrSharing, $shouldShowRemoteRuc, $pinCallControlBar")
        // Any one condition is enough; remote hold is checked here but is not part of the debug
        // log line above.
        return (isAccessible || isCaptioningOnOrSharing || shouldShowRemoteRuc || pinCallControlBar || callInfo.isOnRemoteHold)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement ActivityPermissionHandler, so callers must
        // handle the null case.
        if (context is ActivityPermissionHandler) {
            permissionHandler = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the host after it detaches.
        permissionHandler = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "callId" argument falls back to an empty id instead of throwing, but
        // requireArguments() still throws IllegalStateException if the fragment was created with
        // no arguments bundle at all.
        callId = requireArguments().getString("callId", "")
        // Runs once per fragment creation, so every created instance adds one reference for its
        // callId; it must come after callId is assigned above.
        callManager.increaseCallViewModelRefCount(callId)
    }

}
