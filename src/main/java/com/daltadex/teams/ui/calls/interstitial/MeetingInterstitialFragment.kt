package com.daltadex.teams.ui.calls.interstitial

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.SpeechEnhancementType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.OrientationListener
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationPopupWindow
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getSoftInputMode
import com.daltadex.teams.util.mobileSettingsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class MeetingInterstitialFragment : BaseFragment() {
    companion object {
        /**
         * 1000 ms × 5 = 5000 ms, so toasts hide after five seconds.
         */
        const val TOAST_HIDE_DELAY = 1000L * 5
    }

    private val callManger: CallManager by inject()
    private val callingInterstitialViewModel: CallingInterstitialViewModel by viewModel()
    private val videoBackgroundViewModel: VideoBackgroundViewModel by activityViewModel()
    private val pairingManager: PairingManager by inject()
    private val settings: Settings by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    private val deviceRouter: DevicePairRouter by inject()
    private val args: MeetingInterstitialFragmentArgs by navArgs()
    private var conversationId: UUID = NULL_UUID
    internal var callId: String = ""
    private lateinit var binding: FragmentMeetingInterstitialBinding
    private var callOrigin: String = ""
    private var isGoogleAssistant: Boolean = false
    private var isWebexLoginHost: Boolean = false

    private var isCrossLaunch = false
    private var isJoinCall = false
    private var callingInterstitialData: CallingInterstitialData? = null
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private var popupMenu: WebexPopupMenu? = null
    private var prevSoftInputMode = 0

    private var callMeNumberSet = false
    private var meetingJoinSuggestion: MeetingJoinSuggestion? = null
    private var needToShowSelfPreview = false
    private var needShowVideoMuteToast = false
    private var needShowAudioMuteToast = false
    private var selectedCallSource: CallSource? = null
    private var orientationListener: OrientationListener? = null
    private var interpretationPop: SimultaneousInterpretationPopupWindow? = null

    /**
     * Both handlers post to the main looper, so delayed UI work runs on the UI thread.
     */
    private var hideControlToastHandler = Handler(Looper.getMainLooper())
    private var hideInterpreterNoteHandler = Handler(Looper.getMainLooper())

    /**
     * Enabled from construction, so back presses are intercepted: the pane is closed first, then
     * back navigation is handled.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            handleBackNavigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calling content is removed from the activity intent when this screen is created, so
        // later reads of that intent no longer find it.
        if (IntentUtils.isIntentCallingContent(activity?.intent)) {
            TeamsLogger.info("Calling", "Remove Calling cross launch intent data")
            IntentUtils.clearCrossLaunchIntent(activity)
        }

        orientationListener = OrientationListener(requireContext()).apply {
            enable()
        }

        // The video background view model is activity-scoped, so it is initialized with the call
        // id passed in the navigation arguments.
        videoBackgroundViewModel.initialize(args.callId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Records the activity's soft input mode before it is switched to pan mode.
        prevSoftInputMode = getSoftInputMode(activity?.window)
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        UIUtils.hideSoftKeyboard(requireActivity())

        binding = FragmentMeetingInterstitialBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        conversationId = args.conversationId.toUuid()
        callId = args.callId
        isGoogleAssistant = args.isGoogleAssistant
        isWebexLoginHost = args.isWebexLoginHost

        callOrigin = args.callOrigin

        // Meeting join suggestions are applied only when the view model reports first creation, so
        // recreating the view does not overwrite mute state the view model already holds.
        if (callingInterstitialViewModel.isFirstTimeCreate) {
            meetingJoinSuggestion = args.meetingJoinSuggestion
            meetingJoinSuggestion?.let {
                // Both flags must be non-empty to apply. "1" means muted and any other value
                // unmuted; for example, muteAudio "1" with muteVideo "0" mutes audio and leaves
                // video on.
                if (it.muteAudio != "" && it.muteVideo != "") {
                    callingInterstitialViewModel.setLocalVideoMuteState(isLocalAudioMute = if (it.muteAudio == "1") true else false, isLocalVideoMute = if (it.muteVideo == "1") true else false)
                }
            }
        }

        // If any video-call permission is missing, the join flag is cleared and a permission
        // request is started.
        if (!getPermissionsHelperV2().hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            isJoinCall = false
            requestPermissions(PermissionRequest.VIDEO_CALL)
        }

        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        binding.newJoinButtons.audioMuteOptionButton.setImageResource(if (isOptimizeMyVoiceMode()) R.drawable.call_control_bar_remote_mute_optimize_me else R.drawable.call_control_bar_remote_mute)

        return binding.root
    }

    /**
     * True only when the user has enabled speech enhancement and the selected option is
     * MyVoiceOnly.
     */
    private fun isOptimizeMyVoiceMode() = settingsViewModel.isSpeechEnhanceMentEnabledByUser && mobileSettingsViewModel.speechEnhancementOptions
        .any { it.isSelected && it.type == SpeechEnhancementType.MyVoiceOnly }

    /**
     * Login-host calls join right away with audio only. Other calls do nothing here.
     */
    private fun handleWebexLoginHostCall() {
        if (isWebexLoginHost) {
            joinCall(isAudioOnly = true)
        }
    }

}
