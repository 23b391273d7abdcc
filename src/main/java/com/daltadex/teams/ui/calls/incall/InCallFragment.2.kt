package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.util.SharingHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InCallFragment :
    Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider, InCallActivity.FragmentKeyEvent, LocationForDriveModelViewModel.DriveModeListener {

    /**
     * viewModel is scoped to this fragment, activityViewModel is shared with other fragments in
     * the activity, and inject comes straight from Koin with no ViewModel store.
     */
    private val callControlViewModel by viewModel<CallControlViewModel>()
    private val avatarViewModel by inject<AvatarViewModel>()
    private val pairingManager by inject<PairingManager>()
    private val closedCaptionViewModel by viewModel<ClosedCaptionViewModel>()
    private val callStatisticsViewModel by viewModel<CallStatisticsViewModel>()
    private val addPeopleViewModel by activityViewModel<AddPeopleViewModel>()
    private val whiteboardStarterViewModel by activityViewModel<WhiteboardStarterViewModel>()
    /**
     * callId is lateinit and this parameter lambda runs when the view model is first created, so
     * callId must be assigned before the first access. Because the view model is scoped to the
     * activity, a later fragment in the same activity gets the existing instance, created with the
     * earlier callId.
     */
    private val annotationRequesterViewModel by activityViewModel<AnnotationRequesterViewModel> { parametersOf(callId) }
    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    private val videoBackgroundViewModel by activityViewModel<VideoBackgroundViewModel>()
    private val sharedBreakoutNavigationViewModel by activityViewModel<SharedBreakoutNavigationViewModel>()
    private val sharedBreakoutSessionViewModel by activityViewModel<SharedBreakoutSessionViewModel>()
    private val settingsViewModel by inject<SettingsViewModel>()
    private val mobileDebugViewModel by inject<MobileDebugViewModel>()
    private val deviceRouter by inject<DeviceRouter>()
    private val appExtensionHostViewModel by activityViewModel<AppExtensionHostViewModel>()
    private val inMeetingAppInstanceViewModel by activityViewModel<InMeetingAppInstanceViewModel>()
    private val appPickerVM by viewModel<AppPickerViewModel>()
    private val pstnCallMeViewModel by activityViewModel<PstnCallMeViewModel>()
    private val meetingInfoViewModel by activityViewModel<MeetingInfoViewModel>()
    private val directChatViewModel by viewModel<DirectChatViewModel>()
    private val siViewModel by activityViewModel<SiViewModel>()
    private val audioDeviceConnectionManager by inject<AudioDeviceConnectionManager>()
    /**
     * Resolved once on first access and then cached, so callId must be set beforehand, and a later
     * change to callId is not picked up.
     */
    private val callingViewModel: CallingViewModel by lazy {
        getCallManager().getCallViewModel(callId)
    }
    /**
     * Also lazy, so reaching it first resolves callingViewModel too and inherits the same callId
     * requirement.
     */
    private val videoLayoutViewModel: MediaLayoutViewModel by lazy {
        getCallingViewModel().mediaLayoutViewModel
    }
    private val callingHealthCheckerViewModel by viewModel<CallingHealthCheckerViewModel>()
    private val meetingGlobalNotificationManager by inject<MeetingGlobalNotificationManager>()
    private val invitePeopleViewModel by activityViewModel<InvitePeopleViewModel>()
    private val transferCallViewModel by inject<TransferCallViewModel>()
    private val foldableSupportViewModel: FoldableSupportViewModel by activityViewModels<FoldableSupportViewModel>()
    private val permissionsHelperV2 by inject<PermissionsHelperV2>()
    private val webexTelecomHelper by inject<WebexTelecomHelper>()
    private val settingViewModel by inject<SettingViewModel>()
    private val callManager by inject<CallManager>()
    lateinit var binding: FragmentInCallBinding
    /**
     * Read by the lazy properties and the activity-scoped parameter lambda above, so it has to be
     * assigned before any of them is touched.
     */
    lateinit var callId: String
    private var conversationId: String = ""
    private var displayState: CallDisplayState = CallDisplayState.None

    /**
     * Bound to the main looper so posted runnables run on the UI thread and can touch views.
     */
    private var hideEmbeddedAppFTEPopupHandler = Handler(Looper.getMainLooper())
    private var hideMoveShareTooltipHandler = Handler(Looper.getMainLooper())
    private var hideControlsHandler = Handler(Looper.getMainLooper())
    private var hideControlToastHandler = Handler(Looper.getMainLooper())
    var updateControlbarSizeHander = Handler(Looper.getMainLooper())
    private var hideLobbyNotificationHandler = Handler(Looper.getMainLooper())

    private var isHardMuteIndicatorVisible: MutableState<Boolean> = mutableStateOf(false)
    private var isMusicModeIndicatorVisible: MutableState<Boolean> = mutableStateOf(false)

    private val callControlMoreMenuHandler by lazy { CallControlMoreMenuHandler(this) }
    private val sharingHelper = SharingHelper(this)

    private var showAudioLayoutControls: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    private val telephonyManager by lazy {
        requireContext().getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager
    }

    private val locationForDriveModelViewModel by viewModel<LocationForDriveModelViewModel>()

    private val telephonyListener by lazy {
        object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            }
        }
    }

    /**
     * TelephonyCallback exists only from API 31, so keeping this lazy means the object is built
     * only where it is requested. telephonyListener covers earlier platform levels.
     */
    private val telephonyCallback by lazy {
        object : TelephonyCallback(), TelephonyCallback.CallStateListener {
            override fun onCallStateChanged(state: Int) {
            }
        }
    }

    // Click handlers for the buttons of the audio-only call layout.
    private val audioLayoutOnClickHandlerMap: Map<ButtonControlType, () -> Unit> = mapOf(
        ButtonControlType.AudioMuted to ::handleAudioMute,
        ButtonControlType.AudioSettings to { binding.callControlBar.switchAudioOutputButton.clickAction() },
        ButtonControlType.Dialpad to { showKeypad() },
        ButtonControlType.Hold to {
            // These buttons have no local handling and forward their own control type to the
            // calling view model.
            getCallingViewModel().callControlAction(ButtonControlType.Hold)
        },
        ButtonControlType.SwitchToVideo to ::switchToVideoCall,
        ButtonControlType.Transfer to ::startCallTransfer,
        ButtonControlType.AddPerson to ::startAddPersonToConference,
        ButtonControlType.RecordSettings to {
            getCallingViewModel().callControlAction(ButtonControlType.RecordSettings)
        },
        ButtonControlType.Park to {
            getCallingViewModel().callControlAction(ButtonControlType.Park)
        },
        ButtonControlType.EscalationPowerUp to {
            getCallingViewModel().callControlAction(ButtonControlType.EscalationPowerUp)
        },
        ButtonControlType.EscalationInviteAndMeet to ::escalateToInviteAndMeet,
        ButtonControlType.Share to ::toggleShareScreenButton,
        ButtonControlType.StopShareScreen to ::toggleShareScreenButton,
        ButtonControlType.ShareWhiteboard to {
            startWhiteboard(
                asPresenter = true,
            )
        },
        ButtonControlType.More to {
            // Cancels the pending auto-hide first so the controls stay on screen while the
            // overflow menu is open.
            stopHideCallControlsCountdown()
            showNewOverflowMenu()
        },
        ButtonControlType.EndCall to { endCall() },
        ButtonControlType.CompleteTransfer to {
            // Finishes a transfer that was started earlier through startCallTransfer.
            getTransferCallViewModel().completePendingTransfer()
        }
    )
}
