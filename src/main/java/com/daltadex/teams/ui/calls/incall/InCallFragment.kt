package com.daltadex.teams.ui.calls.incall

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import android.os.Handler
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.widget.PopupWindow
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsPopupWindow
import com.daltadex.teams.ui.calls.incall.closedcaption.SpokenLanguagePopup
import com.daltadex.teams.ui.calls.incall.closedcaption.TranslationLanguagePopup
import com.daltadex.teams.ui.calls.incall.embeddedapp.embeddedappfte.EmbeddedAppFTEPopup
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.fold.InCallFragmentFoldableUIDelegate
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.reaction.ReactionPreviewPopUpWindow
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.InterpreterMoreOptionPopupWindow
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationPopupWindow
import com.daltadex.teams.ui.calls.incall.startshare.Share3DFileFTEDialogFragment
import com.daltadex.teams.ui.meetingcontent.InMeetingChatCoachmark
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.SharingHelper

/**
 * Hosts the in-call screen and acts as the listener for its menus, key events and drive mode. Most
 * collaborators are lazy delegates, so nothing is built until first use.
 */
class InCallFragment : Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    /**
     * Comes from argumentScopedDagger0 rather than viewModels, so it is not tied to this
     * fragment's ViewModelStore.
     */
    private val callManager: CallManager by argumentScopedDagger0()

    /**
     * Each viewModels factory lambda runs only once, on first access, and reads args.callId at
     * that moment. The ViewModel then survives configuration changes, so it keeps that first
     * callId.
     */
    private val callControlViewModel: InCallControlViewModel by viewModels {
        callControlViewModelFactory.get().create(args.callId)
    }

    private val avatarViewModel: InCallAvatarViewModel by viewModels {
        inCallAvatarViewModelFactory.get().create(
            SavedStateViewModelFactoryProvider.CallRowArgument(
                args.callId,
                args.title,
                args.isGroup,
                args.header,
                args.avatarImageUrl,
                args.isMultiStreamEnabled
            )
        )
    }

    private val pairingManager: PairingManager by argumentScopedDagger0(AppComponent::getPairingManager)

    private val closedCaptionViewModel: ClosedCaptionViewModel by viewModels {
        closedCaptionViewModelFactory.get()
    }

    private val callStatisticsViewModel: CallStatisticsViewModel by viewModels {
        callStatisticsViewModelFactory.get().create(args.callId)
    }

    private val addPeopleViewModel: AddPeopleViewModel by viewModels {
        addPeopleViewModelFactory.get().create(args.callId)
    }

    private val whiteboardStarterViewModel: WhiteboardStarterViewModel by viewModels {
        whiteboardStarterViewModelFactory.get().create(args.callId)
    }

    private val annotationRequesterViewModel: AnnotationRequesterViewModel by viewModels {
        annotationRequesterViewModelFactory.get().create(args.callId)
    }

    private val mobileSettingsViewModel: MobileSettingsViewModel by viewModels {
        settingsViewModelFactory.get().create()
    }

    private val videoBackgroundViewModel: VideoBackgroundViewModel by viewModels { videoBackgroundViewModelFactory.get() }

    private val sharedBreakoutNavigationViewModel: SharedBreakoutNavigationViewModel by viewModels {
        sharedBreakoutNavigationViewModelFactory.get().create(args.callId)
    }

    private val sharedBreakoutSessionViewModel: SharedBreakoutSessionViewModel by viewModels {
        sharedBreakoutSessionViewModelFactory.get().create(args.callId)
    }

    private val settingsViewModel: SettingsViewModel by viewModels {
        com.daltadex.teams.ui.settings.viewmodel.settingsViewModelFactory.get()
            .create(args.callId)
    }

    private val mobileDebugViewModel: MobileDebugViewModel by viewModels {
        mobileDebugViewModelFactory.get().create(args.callId)
    }

    private val deviceRouter: DeviceRouter by viewModels {
        deviceRouterFactory.get().create(args.callId)
    }

    private val appExtensionHostViewModel: AppExtensionHostViewModel by viewModels {
        appExtensionHostViewModelFactory.get().create(args.callId)
    }

    private val inMeetingAppInstanceViewModel: InMeetingAppInstanceViewModel by viewModels {
        inMeetingAppInstanceViewModelFactory.get().create(args.callId)
    }

    private val appPickerVM: AppPickerViewModel by viewModels {
        appPickerViewModelInCallFactory.get().create(args.callId)
    }

    private val pstnCallMeViewModel: PSTNConfigViewModel by viewModels {
        pstnCallMeViewModelFactory.get().create(args.callId)
    }

    private val meetingInfoViewModel: MeetingInfoViewModel by viewModels {
        meetingInfoViewModelFactory.get()
            .create(args.callId)
    }

    private val directChatViewModel: DirectChatViewModel by viewModels {
        directChatViewModelfactory.get()
            .create(args.callId)
    }

    private val siViewModel: SiViewModelImp by viewModels {
        siViewModelFactory.get()
            .create(args.callId)
    }

    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by argumentScopedDagger0()

    private val callingViewModel: CallingViewModel by viewModels {
        callingViewModelFactory.get()
            .create(args.callId)
    }

    private val videoLayoutViewModel: VideoLayoutViewModel by viewModels {
        videoLayoutViewModelFactory.get()
            .create(args.callId)
    }

    private val callingHealthCheckerViewModel: CallingHealthCheckerViewModel by viewModels {
        callingHealthCheckerViewModelFactory.get()
            .create(args.callId)
    }

    private val meetingGlobalNotificationManager: MeetingGlobalNotificationManager by viewModels {
        meetingGlobalNotificationManagerFactory.get().create(args.callId)
    }

    private val invitePeopleViewModel: InvitePeopleViewModel by viewModels {
        invitePeopleViewModelFactory.get().create(args.callId)
    }

    private val transferCallViewModel: TransferCallViewModel by viewModels {
        transferCallViewModelFactory.get()
            .create(args.callId)
    }

    private val foldableSupportViewModel: FoldableSupportViewModel by viewModels { foldableSupportViewModelFactory.get() }

    /**
     * This is activity-scoped, so the instance is shared with other fragments of the same activity
     * and outlives this fragment.
     */
    private val permissionsHelperV2: PermissionsHelperV2 by activityViewModels { permissionsHelperV2Factory.get() }

    private val webexTelecomHelper: WebexTelecomHelper by argumentScopedDagger0()

    /**
     * This is the instance the telephony listeners read isSupportSmartAudio from.
     */
    private val settingViewModel: SettingViewModel by viewModels {
        mobileSettingsViewModelFactory.get().create()
    }

    private val callControlMoreMenuHandler: CallControlMoreMenuHandler by lazy {
        CallControlMoreMenuHandler(this)
    }

    /**
     * requireActivity throws IllegalStateException if this is first read while the fragment is not
     * attached. Once created, the instance is cached for the fragment's lifetime.
     */
    private val telephonyManager: TelephonyManager by lazy {
        requireActivity().getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager
    }

    private val locationForDriveModelViewModel by viewModels<LocationForDriveModelViewModel> { locationForDriveModelViewModelFactory.get() }

    /**
     * Call-state listener for devices below API 31. Its body mirrors telephonyCallback, so a
     * change to one must be copied to the other.
     */
    private val telephonyListener: PhoneStateListener by lazy {
        object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                // Only the return to IDLE matters here. RINGING and OFFHOOK are ignored, so the
                // audio route is left alone while the other call is active.
                if (state != TelephonyManager.CALL_STATE_IDLE) return

                // Attempt to switch back to Teams audio route when a PSTN call ends.
                if (settingViewModel.isSupportSmartAudio) {
                    // With smart audio, the route switched away during the PSTN call is restored.
                    audioDeviceConnectionManager.handleAudioRouteToPrevious()
                } else {
                    // Without smart audio, the route is not touched. The manager is only told that
                    // no PSTN call is ongoing.
                    audioDeviceConnectionManager.notifyOngoingPstnCallStatus(false)
                }

                // Full-screen layout is restored only when a foldable UI handler exists. On a
                // non-foldable layout both handlers are null and nothing happens.
                if (callRootFoldableUIStateHandler != null || callVideoFoldableUIStateHandler != null) {
                    swipedToFullScreen()
                }
            }
        }
    }

    /**
     * API 31+ counterpart of telephonyListener. Because it is lazy, TelephonyCallback is only
     * instantiated on first access, so callers must read it only on S or later.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private val telephonyCallback: TelephonyCallback by lazy {
        object : TelephonyCallback(), TelephonyCallback.CallStateListener {
            override fun onCallStateChanged(state: Int) {
                // Same IDLE-only filter as the PhoneStateListener variant.
                if (state != TelephonyManager.CALL_STATE_IDLE) return

                // Attempt to switch back to Teams audio route when a PSTN call ends.
                if (settingViewModel.isSupportSmartAudio) {
                    audioDeviceConnectionManager.handleAudioRouteToPrevious()
                } else {
                    audioDeviceConnectionManager.notifyOngoingPstnCallStatus(false)
                }

                if (callRootFoldableUIStateHandler != null || callVideoFoldableUIStateHandler != null) {
                    swipedToFullScreen()
                }
            }
        }
    }

    private val sharingHelper = SharingHelper()
    private val audioLayoutOnClickHandlerMap: Map<ButtonControlType, () -> Unit> = mapOf()

    private var audioLayout: Boolean = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The same
     * applies to callId, conversationId, displayState and the MutableState fields below.
     */
    internal lateinit var binding: FragmentInCallBinding
    internal lateinit var callId: String
    /**
     * Nullable, unlike binding, so it can be cleared and checked for null.
     */
    private var containerBinding: FragmentInCallContainerBinding? = null
    private var currentFragment: Class<out Fragment>? = null
    private var customFragmentLifecycleCallbacks: CustomFragmentLifecycleCallbacks? = null
    private var blockLocalVideoPopupWindow: BlockLocalVideoPopupWindow? = null
    private var breakoutSessionJoinLaterPop: PopupWindow? = null
    private var closedCaptionsPopupWindow: ClosedCaptionsPopupWindow? = null
    private var embeddedAppPopup: EmbeddedAppFTEPopup? = null
    private var endCallMenuDialog: BottomActionSheetDialog? = null
    private var interpretationPop: SimultaneousInterpretationPopupWindow? = null
    internal var interpreterMoreOptionPopupWindow: InterpreterMoreOptionPopupWindow? = null
    private var isKeypadEnabled: Boolean = false
    private var isPSTNCallInShown: Boolean = false
    private var noiseRemovalCoachmark: PopupWindow? = null
    private var permissionHandler: ActivityPermissionHandler? = null
    private var pinCallControlBar: Boolean = false
    private var pstnCallFailedDialg: AlertDialog? = null
    private var pstnPopupMenu: WebexPopupMenu? = null
    private var secureFlagAdded: Boolean = false
    private var share3DFileFTEDialogFragment: Share3DFileFTEDialogFragment? = null
    private var shouldRedisplayEmbeddedAppSharedDialog: Boolean = false
    private var spokenLanguagePopup: SpokenLanguagePopup? = null
    private var switchLayoutPopupWindow: CallSwitchMenu? = null
    private var translationLanguagePopupWindow: TranslationLanguagePopup? = null
    private var volumePopupWindowShowing: Boolean = false
    private var hideEmbeddedAppFTEPopupHandler: Handler? = null
    private var hideMoveShareTooltipHandler: Handler? = null
    private var hideControlsHandler: Handler? = null
    private var hideControlToastHandler: Handler? = null
    internal var updateControlbarSizeHander: Handler? = null
    private var hideLobbyNotificationHandler: Handler? = null
    private var sendReactionsPopupWindow: SendReactionsPopupWindow? = null
    private var reactionPreviewPopUpWindow: ReactionPreviewPopUpWindow? = null
    private lateinit var conversationId: String
    private lateinit var displayState: CallDisplayState
    private var inMeetingChatCoachmark: InMeetingChatCoachmark? = null
    private var startingBreakoutDialog: Dialog? = null
    private var loadingSlidoDialog: Dialog? = null
    /**
     * These Compose states must be assigned before any composable reads them, or the lateinit
     * access throws.
     */
    private lateinit var isHardMuteIndicatorVisible: MutableState<Boolean>
    private lateinit var isMusicModeIndicatorVisible: MutableState<Boolean>
    private lateinit var showAudioLayoutControls: MutableState<Boolean>
    private var mGpsSwitchStateReceiver: BroadcastReceiver? = null
    /**
     * The telephony listeners null-check these two handlers to decide whether to call
     * swipedToFullScreen.
     */
    private var callRootFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var callVideoFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var foldableUIDelegate: InCallFragmentFoldableUIDelegate? = null

    /**
     * The three delay constants are public so other classes can use them. The string keys are
     * private to this fragment.
     */
    companion object {
        const val UPDATE_CONTROL_BAR_SIZE_DELAY = 100L
        const val CALL_CONTROL_HIDE_DELAY = 5000L
        const val AUDIO_ROUTE_HIDE_DELAY = 4000L
        /**
         * The string values of these keys must stay distinct from one another, or they would refer
         * to the same entry.
         */
        private const val IS_PSTN_CALL_IN_SHOWN = "IS_PSTN_CALL_IN_SHOWN"
        private const val EMBEDDED_APP_SHARED_DIALOG = "EMBEDDED_APP_SHARED_DIALOG"
        private const val PSTN_POP_MENU_SHOW_TYPE_ABOVE_BUTTON = "pstn_pop_menu_show_type_above_button"
        private const val PSTN_POP_MENU_SHOW_TYPE_CENTER_PARENT = "pstn_pop_menu_show_type_center_parent"
        private const val AUDIO_SWITCH_TOAST_TAG = "audio_switch_tag"
        private const val SHOW_PIN_CALL_CONTROL_BAR = "SHOW_PIN_CALL_CONTROL_BAR"
    }
}
