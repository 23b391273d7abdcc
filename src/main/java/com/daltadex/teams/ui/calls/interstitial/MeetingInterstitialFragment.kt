/*
 * Drives the pre-join page of a meeting. Navigation args and CallingInterstitialViewModel LiveData
 * feed the page's views: mute toggles, audio-source menu, room-device pairing, self preview,
 * virtual background, mirror and interpretation controls. Picks from the audio menu, a join
 * suggestion or the selected device set selectedCallSource, pstnCallMeNumber and callId, which
 * updateNewUI and updateButtons read back. The join button checks permissions, asks the view model
 * to join, and starts InCallActivity once callId is a valid UUID. onCreateView must fill callId
 * and conversationId before onViewCreated initialises the view model, and permission results
 * re-enter through handlePermissionResult.
 */
@file:OptIn(KoinInternalApi::class)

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
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.Avatar
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getMobileSettingsViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.InterpreterType
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.util.hide
import com.daltadex.teams.util.navigateOrCatch
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.daltadex.scf.commonhead.models.PSTNCallMeCountryInfo
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.openLinkWithBrowser
import android.widget.ImageButton
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.InterstitialCallControlButton
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.getAvatarViewModel
import org.koin.core.annotation.KoinInternalApi
import android.content.res.ColorStateList
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils
import org.koin.android.ext.android.getKoinScope
import android.Manifest
import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.util.AccessibilityUtil
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberInputFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberSelectionFragment
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.ui.calls.incall.InCallActivity

/**
 * Local video follows the visible lifecycle. onStart unmutes it when a self preview was requested,
 * and onStop mutes it only when the activity itself is stopping, not on a configuration change.
 */
class MeetingInterstitialFragment : BaseFragment() {
    companion object {
        /**
         * 1000L * 5 gives 5000 ms. showToast below uses the same 5000 ms value written as a
         * literal, so changing this constant alone does not change the toast timeout there.
         */
        const val TOAST_HIDE_DELAY = 1000L * 5
        private const val TAG = "Calling"

        /**
         * Fraction passed to setGuidelinePercent on the pairing-options guideline. With 0.0f the
         * guideline sits at the start edge, and updateNewUI also hides the pair container in that
         * case.
         */
        private const val CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_PAIRING_DISABLED = 0.0f
        /**
         * With pairing allowed and no room device selected, the guideline sits at 20% of the row.
         */
        private const val CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_PAIRING_ENABLED = 0.2f
        /**
         * With a room system selected the device area grows: the guideline moves to 70% in
         * portrait and to 60% in landscape (next constant).
         */
        private const val CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_ROOM_PORTRAIT = 0.7f
        private const val CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_ROOM_LANDSCAPE = 0.6f
    }

    /**
     * Koin-injected call manager (name spelled as declared). It is used to check whether this call
     * is already active and to mute or unmute local video in onStart and onStop.
     */
    private val callManger: CallManager by inject()
    /**
     * Fragment-scoped view model, so it outlives configuration changes. Its isFirstTimeCreate flag
     * is how the join suggestion gets applied only once across rotations.
     */
    private val callingInterstitialViewModel: CallingInterstitialViewModel by viewModel()
    /**
     * Activity-scoped, so any other fragment in the same activity that asks for it receives this
     * instance. It is initialised with args.callId in onCreate.
     */
    private val videoBackgroundViewModel: VideoBackgroundViewModel by activityViewModel()
    private val pairingManager: PairingManager by inject()
    private val settings: Settings by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    private val deviceRouter: DevicePairRouter by inject()
    private val args: MeetingInterstitialFragmentArgs by navArgs()
    /**
     * Holds NULL_UUID until onCreateView parses args.conversationId. It is passed as a string to
     * initialize and joinCallButtonExport.
     */
    private var conversationId: UUID = NULL_UUID
    /**
     * Starts as the nav-arg call id and is overwritten by the view model's joinCall result and by
     * joinMeeting. navigate only moves on when this holds a valid UUID, and the close-request flow
     * compares against its current value.
     */
    internal var callId: String = ""
    private lateinit var binding: FragmentMeetingInterstitialBinding
    private var callOrigin: String = ""
    private var isGoogleAssistant: Boolean = false
    private var isWebexLoginHost: Boolean = false

    private var isCrossLaunch = false
    /**
     * True only when a permission request was started by the join button. handlePermissionResult
     * then resumes joining or reports the missing permissions, and otherwise does neither.
     */
    private var isJoinCall = false
    /**
     * Last snapshot delivered by the interstitial data LiveData.
     * handleCallInterstitialDataForNewUI checks the previous value before replacing it, so the
     * first emission never produces a mute toast.
     */
    private var callingInterstitialData: CallingInterstitialData? = null
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private var popupMenu: WebexPopupMenu? = null
    /**
     * Soft-input mode saved in onCreateView and restored in onDestroyView, because this page
     * forces SOFT_INPUT_ADJUST_PAN on the shared activity window.
     */
    private var prevSoftInputMode = 0

    /**
     * Set once a call-me number comes from a fragment result or from the join suggestion. While
     * set and valid, subscribeNewUi stops overwriting pstnCallMeNumber with the default number.
     */
    private var callMeNumberSet = false
    private var meetingJoinSuggestion: MeetingJoinSuggestion? = null
    /**
     * Remembers the last preview request so onStart can unmute local video after the page returns
     * to the foreground.
     */
    private var needToShowSelfPreview = false
    /**
     * One-shot toast flags. They are raised when the user toggles video or audio and cleared by
     * showMuteToast the next time new button states arrive.
     */
    private var needShowVideoMuteToast = false
    private var needShowAudioMuteToast = false
    /**
     * Null until a selected-device update, the join suggestion or an audio-menu pick sets it.
     * ROOM_SYSTEM means a paired room device; every other value describes the audio path.
     */
    private var selectedCallSource: CallSource? = null
    private var orientationListener: OrientationListener? = null
    private var interpretationPop: SimultaneousInterpretationPopupWindow? = null

    /**
     * Both handlers post to the main looper. One hides the control toast; the other dismisses the
     * interpretation note. onDestroyView clears pending work only on hideControlToastHandler.
     */
    private var hideControlToastHandler = Handler(Looper.getMainLooper())
    private var hideInterpreterNoteHandler = Handler(Looper.getMainLooper())

    /**
     * Created enabled. It is added in onViewCreated and onResume and removed in onPause and
     * onDestroyView, so it handles back presses only while the page is active.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            handleBackNavigation()
        }
    }

    /**
     * Runs once per fragment instance. The orientation listener enabled here is disabled in
     * onDestroy, and the video background state is tied to the call id from the navigation args.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the activity was started with calling content, that data is cleared from the
        // activity intent here, at the time this page is created.
        if (IntentUtils.isIntentCallingContent(activity?.intent)) {
            TeamsLogger.info("Calling", "Remove Calling cross launch intent data")
            IntentUtils.clearCrossLaunchIntent(activity)
        }

        orientationListener = OrientationListener(requireContext()).apply {
            enable()
        }

        videoBackgroundViewModel.initialize(args.callId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The previous mode is saved before it is overwritten, so onDestroyView can put the window
        // back the way it was.
        prevSoftInputMode = activity?.window.getSoftInputMode()
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        UIUtils.hideSoftKeyboard(requireActivity())

        binding = FragmentMeetingInterstitialBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Args are copied into fields here, before onViewCreated runs initialiseViewModel with
        // conversationId and callId.
        conversationId = args.conversationId.toUuid()
        callId = args.callId
        isGoogleAssistant = args.isGoogleAssistant
        isWebexLoginHost = args.isWebexLoginHost

        callOrigin = args.callOrigin

        // The flag lives in the view model, so after a rotation the suggestion is neither reloaded
        // nor reapplied. onViewCreated clears it after the first data emission.
        if (callingInterstitialViewModel.isFirstTimeCreate) {
            meetingJoinSuggestion = args.meetingJoinSuggestion
            meetingJoinSuggestion?.let {
                // Applied only when both strings are non-empty. "1" means muted and any other
                // value means unmuted. For example, muteAudio "1" and muteVideo "0" give audio
                // muted and video live.
                if (it.muteAudio != "" && it.muteVideo != "") {
                    callingInterstitialViewModel.setLocalVideoMuteState(audioMuteState = if (it.muteAudio == "1") true else false, videoMuteState = if (it.muteVideo == "1") true else false)
                }
            }
        }

        // isJoinCall is false here, so a grant does not start a join. A denial still leads to
        // shouldShowSettingDialog(false), which checks camera first.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            isJoinCall = false
            requestPermissions(PermissionRequest.VIDEO_CALL)
        }

        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        // The mute button shows the optimize-my-voice icon only when isOptimizeMyVoiceMode holds
        // at view creation. It is not refreshed later in this fragment.
        binding.newJoinButtons.audioMuteOptionButton.setImageResource(if (isOptimizeMyVoiceMode()) R.drawable.call_control_bar_remote_mute_optimize_me else R.drawable.call_control_bar_remote_mute)

        return binding.root
    }

    /**
     * True only when speech enhancement is enabled by the user and one of the selected enhancement
     * options is of type MyVoiceOnly. An empty option list gives false.
     */
    private fun isOptimizeMyVoiceMode() = settingsViewModel.isSpeechEnhanceMentEnabledByUser && mobileSettingsViewModel.speechEnhancementOptions
        .any { it.isSelected && it.type == SpeechEnhancementType.MyVoiceOnly }

    /**
     * Uses the Boolean overload of joinCall with isAudioOnly true, which resolves audio selection
     * from selectedCallSource at that moment.
     */
    private fun handleWebexLoginHostCall() {
        if (isWebexLoginHost) {
            joinCall(isAudioOnly = true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Rounds the self-view corners to 12 dp so the preview and avatar are clipped to the
        // container shape.
        ViewUtils.clipToRoundRect(binding.selfViewContainer, 12.dp)
        isCrossLaunch = args.isCrossLaunch
        TeamsLogger.debug("Calling", "callId: $callId conversationId: $conversationId callOrigin: $callOrigin")
        // subscribeNewUi runs first because it stores callingInterstitialData, and
        // meetingJoinSuggestion reads the audio menu items from that field. Swapping the two calls
        // would make the suggestion find no menu and return early.
        callingInterstitialViewModel.getCallInterstitialData().observe(
            viewLifecycleOwner,
            Observer { callingInterstitialData ->
                subscribeNewUi(callingInterstitialData)
                if (callingInterstitialViewModel.isFirstTimeCreate) {
                    meetingJoinSuggestion(callingInterstitialData)
                    callingInterstitialViewModel.isFirstTimeCreate = false
                }
            }
        )

        // This reads the stored snapshot, not a fresh copy. The virtual background button shows
        // only when a ToggleVideo button exists, is visible and enabled, and is not On, which this
        // class treats as video muted.
        callingInterstitialViewModel.getVideoBackgroundAvailable().observe(
            viewLifecycleOwner,
            Observer { videoBackgroundAvailable ->
                val interstitialCallControlButton =
                    callingInterstitialData?.interstitialCallControlButtons?.find {
                        it.buttonControlType == InterstitialCallControlOption.ToggleVideo
                    }
                if (interstitialCallControlButton != null &&
                    !interstitialCallControlButton.isHidden &&
                    interstitialCallControlButton.isEnabled &&
                    interstitialCallControlButton.buttonState != ButtonState.On
                ) {
                    binding.virtualBackground.isVisible = videoBackgroundAvailable
                } else {
                    binding.virtualBackground.isVisible = false
                }
            }
        )

        callingInterstitialViewModel.getInterpretationToastData().observe(
            viewLifecycleOwner,
            Observer { message -> showToast(message) }
        )

        // The text is assigned even when the message is blank; in that case the banner is hidden,
        // so the blank text is not seen.
        callingInterstitialViewModel.getLiveBanner().observe(
            viewLifecycleOwner,
            Observer { message ->
                binding.banner.isVisible = message.isNotEmptyOrBlank()
                binding.banner.text = HtmlUtils.fromHtml(message)
            }
        )

        callingInterstitialViewModel.getShouldShowSelfPreview().observe(
            viewLifecycleOwner,
            Observer { shouldShowSelfPreview ->
                TeamsLogger.debug("Meetings", "should show self preview:$shouldShowSelfPreview")
                showSelfPreviewForNewInterstitialPage(shouldShowSelfPreview)
            }
        )

        // Every alert except the CameraNotAuthorized type is shown as an OK-only info dialog. That
        // type is skipped here.
        callingInterstitialViewModel.getInterpretationJoinCallAlertData().observe(
            viewLifecycleOwner,
            Observer { alertBoxAlert ->
                if (alertBoxAlert.messageOKButtonType != MessageOKButtonType.CameraNotAuthorized) {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        alertBoxAlert.title,
                        alertBoxAlert.message
                    )
                }
            }
        )


        // Needs the conversationId and callId set in onCreateView. The observers above are
        // registered before initialisation starts.
        initialiseViewModel()

        // An assistant-started session joins at once with video allowed. A login-host session then
        // also calls the audio-only join, so both can run when both args are true.
        if (isGoogleAssistant) joinCall(false)
        handleWebexLoginHostCall()

        // Fragment result listeners pass the PSTN call-me number back to this page
        parentFragmentManager.setFragmentResultListener(
            "saved_number",
            viewLifecycleOwner
        ) { _, bundle ->
            if (getMobileSettingsViewModel().isMobileMeetingUseInternalPhoneNumberUIEnabled()) {
                // On Android 13 and later the typed getParcelable is used; older releases use the
                // untyped call plus a safe cast. With the internal phone-number UI, the number is
                // also pushed into the view model.
                pstnCallMeNumber = if (hasAndroid13()) bundle.getParcelable(
                    "saved_number",
                    CallMePhoneNumber::class.java
                ) else bundle.getParcelable<Parcelable>(
                    "saved_number"
                ) as? CallMePhoneNumber
                callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
            } else {
                pstnCallMeNumber = if (hasAndroid13()) bundle.getParcelable(
                    "saved_number",
                    CallMePhoneNumber::class.java
                ) else bundle.getParcelable<Parcelable>(
                    "saved_number"
                ) as? CallMePhoneNumber
            }
            // The flag is set even when the bundle held no number. subscribeNewUi still replaces
            // an invalid number, because it checks isAValidNumber as well.
            callMeNumberSet = true
            updateNewUI()
        }
        // The dual-pane and Chromebook call-me dialogs are shown on childFragmentManager, so their
        // results arrive on this listener rather than the parent one.
        childFragmentManager.setFragmentResultListener("saved_number", viewLifecycleOwner) { _, bundle ->
            if (getMobileSettingsViewModel().isMobileMeetingUseInternalPhoneNumberUIEnabled()) {
                pstnCallMeNumber = if (hasAndroid13()) bundle.getParcelable(
                    "saved_number",
                    CallMePhoneNumber::class.java
                ) else bundle.getParcelable<Parcelable>(
                    "saved_number"
                ) as? CallMePhoneNumber
                callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
            } else {
                pstnCallMeNumber = if (hasAndroid13()) bundle.getParcelable(
                    "saved_number",
                    CallMePhoneNumber::class.java
                ) else bundle.getParcelable<Parcelable>(
                    "saved_number"
                ) as? CallMePhoneNumber
            }
            callMeNumberSet = true
            updateNewUI()
        }

        // Close the page when the view model requests it for this call
        with(viewLifecycleOwner) {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED. The
            // filter reads the current callId at each emission, so a callId changed by joining
            // still matches, and a match finishes the whole activity.
            lifecycleScope.launch {
                callingInterstitialViewModel.interstitialPageCloseRequestId
                    .flowWithLifecycle(lifecycle)
                    .filter { requestId -> requestId == callId }
                    .collect { activity?.finish() }
            }
        }

    }

    override fun onResume() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // && binds tighter than ||. Pairing is disabled for a MercedesAutoUtils auto session, for
        // guest mode when guest pairing is off, or for an SI interpreter. For example, a guest
        // with guest pairing enabled and no interpreter role keeps pairing.
        callingInterstitialViewModel.setDisablePairing(MercedesAutoUtils.isMercedesAuto()
            || callingInterstitialViewModel.isGuestMode() && !deviceRouter.isDevicePairingForGuestModeEnabled()
            || callingInterstitialViewModel.interpreterType == InterpreterType.SIInterpreter)

        // In guest mode, go straight to the in-call UI when the call is already active.
        if (callingInterstitialViewModel.isGuestMode() && callManger.isCallActive(callId)) {
            navigateToInCallUI()
        }

        super.onResume()
    }

    /**
     * Teardown that uses the binding. The preview stops rendering, the window mode is restored,
     * popups close, and pending toast hides are cancelled so none of them runs after the view is
     * gone.
     */
    override fun onDestroyView() {
        TeamsLogger.info("Meetings", "onDestroyView")
        showSelfPreviewForNewInterstitialPage(false)
        activity?.window?.setSoftInputMode(prevSoftInputMode)

        popupMenu?.close()
        interpretationPop.hide()
        hideControlToastHandler.removeCallbacksAndMessages(null)
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onDestroy() {
        super.onDestroy()

        orientationListener?.disable()
    }

    override fun onStart() {
        // Pairs with onStop: video muted while the activity was stopped is unmuted only if the
        // preview was wanted.
        if (needToShowSelfPreview) {
            TeamsLogger.debug("Meetings", "unmute local video")
            callManger.muteVideo(callId, false)
        }
        super.onStart()
    }

    override fun onStop() {
        // The activity is CREATED after it has stopped. Mute happens only then and not during a
        // rotation, so a rotation does not turn the camera off.
        if (activity?.isChangingConfigurations == false && activity?.lifecycle?.currentState == Lifecycle.State.CREATED) {
            callManger.muteVideo(callId, true)
        }
        super.onStop()
    }

    /**
     * The conversation id is passed as its string form, and the cross-launch flag tells the view
     * model how the page was opened.
     */
    private fun initialiseViewModel() {
        callingInterstitialViewModel.initialize(
            conversationId.toString(),
            callId,
            isCrossLaunch
        )
    }

    /**
     * Runs on every data emission. It re-registers all click listeners and another selected-device
     * observer each time.
     */
    private fun subscribeNewUi(data: CallingInterstitialData) {
        // The call-me number is reloaded unless a valid one was already chosen. It comes from the
        // internal phone-number settings when that UI is on, otherwise from the server-evaluated
        // number in the data.
        if (!callMeNumberSet || !PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
            pstnCallMeNumber =
                if (mobileSettingsViewModel.isMobileMeetingUseInternalPhoneNumberUIEnabled())
                    mobileSettingsViewModel.getCurrentCallMePhoneNumber(callId)
                else
                    data.pstnInfo.callMe.evaluatedCallMePhoneNumber
        }

        binding.newPairingOptions.audioOptionContainer.setOnClickListener {
            showNewMoreOptions()
        }
        binding.newPairingOptions.disconnectDeviceButton.setOnClickListener {
            disconnectPairedDevice()
        }
        binding.newPairingOptions.pairInfoContainer.setOnClickListener {
            enabledPairingDevice()
        }
        binding.cameraSwapIcon.setOnClickListener {
            swapCamera()
        }
        binding.mirror.setOnClickListener {
            // Passes the opposite of the current mirror state, so On becomes false and anything
            // else becomes true. With no mirror button in the data it passes false.
            callingInterstitialViewModel.enableMirrorVideo(
                callingInterstitialViewModel.getCallInterstitialData().value?.mirrorVideoButton
                    ?.let { it.buttonState != ButtonState.On } ?: false
            )
        }
        binding.virtualBackground.setOnClickListener {
            if (callingInterstitialViewModel.isVideoBackgroundHardwareSupported()) {
                // An org that enforces a background and offers at most one item leaves nothing to
                // pick, so an explanatory dialog is shown instead of opening the picker.
                if (videoBackgroundViewModel.isEnforceVirtualBackgroundForCurrentSetting() && videoBackgroundViewModel.getVideoBackgroundItems().size <= 1) {
                    val title = getString(R.string.LS_OrgNotAllowChangeVBGTitle)
                    val message = getString(R.string.LS_OrgNotAllowChangeVBGMessage)
                    val alertDialogFragment = AlertDialogFragment.newInstance(title, message)
                    alertDialogFragment.show(childFragmentManager, "alertdialog")
                } else {
                    val action = MeetingInterstitialFragmentDirections
                        .actionMeetingInterstitialFragmentToVideoBackgroundFragment(callId)
                    findNavController().navigateOrCatch(context, action)
                }
            } else {
                WebexAlertDialog.showOkOnlyInfoAlert(
                    requireContext(),
                    R.string.virtual_background,
                    R.string.virtual_background_hardware_not_support_message
                )
            }
        }
        binding.newJoinButtons.audioMuteOptionButton.setOnClickListener {
            selectAudioMuteOption()
        }
        binding.newJoinButtons.videoMuteOptionButton.setOnClickListener {
            selectVideoMuteOption()
        }
        binding.newJoinButtons.joinButton.setOnClickListener {
            joinMeeting()
        }

        handleCallInterstitialDataForNewUI(data)

        // The button shows only when the data carries a non-hidden interpretation button; the same
        // condition gates the note and toast handling below.
        binding.newJoinButtons.interpretationButton.isVisible = (data.interpretationButton != null
                && !data.interpretationButton.isHidden)
        if (data.interpretationButton != null && !data.interpretationButton.isHidden) {
            // showInterpretationPop clears needShowInterpretationNote, so the tooltip note appears
            // once per view model instance.
            if (callingInterstitialViewModel.needShowInterpretationNote) {
                showInterpretationPop(
                    data.interpretationButton.tooltip,
                    binding.newJoinButtons.interpretationButton
                )
            }
            // The interpretation toast is hidden early, with its pending hide cancelled, when the
            // toast still shows the same interpretation message. This stops it overlapping the
            // note.
            if (binding.controlToast.isVisible &&
                binding.controlToast.text == callingInterstitialViewModel.getInterpretationToastData().value
            ) {
                hideControlToastHandler.removeCallbacksAndMessages(null)
                binding.controlToast.isVisible = false
            }
        }
        binding.newJoinButtons.interpretationButton.setOnClickListener {
            val action = MeetingInterstitialFragmentDirections
                .actionMeetingInterstitialFragmentToSimultaneousInterpretationFragment(callId)
            findNavController().navigateOrCatch(context, action)
        }

        callingInterstitialViewModel.getSelectedDeviceData().observe(viewLifecycleOwner) {
            TeamsLogger.debug(
                "Calling",
                "getCallingDevicesData selectedDevice.deviceId = ${it?.deviceId}, " +
                        "selectedDevice.deviceDisplayName = ${it?.deviceDisplayName}"
            )
            // Cloudberry devices, cloud or on-prem, mean a room system. Otherwise the source
            // follows the audio menu selection: DontConnectAudio gives PHONE_VIDEO_ONLY, and any
            // unmapped option gives PHONE.
            selectedCallSource = when (it?.deviceType) {
                AuxiliaryDeviceType.Cloudberry, AuxiliaryDeviceType.OnPremCloudberry -> {
                    CallSource.ROOM_SYSTEM
                }
                else -> {
                    when (callingInterstitialViewModel.getInterstitialAudioSelectionType()) {
                        InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
                        InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
                        InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
                        else -> CallSource.PHONE
                    }
                }
            }
            // When the data says the user is an interpreter of any kind, a room-system selection
            // is undone at once by disconnecting the device.
            if (data.isSelfInterpreter != InterpreterType.None && selectedCallSource == CallSource.ROOM_SYSTEM) {
                disconnectPairedDevice()
            }
            updateNewUI()
        }
    }

    /**
     * callId is refreshed from the current data, or cleared to empty when no data has arrived yet.
     * The view model's CallButtonExport verdict then picks the branch. Share and None only log,
     * and Alert reports an existing call.
     */
    private fun joinMeeting() {
        TeamsLogger.debug("Calling", " click join button!")
        callId = callingInterstitialData?.callId ?: ""
        when (callingInterstitialViewModel.joinCallButtonExport(callId, conversationId.toString())) {
            CallButtonExport.StopShare, CallButtonExport.Share -> TeamsLogger.debug(
                "Calling",
                "the CallButtonExport is : ${
                    callingInterstitialViewModel.joinCallButtonExport(
                        callId,
                        conversationId.toString()
                    )
                }"
            )
            CallButtonExport.CallView -> {
                // Third-party meetings are opened by URL instead of joining here. Otherwise
                // AUDIO_CALL permissions are checked, and a request sets isJoinCall so the grant
                // resumes this join.
                if (callingInterstitialViewModel.needCrossLaunchThirdPartyMeeting()) {
                    crossLaunchIfNeed()
                } else {
                    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
                        isJoinCall = true
                        requestPermissions(PermissionRequest.AUDIO_CALL)
                    } else {
                        joinCall(selectedCallSource)
                    }
                }
            }
            CallButtonExport.CallInterstitial -> {
                TeamsLogger.debug("Calling", "already in callInterstitial page.")
            }
            CallButtonExport.None -> {
                TeamsLogger.debug(
                    "Calling",
                    "the CallButtonExport is : ${
                        callingInterstitialViewModel.joinCallButtonExport(
                            callId,
                            conversationId.toString()
                        )
                    }"
                )
            }
            CallButtonExport.Alert -> {
                showExistingCallDialog()
            }
        }
    }


    /**
     * Returns without changes when there is no suggestion, the audio code is not "0" to "3", or
     * the current menu lacks the suggested option. For example, audioType "3" with a CallIn menu
     * entry selects CALL_IN.
     */
    private fun meetingJoinSuggestion(data: CallingInterstitialData) {
        val meetingJoinSuggestionData = meetingJoinSuggestion ?: return
        val audioType = when (meetingJoinSuggestionData.audioType) {
            "0" -> InterstitialAudioMenuOption.DontConnectAudio
            "1" -> InterstitialAudioMenuOption.UseComputerForAudio
            "2" -> InterstitialAudioMenuOption.CallMe
            "3" -> InterstitialAudioMenuOption.CallIn
            else -> return
        }
        // The suggested option must be one the current menu offers
        callingInterstitialData?.interstitialAudioMenuItems?.find { it.option == audioType } ?: return
        callingInterstitialViewModel.setInterstitialAudioSelectionType(audioType)
        selectedCallSource = when (audioType) {
            InterstitialAudioMenuOption.UseComputerForAudio -> CallSource.PHONE
            InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
            InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
            InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
            else -> CallSource.PHONE
        }
        if (audioType == InterstitialAudioMenuOption.CallMe) {
            val countryList: List<PSTNCallMeCountryInfo> = data.pstnInfo.callMe.callMeCountryInfoList
            // A CallMe suggestion fills the number only when its country code appears in the
            // meeting's call-me country list; otherwise pstnCallMeNumber keeps its earlier value.
            val suggestion = countryList.find { it.countryCode == meetingJoinSuggestion?.countryCode }
            if (suggestion != null) {
                pstnCallMeNumber = CallMePhoneNumber()
                pstnCallMeNumber!!.apply {
                    phoneNumber = meetingJoinSuggestion?.phoneNumber ?: ""
                    countryCode = meetingJoinSuggestion?.countryCode ?: ""
                    // Inside apply, countryCode is the number's own property, just copied from the
                    // suggestion. The display country name comes from the matching list entry,
                    // with "US" used if none matches.
                    countryIdentifier = countryList.find { it.countryCode == countryCode }?.countryName
                        ?: "US"
                    callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
                    callMeNumberSet = true
                }
            }
        }
        updateNewUI()
    }

    /**
     * InterpreterType.None hides the container and returns early. Other unlisted types keep
     * whatever text is already there but still show the container.
     */
    private fun updateInterpreterView(selfAvatarVisible: Boolean) {
        TeamsLogger.debug("Calling", "updateInterpreterView, selfAvatarVisible = $selfAvatarVisible")
        when (callingInterstitialViewModel.interpreterType) {
            InterpreterType.None -> {
                binding.interpreterContainer.isVisible = false
                return
            }
            InterpreterType.SignInterpreter -> {
                binding.interpreterTextView.text = resources.getString(R.string.sign_interpreter_assigned)
            }
            InterpreterType.SIInterpreter -> {
                binding.interpreterTextView.text = resources.getString(R.string.interpreter_assigned)
            }
            else -> {
                // do nothing
            }
        }
        binding.interpreterContainer.isVisible = true

        // if self avatar visible, we use the gravity center, otherwise use gravity bottom
        val layoutParams = binding.interpreterContainer.layoutParams as FrameLayout.LayoutParams
        // With an avatar shown, the note is centred with a 70 dp top margin, or 50 dp in
        // single-pane landscape. Without one, it sits at the bottom 80 dp up, takes the toast
        // background, and hides the control toast so the two don't overlap.
        if (selfAvatarVisible) {
            layoutParams.gravity = Gravity.CENTER
            val summaryMarginTop = getDp(70)
            val topMargin = if (UIUtils.isInLandscapeMode(requireContext()) && !OSUtils.isDualPane(requireContext())) getDp(50) else summaryMarginTop
            layoutParams.setMargins(0, topMargin, 0, 0)
            binding.interpreterContainer.layoutParams = layoutParams
            binding.interpreterTextView.background = null
        } else {
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.setMargins(0, 0, 0, getDp(80))
            binding.interpreterContainer.layoutParams = layoutParams
            binding.controlToast.isVisible = false
            binding.interpreterTextView.background = ResourcesCompat.getDrawable(
                resources,
                com.daltadex.teams.R.drawable.interstitial_round_corner_toast_background,
                null
            )
        }
    }

    /**
     * The popup is shown in a posted runnable so the anchor has been laid out first. It
     * auto-dismisses after 5000 ms, and its dismiss listener clears the field so later calls don't
     * touch a closed window.
     */
    private fun showInterpretationPop(contentText: String, anchorView: View, maxWidth: Int = getDp(240)) {
        interpretationPop = SimultaneousInterpretationPopupWindow(requireContext(), contentText, maxWidth)
        interpretationPop?.let {
            anchorView.post {
                it.showAboveOf(anchorView, binding.root)
            }
            it.setOnDismissListener {
                interpretationPop = null
            }
        }
        callingInterstitialViewModel.needShowInterpretationNote = false
        // Any earlier pending dismiss is dropped first, so an older timer cannot close this new
        // popup early.
        hideInterpreterNoteHandler.removeCallbacksAndMessages(null)
        hideInterpreterNoteHandler.postDelayed({
            interpretationPop?.dismiss()
        }, 5000L)
    }

    /**
     * Goes back first, then opens the third-party join URL. Custom Tabs is used only when the
     * built browser config selects it and the activity is a TeamsActivity; otherwise the link
     * opens in a browser.
     */
    private fun crossLaunchIfNeed() {
        callActivityOnBackPressed()

        val redirectUrl = callingInterstitialViewModel.getThirdPartyMeetingJoinUrl()
        val browserConfig = BrowserUtils.buildBrowserConfig(redirectUrl)
        if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            (activity as? TeamsActivity)?.performLaunchUrlRequestViaCustomTabs(redirectUrl, browserConfig)
        } else {
            openLinkWithBrowser(redirectUrl)
        }
    }

    private fun handleCallInterstitialDataForNewUI(data: CallingInterstitialData) {

        TeamsLogger.debug("Calling", "handleCallInterstitialData, selectedCallSource = $selectedCallSource")

        callingInterstitialData?.apply {
            // The block runs only if an earlier snapshot exists, but it checks the new data's
            // buttons. A toggle therefore shows its toast when the updated state arrives, not on
            // the first load.
            showMuteToast(data.interstitialCallControlButtons)
        }
        callingInterstitialData = data

        // Fills callId from the data only when navigation gave none; an id already set is kept.
        if (callId.isEmpty()) {
            callId = data.callId
            TeamsLogger.info("Calling", "handleCallInterstitialData, callId = $callId")
        }
        binding.title.text = data.meetingTitle
        binding.subtitle.apply {
            text = data.meetingTimeLabel
            visibility = if (data.meetingTimeLabel.isNotEmpty()) View.VISIBLE else View.GONE
        }
        binding.moderatedModeIndicator.apply {
            text = data.moderatedUnmuteModeIndicator
            visibility = if (data.moderatedUnmuteModeIndicator.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // In guest mode with the telephony guest-join improvement on, the navigation icon is
        // removed and the title margin zeroed. Otherwise the up arrow closes the pane and pops
        // this page.
        if (callingInterstitialViewModel.isGuestMode() && callingInterstitialViewModel.isTelephonyGuestJoinImprovementEnabled()) {
            binding.toolbar.navigationIcon = null
            ViewUtils.updateMargin(binding.toolBarTitle, 0, 0, 0, 0)
        } else {
            binding.toolbar.setNavigationOnClickListener {
                (activity as? TeamsActivity)?.closePane()
                findNavController().popBackStack()
            }
        }
        val buttons = data.interstitialCallControlButtons
        updateButtons(buttons)

        data.interstitialCallControlButtons.forEach {
            val buttonType = it.buttonControlType
            val hide = it.isHidden
            val enable = it.isEnabled
            val state = it.buttonState
            TeamsLogger.debug("Calling", "interstitialCallControlButton it.buttonControlType: $buttonType,  it.isHidden=$hide, it.isEnabled = $enable, it.buttonState = $state")
        }
    }

    /**
     * Both mute buttons start GONE, and only updateButtonState makes one visible. A control type
     * missing from the list therefore stays hidden.
     */
    private fun updateButtons(controlButtons: List<InterstitialCallControlButton>) {
        // Hide the audio and video buttons until their state is applied
        binding.newJoinButtons.audioMuteOptionButton.visibility = View.GONE
        binding.newJoinButtons.videoMuteOptionButton.visibility = View.GONE

        for (controlButton in controlButtons) {
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleAudio -> {
                    // An Off audio state gets the "mute" accessibility text, because the next tap
                    // would mute; On gets the "unmute" text.
                    if (controlButton.buttonState == ButtonState.Off) {
                        binding.newJoinButtons.audioMuteOptionButton.contentDescription = getText(R.string.accessibility_audio_mute_button)
                    } else {
                        binding.newJoinButtons.audioMuteOptionButton.contentDescription = getText(R.string.accessibility_audio_unmute_button)
                    }
                    updateButtonState(binding.newJoinButtons.audioMuteOptionButton, controlButton)
                }
                InterstitialCallControlOption.ToggleVideo -> {
                    updateButtonState(binding.newJoinButtons.videoMuteOptionButton, controlButton)
                    binding.newJoinButtons.videoMuteOptionButton.contentDescription = getText(R.string.accessibility_video_mute_button)
                    // A visible, enabled video button in the Off state means video is live. That
                    // sets videoButtonOn, which showToast uses for SI interpreters, and shows the
                    // camera preview when permission allows.
                    if (!controlButton.isHidden && controlButton.isEnabled
                        && controlButton.buttonState == ButtonState.Off
                    ) {
                        callingInterstitialViewModel.videoButtonOn = true
                        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                            // Hide the avatar and show the preview
                            binding.selfAvatarView.visibility = View.GONE
                            binding.interstitialPreview.visibility = View.VISIBLE

                            // Virtual background button
                            binding.virtualBackground.visibility =
                                if (callingInterstitialViewModel.isVideoBackgroundToggleEnabled()) View.VISIBLE else View.GONE

                            // Button used to switch camera
                            binding.cameraSwapIcon.visibility =
                                if (OSUtils.hasMoreThanOneCamera(requireContext())) View.VISIBLE else View.GONE

                            // Mirror button used to flip the video
                            binding.mirror.visibility =
                                if (callingInterstitialData?.mirrorVideoButton != null && !callingInterstitialData!!.mirrorVideoButton!!.isHidden) View.VISIBLE else View.GONE
                            // Set initial toggle state and accessibility text for mirror video button in pre meeting screen
                            binding.mirror.isSelected =
                                callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On
                            binding.mirror.contentDescription =
                                if (binding.mirror.isSelected) resources.getString(R.string.stop_mirror_video) else resources.getString(R.string.mirror_video)
                        } else {
                            TeamsLogger.info(
                                "Calling",
                                "updateButtons, not camera permission, so show the avatar."
                            )
                            // Hide the preview, camera swap, mirror and background buttons and show avatar
                            binding.cameraSwapIcon.visibility = View.GONE
                            binding.interstitialPreview.visibility = View.GONE
                            binding.mirror.visibility = View.GONE
                            binding.virtualBackground.visibility = View.GONE
                            // While a room system is selected, the avatar stays hidden because the
                            // device card replaces the self view.
                            if (!isPairedWithDevice()) {
                                binding.selfAvatarView.visibility = View.VISIBLE
                                binding.selfAvatarView.setLiveAvatar(
                                    viewLifecycleOwner,
                                    getAvatarViewModel().getSelfContactAvatar(ImageSize.Large) as LiveData<Avatar?>
                                )
                            }
                        }
                    } else {
                        callingInterstitialViewModel.videoButtonOn = false
                        binding.cameraSwapIcon.visibility = View.GONE
                        binding.interstitialPreview.visibility = View.GONE
                        binding.mirror.visibility = View.GONE
                        binding.virtualBackground.visibility = View.GONE
                        if (!isPairedWithDevice()) {
                            binding.selfAvatarView.visibility = View.VISIBLE
                            binding.selfAvatarView.setLiveAvatar(
                                viewLifecycleOwner,
                                getAvatarViewModel().getSelfContactAvatar(ImageSize.Large) as LiveData<Avatar?>
                            )
                        }
                    }
                    // Runs only when a ToggleVideo button is present, so the interpreter note is
                    // positioned from whether the avatar ended up visible.
                    updateInterpreterView(binding.selfAvatarView.isVisible)
                }
                InterstitialCallControlOption.Unknown -> {
                    TeamsLogger.info("Calling", "controlButton.buttonControlType = ${controlButton.buttonControlType}")
                }
                else -> {
                    // Other control types are ignored here.
                }
            }
        }
    }

    /**
     * With camera or microphone permission missing, the matching button stays enabled and shows
     * selected (muted). A tap can then request the permission. && binds tighter than ||, so each
     * permission check pairs with its own control type.
     */
    private fun updateButtonState(buttonView: ImageButton, interstitialCallControlButton: InterstitialCallControlButton) {
        if (interstitialCallControlButton.isHidden) {
            buttonView.visibility = View.GONE
        } else {
            buttonView.visibility = View.VISIBLE
            if ((interstitialCallControlButton.buttonControlType == InterstitialCallControlOption.ToggleVideo
                    && !permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)
                    || interstitialCallControlButton.buttonControlType == InterstitialCallControlOption.ToggleAudio
                    && !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO))
            ) {
                buttonView.isEnabled = true
                buttonView.isSelected = true
            } else {
                buttonView.isEnabled = interstitialCallControlButton.isEnabled
                // Selected means ButtonState.On. A control that is not a Button shows as not
                // selected.
                buttonView.isSelected =
                    (interstitialCallControlButton as? Button)?.buttonState == ButtonState.On
            }
        }
    }

    /**
     * A room system gets a device card and accent-tinted pairing controls, and the local preview
     * and its tools are hidden. Other sources get audio-option text and an icon. Sources without a
     * branch below, such as PHONE and PHONE_VIDEO_ONLY, only log and keep the current text and
     * icon.
     */
    private fun updateNewUI() {
        TeamsLogger.debug(TAG, "updateNewUI, selectedCallSource = $selectedCallSource")

        if (CallSource.ROOM_SYSTEM == selectedCallSource) {
            val cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), getKoinScope().get(), getMobileSettingsViewModel())

            binding.deviceInfoLayout.deviceInfoLayout.visibility = View.VISIBLE
            // The selected device's name is used when present; otherwise the default paired-device
            // label is shown.
            val deviceName = callingInterstitialViewModel.getSelectedDeviceData().value?.deviceName ?: getText(R.string.interstitial_page_paring_default_device_name)
            binding.deviceInfoLayout.deviceName.text = deviceName
            binding.deviceInfoLayout.deviceName.contentDescription = deviceName
            binding.deviceInfoLayout.device.contentDescription = deviceName
            binding.deviceInfoLayout.device.setImageResource(
                DeviceProductInfo.getDeviceImageResource(callingInterstitialViewModel.getSelectedDeviceData().value?.deviceImageType)
            )
            binding.cameraSwapIcon.visibility = View.GONE

            // Hide mirror
            binding.mirror.visibility = View.GONE
            // Hide virtual background
            binding.virtualBackground.visibility = View.GONE
            // Hide interstitial preview
            binding.interstitialPreview.visibility = View.GONE
            // Hide self avatar
            binding.selfAvatarView.visibility = View.GONE

            // Set pair icon selected with the accent tint
            binding.newPairingOptions.pairIcon.isSelected = true
            binding.newPairingOptions.pairIcon.imageTintList = cobrandingColorsHelper.textAccentColorStates

            // Hide audio option
            binding.newPairingOptions.audioOptionIcon.visibility = View.GONE
            binding.newPairingOptions.arrowDownIcon.visibility = View.GONE
            binding.newPairingOptions.disconnectDeviceButton.visibility = View.GONE
            binding.newPairingOptions.audioOptionInfo.visibility = View.GONE
            binding.newPairingOptions.audioOptionContainer.contentDescription = resources.getString(
                R.string.accessibility_interstitial_disconnect_button
            )

            // Show pair device info and pair device info button
            binding.newPairingOptions.deviceInfoContainer.visibility = View.VISIBLE
            // Guests cannot change the paired device, so the change arrow is hidden for them.
            binding.newPairingOptions.arrowChange.visibility = if (callingInterstitialViewModel.isGuestMode()) View.GONE else View.VISIBLE
            binding.newPairingOptions.pairDeviceInfo.text = deviceName
            binding.newPairingOptions.pairDeviceInfo.isEnabled = true
            binding.newPairingOptions.pairDeviceInfo.setTextColor(cobrandingColorsHelper.textAccentColor)
            binding.newPairingOptions.disconnectDeviceButton.visibility = View.VISIBLE
            binding.newPairingOptions.pairInfoContainer.contentDescription =
                resources.getString(R.string.accessibility_interstitial_pair_info_button) + " " + deviceName
            binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(
                if (UIUtils.isPortraitMode(requireContext())) CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_ROOM_PORTRAIT else CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_ROOM_LANDSCAPE
            )
            binding.interstitialPreview.visibility = View.GONE
            // Stops preview rendering too, so a paired room device never shows the phone camera
            // preview.
            showSelfPreviewForNewInterstitialPage(false)
        } else {
            // update pair device icon
            binding.deviceInfoLayout.deviceInfoLayout.visibility = View.GONE
            binding.newPairingOptions.pairIcon.isSelected = false
            binding.newPairingOptions.pairIcon.imageTintList = ColorStateList.valueOf(
                ResourceUtils.getAttrColor(requireContext(), R.attr.text_primary)
            )
            // When pairing is disabled, the pair container and divider are hidden and the
            // guideline goes to 0.0, giving the audio option the full row.
            binding.newPairingOptions.pairInfoContainer.visibility = if (callingInterstitialViewModel.isDisablePairing()) View.GONE else View.VISIBLE
            binding.newPairingOptions.middleDividerLine.visibility = if (callingInterstitialViewModel.isDisablePairing()) View.GONE else View.VISIBLE
            binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(
                if (callingInterstitialViewModel.isDisablePairing()) CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_PAIRING_DISABLED else CALL_TYPE_GUIDELINE_PERCENT_NEW_UI_PAIRING_ENABLED
            )
            binding.newPairingOptions.deviceInfoContainer.visibility = View.GONE
            binding.newPairingOptions.arrowChange.visibility = if (MercedesAutoUtils.isMercedesAuto() || callingInterstitialViewModel.isGuestMode()) View.GONE else View.VISIBLE

            binding.newPairingOptions.audioOptionIcon.visibility = View.VISIBLE
            binding.newPairingOptions.arrowDownIcon.visibility = View.VISIBLE
            binding.newPairingOptions.audioOptionInfo.visibility = View.VISIBLE
            binding.newPairingOptions.disconnectDeviceButton.visibility = View.GONE
            binding.newPairingOptions.pairDeviceInfo.isEnabled = false
            binding.newPairingOptions.pairInfoContainer.contentDescription = resources.getString(
                R.string.accessibility_interstitial_pair_icon_button
            )

            when (selectedCallSource) {
                CallSource.CALL_ME -> {
                    // A valid number is formatted into the "call me at" text; an empty formatted
                    // result falls back to the plain call-me label. For example, country code 1
                    // plus a ten-digit number shows as the format string filled with the formatted
                    // value.
                    if (PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
                        val formatNumber = PSTNUtils.formatPstnCallNumber(
                            requireContext(),
                            pstnCallMeNumber?.countryCode ?: "",
                            pstnCallMeNumber?.phoneNumber ?: "",
                            pstnCallMeNumber?.isInternalExtension ?: false
                        )
                        if (formatNumber.isEmpty()) {
                            binding.newPairingOptions.audioOptionInfo.text = getText(R.string.interstitial_page_audio_option_call_me)
                            binding.newPairingOptions.audioOptionContainer.contentDescription =
                                resources.getString(R.string.interstitial_page_audio_option_call_me)
                        } else {
                            binding.newPairingOptions.audioOptionInfo.text =
                                String.format(getResources().getString(R.string.interstitial_page_audio_option_call_me_at), formatNumber)
                            binding.newPairingOptions.audioOptionContainer.contentDescription =
                                String.format(getResources().getString(R.string.interstitial_page_audio_option_call_me_at), formatNumber)
                        }
                    } else {
                        binding.newPairingOptions.audioOptionInfo.text = getText(R.string.interstitial_page_audio_option_call_me)
                        binding.newPairingOptions.audioOptionContainer.contentDescription =
                            resources.getString(R.string.interstitial_page_audio_option_call_me)
                    }
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_incoming_call_bold_with_check_circle_filled)
                    )
                }
                CallSource.CALL_IN -> {
                    binding.newPairingOptions.audioOptionInfo.text = getText(R.string.interstitial_page_audio_option_call_in)
                    binding.newPairingOptions.audioOptionContainer.contentDescription =
                        resources.getString(R.string.interstitial_page_audio_option_call_in)
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_outgoing_call_bold_with_check_circle_filled)
                    )
                }
                CallSource.NO_AUDIO -> {
                    binding.newPairingOptions.audioOptionInfo.text = getText(R.string.interstitial_page_audio_option_no_audio)
                    binding.newPairingOptions.audioOptionContainer.contentDescription =
                        resources.getString(R.string.interstitial_page_audio_option_no_audio)
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_speaker_disconnected_bold)
                    )
                    // Button visibility and the avatar are recomputed against the current data
                    // when this source is picked.
                    callingInterstitialData?.interstitialCallControlButtons?.let {
                        updateButtons(it)
                    }
                }
                CallSource.VOIP -> {
                    binding.newPairingOptions.audioOptionInfo.text = getText(R.string.interstitial_page_audio_option_voip)
                    binding.newPairingOptions.audioOptionContainer.contentDescription =
                        resources.getString(R.string.interstitial_page_audio_option_voip)
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_wifi_bold_with_check_circle_filled)
                    )
                    callingInterstitialData?.interstitialCallControlButtons?.let {
                        updateButtons(it)
                        // Runs after the buttons are refreshed, so the auto-join logic reads
                        // up-to-date mute states.
                        handleJoinedFromAndroidAutoEvent()
                    }
                }
                else -> {
                    TeamsLogger.info(TAG, "selectedCallSource unknown type, $selectedCallSource")
                }
            }
        }
    }

    /**
     * For the "AndroidAuto" origin, any unmuted audio or video is toggled to muted before joining,
     * so the meeting starts with both muted. Other origins do nothing.
     */
    private fun handleJoinedFromAndroidAutoEvent() {
        if (callOrigin == "AndroidAuto") {
            TeamsLogger.info("Calling", "Joining meeting from Android Auto")
            if (!isAudioButtonMuted()) {
                selectAudioMuteOption()
            }
            if (!isVideoButtonMuted()) {
                selectVideoMuteOption()
            }
            joinMeeting()
        }
    }

    /**
     * Builds one menu entry per known audio option in the current data, each with its own icon;
     * unknown options are only logged. With no data the list is empty, but the menu can still
     * open.
     */
    private fun showNewMoreOptions() {
        val itemList = mutableListOf<WebexPopupMenuOption>()
        callingInterstitialData?.let {
            for (item in it.interstitialAudioMenuItems ?: emptyList()) {
                when (item.option) {
                    InterstitialAudioMenuOption.CallIn -> {
                        val option = WebexPopupMenuOption(
                            item.name, R.drawable.ic_outgoing_call_legacy_regular
                        ) { webexMenuClickAction(item.option) }
                        itemList.add(option)
                    }
                    InterstitialAudioMenuOption.DontConnectAudio -> {
                        val option = WebexPopupMenuOption(
                            item.name, R.drawable.ic_blocked_regular
                        ) { webexMenuClickAction(item.option) }
                        itemList.add(option)
                    }
                    InterstitialAudioMenuOption.CallMe -> {
                        val option = WebexPopupMenuOption(
                            item.name, R.drawable.ic_incoming_call_legacy_regular
                        ) { webexMenuClickAction(item.option) }
                        itemList.add(option)
                    }
                    InterstitialAudioMenuOption.UseComputerForAudio -> {
                        val option = WebexPopupMenuOption(
                            item.name, R.drawable.ic_wifi_regular
                        ) { webexMenuClickAction(item.option) }
                        itemList.add(option)
                    }
                    else -> TeamsLogger.info(
                        "Calling",
                        "showNewMoreOptions unknown type, " + item.option
                    )
                }
            }
        }

        TeamsLogger.info("Calling", "itemList size is: " + itemList.size)
        val v: View = binding.newPairingOptions.audioOptionInfo
        // The menu opens only while the audio option text is visible, so it never opens in
        // room-system mode. Any earlier menu is closed before a new one is created.
        if (v.visibility == View.VISIBLE) {
            popupMenu?.close()
            popupMenu = WebexPopupMenu(requireContext())
            val slotLocation = IntArray(2)
            binding.newPairingOptions.audioOptionInfo.getLocationInWindow(slotLocation)
            // Anchor the menu at the horizontal centre of the audio option.
            popupMenu?.showInterstitialMenu(
                v,
                itemList,
                slotLocation[0] + (v.width / 2),
                slotLocation[1],
                0
            )
        }
    }

    private fun webexMenuClickAction(audioMenuOption: InterstitialAudioMenuOption) {
        popupMenu?.close()

        // When the view model rejects the selection it returns false, and the source and UI stay
        // as they were.
        val result =
            callingInterstitialViewModel.setInterstitialAudioSelectionType(audioMenuOption)
        if (!result) return

        selectedCallSource = when (audioMenuOption) {
            InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
            InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
            InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
            else -> CallSource.PHONE
        }
        if (audioMenuOption == InterstitialAudioMenuOption.CallMe) {
            // Picking CallMe opens number collection right away; the chosen number comes back
            // through the saved_number fragment-result listeners.
            showPstnNewCollectCallMeNumberView()
        }
        updateNewUI()
    }

    private fun selectAudioMuteOption() {
        TeamsLogger.info("Calling", "selectAudioMuteOption()")
        // With microphone permission, the toggle goes to the view model and the next button update
        // shows a toast. Without it, RECORD_AUDIO is requested, and handlePermissionResult unmutes
        // on a grant only if the button was muted.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            callingInterstitialViewModel.setAudioMuteSelected()
            needShowAudioMuteToast = true
        } else {
            val hasRequestedPermission = settings.hasRequestPermissionForAudio
            val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.RECORD_AUDIO)
            TeamsLogger.info("Calling", "selectAudioMuteOption(), hasRequestedPermission=$hasRequestedPermission, shouldShowRationale = $shouldShow")
            requestPermissions(PermissionRequest.RECORD_AUDIO)
        }
    }

    private fun selectVideoMuteOption() {
        TeamsLogger.info("Calling", "selectVideoMuteOption()")
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            callingInterstitialViewModel.setVideoMuteSelected()
            needShowVideoMuteToast = true
        } else {
            val hasRequestedPermission = settings.hasRequestPermissionForCamera
            val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)
            TeamsLogger.info("Calling", "selectVideoMuteOption(), hasRequestedPermission=$hasRequestedPermission, shouldShowRationale = $shouldShow")
            requestPermissions(PermissionRequest.CAMERA)
        }
    }

    private fun disconnectPairedDevice() {
        TeamsLogger.info("Calling", "disconnectPairedDevice()")
        // The source is set to PHONE before the disconnect, so updateNewUI leaves room-system mode
        // even before the selected-device observer fires again.
        selectedCallSource = CallSource.PHONE
        callingInterstitialViewModel.disconnectCloudberryDevice()
    }

    private fun enabledPairingDevice() {
        // The one-time microphone explainer shows when it has not been shown and the microphone
        // permission is missing. The shown flag is stored whatever the user taps.
        if (!settingsViewModel.isMicrophonePermissionTipShown && !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            WebexAlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(R.string.device_microphone_title)
                .setMessage(R.string.device_using_microphone)
                .setPositiveButton(R.string.device_microphone_positive_btn_string) { _: DialogInterface, _: Int ->
                    requireProximityPermission()
                }
                .setNegativeButton(R.string.device_microphone_negative_btn_string, null)
                .create()
                .show()
            settingsViewModel.setMicrophonePermissionTipShown(true)
        } else {
            // In guest mode with guest pairing allowed, proximity pairing starts or the microphone
            // is requested. The code then still opens the device router.
            if (mobileSettingsViewModel.isGuestMode()) {
                if (deviceRouter.isDevicePairingForGuestModeEnabled()) {
                    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                        requireProximityPermission()
                    } else {
                        pairingManager.startProximityPairing()
                    }
                }
            }
            // Tablets get the device router as a dialog on the activity's fragment manager; phones
            // navigate to it with "Interstitial" as the source.
            if (OSUtils.isTabletDevice()) {
                (context as FragmentActivity?)?.supportFragmentManager?.let { fragmentManager ->
                    DeviceRouterFragment.newInstance()
                        .show(fragmentManager, "DeviceDialogFragment")
                }
            } else {
                findNavController().navigateOrCatch(context, MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToDeviceRouterFragment("Interstitial"))
            }
        }
    }

    private fun requireProximityPermission() {
        TeamsLogger.debug("Pairing", "isProximityEnabled: " + pairingManager.isProximityEnabled())
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            // This request passes no callback, so its result does not go through
            // handlePermissionResult.
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO)
        } else {
            if (pairingManager.isProximityEnabled()) {
                pairingManager.startProximityPairing()
            }
        }
    }

    private fun swapCamera() {
        callingInterstitialViewModel.swapCamera()
    }

    /**
     * Each flag produces at most one toast and is then cleared. For audio, Off gives the unmute
     * text and On the mute text; video picks between its two strings the same way.
     */
    private fun showMuteToast(controlButtons: List<InterstitialCallControlButton>) {
        for (controlButton in controlButtons) {
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleAudio -> {
                    if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowAudioMuteToast) {
                            val toast = resources.getString(R.string.audio_unmute_toast)
                            showToast(toast)
                            needShowAudioMuteToast = false
                        }
                    } else {
                        if (needShowAudioMuteToast) {
                            val toast = resources.getString(R.string.audio_mute_toast)
                            showToast(toast)
                            needShowAudioMuteToast = false
                        }
                    }
                }
                InterstitialCallControlOption.ToggleVideo -> {
                    if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowVideoMuteToast) {
                            val toast = resources.getString(R.string.video_mute_button)
                            showToast(toast)
                            needShowVideoMuteToast = false
                        }
                    } else {
                        if (needShowVideoMuteToast) {
                            val toast = resources.getString(R.string.video_unmute_button)
                            showToast(toast)
                            needShowVideoMuteToast = false
                        }
                    }
                }
                else -> {
                    TeamsLogger.info(
                        "Calling",
                        "controlButton.buttonControlType = " + controlButton.buttonControlType
                    )
                }
            }
        }
    }

    private fun showToast(toast: String) {
        // An SI interpreter with video live gets no control toast at all. Otherwise the
        // interpretation note is dismissed first so the two don't overlap.
        if (callingInterstitialViewModel.interpreterType == InterpreterType.SIInterpreter && callingInterstitialViewModel.videoButtonOn) {
            binding.controlToast.visibility = View.GONE
            return
        } else {
            binding.controlToast.visibility = View.VISIBLE
        }
        hideInterpreterNoteHandler.removeCallbacksAndMessages(null)
        interpretationPop?.dismiss()

        binding.controlToast.text = toast
        AccessibilityUtil.announceForAccessibilityCompat(binding.controlToast, toast)
        hideControlToastHandler.removeCallbacksAndMessages(null)
        // Any earlier hide is cancelled first, so every new toast gets the full 5000 ms before it
        // is hidden.
        hideControlToastHandler.postDelayed({ binding.controlToast.visibility = View.GONE }, 5000)
    }

    /**
     * CALL_ME with no valid number shows a toast and opens number collection instead of joining.
     * Sources without a branch, such as ROOM_SYSTEM or null, skip the view-model join and go
     * straight to navigate with the existing callId.
     */
    private fun joinCall(selectedCallSource: CallSource?) {
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            showPstnNewCollectCallMeNumberView()
            return
        }
        when (selectedCallSource) {
            CallSource.CALL_IN -> {
                callingInterstitialViewModel.setInterstitialAudioSelectionType(
                    InterstitialAudioMenuOption.CallIn
                )
                callId = callingInterstitialViewModel.joinCall(
                    JoinCallAudioType.Pstn,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            CallSource.CALL_ME -> {
                // Pushes the number to the view model again just before joining, so the number
                // entered on this page is the one dialled.
                callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
                callingInterstitialViewModel.setInterstitialAudioSelectionType(
                    InterstitialAudioMenuOption.CallMe
                )
                callId = callingInterstitialViewModel.joinCall(
                    JoinCallAudioType.Pstn,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            // The PHONE source is "Use computer for audio" too, so it joins the same way.
            CallSource.JOIN_BY_COMPUTER, CallSource.PHONE -> {
                // Audio uses the current device only when microphone permission is granted;
                // otherwise the call joins with NoAudio and video still sends and receives.
                val audioType =
                    if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                        callingInterstitialViewModel.setCallUsingLocalDevice()
                        JoinCallAudioType.CurrentDevice
                    } else {
                        JoinCallAudioType.NoAudio
                    }
                callingInterstitialViewModel.setInterstitialAudioSelectionType(
                    InterstitialAudioMenuOption.UseComputerForAudio
                )
                callId = callingInterstitialViewModel.joinCall(
                    audioType,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            CallSource.PHONE_VIDEO_ONLY -> {
                // Returns before joining when the end-to-end-encryption dialog is needed; the
                // dialog's button disconnects the paired device.
                if (callingInterstitialViewModel.needShowNotSupportE2EEDialog()) {
                    showNotSupportE2EEDialog()
                    return
                }
                callId = callingInterstitialViewModel.joinCall(
                    JoinCallAudioType.CurrentDevice,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            else -> Unit
        }
        navigate(selectedCallSource)
    }

    /**
     * Does nothing unless CALL_ME is selected. With the internal number UI it opens call-me
     * settings. Otherwise dual-pane screens and Chromebooks get an input or selection dialog,
     * depending on first use, and other devices navigate to the same screens.
     */
    private fun showPstnNewCollectCallMeNumberView() {
        if (selectedCallSource == CallSource.CALL_ME) {
            if (mobileSettingsViewModel.isMobileMeetingUseInternalPhoneNumberUIEnabled()) {
                with(
                    MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToCallMeSettingsFragment(
                        callId,
                        "Interstitial"
                    )
                ) {
                    navigateOrCatch(findNavController(), context, this)
                }
            } else {
                if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                    if (callingInterstitialViewModel.isFirstUseCallMe()) {
                        PSTNCallMeNumberInputFragment.newInstance(
                            callId,
                            "Interstitial"
                        )
                            .show(
                                childFragmentManager,
                                "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT"
                            )
                    } else {
                        PSTNCallMeNumberSelectionFragment.newInstance(
                            callId,
                            "Interstitial"
                        )
                            .show(
                                childFragmentManager,
                                "PSTN_CALL_ME_NUMBER_SELECTION_DIALOG_FRAGMENT"
                            )
                    }
                } else {
                    val direction = if (callingInterstitialViewModel.isFirstUseCallMe()) {
                        MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment(
                            callId,
                            "Interstitial"
                        )
                    } else {
                        MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment(
                            callId,
                            "Interstitial"
                        )
                    }
                    navigateOrCatch(findNavController(), context, direction)
                }
            }
        }
    }

    private fun addSelfVideoView() {
        // Without a call id there is nothing to render, so the preview stays as it was.
        if (callId.isEmpty()) return
        binding.selfPreviewVideo.isFullScreen = true
        binding.selfPreviewVideo.visibility = View.VISIBLE
        binding.selfPreviewVideo.isMirror = callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On
        // The preview fills the container and starts rendering the local stream for this call,
        // mirrored when the data's mirror button is On.
        binding.selfPreviewVideo.startRender(callId, MediaStreamType.Local)
        TeamsLogger.info(
            "Calling",
            "addSelfVideoView"
        )
    }

    private fun removeSelfVideoView() {
        binding.selfPreviewVideo.stopRender(callId)
        binding.selfPreviewVideo.visibility = View.GONE
        TeamsLogger.info(
            "Calling",
            "removeSelfVideoView"
        )
    }

    private fun showSelfPreviewForNewInterstitialPage(shouldShowSelfPreview: Boolean) {
        TeamsLogger.info(
            "Calling",
            "shouldShowSelfPreview: $shouldShowSelfPreview"
        )
        // Stored before the view work, so onStart can act on it even if the preview was turned off
        // later.
        needToShowSelfPreview = shouldShowSelfPreview
        if (shouldShowSelfPreview) {
            addSelfVideoView()
            binding.selfPreviewVideo.isMirror = callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On
        } else {
            removeSelfVideoView()
        }
    }

    private fun requestPermissions(code: PermissionRequest) {
        TeamsLogger.info("Calling", "requestPermissions: $code")
        // The request code delivered to the callback, not the argument, is what
        // handlePermissionResult receives.
        permissionHandler?.requestUserPermissions(code) { requestCode, _ ->
            handlePermissionResult(requestCode)
        }
    }

    /**
     * The outcome is re-checked through permissionsHelperV2, not read from the callback.
     * VIDEO_CALL joins only when isJoinCall is set, while AUDIO_CALL joins on any grant.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        val hasAllPermissions = permissionsHelperV2.hasAllPermissions(requestCode)
        TeamsLogger.info(
            "Calling",
            "handlePermissionResult with $requestCode, hasAllPermissions:$hasAllPermissions"
        )
        when (requestCode) {
            PermissionRequest.VIDEO_CALL -> {
                if (hasAllPermissions) {
                    if (isJoinCall) {
                        joinCall(selectedCallSource)
                    }
                } else {
                    if (isJoinCall) {
                        sendISFailedEvent(requestCode)
                    }
                    shouldShowSettingDialog(false)
                }
            }

            PermissionRequest.AUDIO_CALL -> {
                if (hasAllPermissions) {
                    joinCall(selectedCallSource)
                } else {
                    if (isJoinCall) {
                        sendISFailedEvent(requestCode)
                    }
                    shouldShowSettingDialog(true)
                }
            }

            PermissionRequest.CAMERA -> {
                if (hasAllPermissions) {
                    // After a camera grant, a muted video button is toggled on with a toast;
                    // otherwise the buttons are redrawn so the preview can appear.
                    if (isVideoButtonMuted()) {
                        callingInterstitialViewModel.setVideoMuteSelected()
                        needShowVideoMuteToast = true
                    } else {
                        callingInterstitialData?.interstitialCallControlButtons?.let {
                            updateButtons(
                                it
                            )
                        }
                    }
                } else {
                    if (isJoinCall) {
                        sendISFailedEvent(requestCode)
                    }
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_camera_denied
                    )
                }
                // Set after every camera result, granted or not. The audio flag further down is
                // set only on the granted, unmuted path.
                settings.hasRequestPermissionForCamera = true
            }

            PermissionRequest.RECORD_AUDIO -> {
                if (hasAllPermissions) {
                    if (isAudioButtonMuted()) {
                        callingInterstitialViewModel.setAudioMuteSelected()
                        needShowAudioMuteToast = true
                    } else {
                        settings.hasRequestPermissionForAudio = true
                        callingInterstitialData?.interstitialCallControlButtons?.let {
                            updateButtons(it)
                        }
                    }
                } else {
                    if (isJoinCall) {
                        sendISFailedEvent(requestCode)
                    }
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_micro_speaker_denied
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Names every permission in the group that is still denied, separated by spaces; for example
     * "missing permission: android.permission.CAMERA ". Without a context only the prefix is sent.
     */
    private fun sendISFailedEvent(requestCode: PermissionRequest) {
        var result = "missing permission: "
        for (permission in requestCode.permissionList) {
            context?.let { context ->
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    result += "$permission "
                }
            }
        }
        callingInterstitialViewModel.onMobileJoinMeetingLackOfPermission(result)
    }

    private fun shouldShowSettingDialog(isAudioOnly: Boolean) {
        /**
         * Only the first missing permission gets a settings dialog.
         */
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA) && isAudioOnly.not()) {
            TeamsLogger.debug(
                "Calling",
                "Camera permission denied"
            )
            showGoToSettingsDialog(
                activity,
                R.string.interstitial_page_permissions_description_camera_denied
            )
        } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            TeamsLogger.debug(
                "Calling",
                "Microphone permission denied"
            )
            showGoToSettingsDialog(
                activity,
                R.string.interstitial_page_permissions_description_micro_speaker_denied
            )
        } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
            TeamsLogger.debug(
                "Calling",
                "Phone permission denied"
            )
            showGoToSettingsDialog(
                activity,
                R.string.call_page_permissions_description_phone_denied
            )
        } else if (hasAndroid12() &&
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.BLUETOOTH)
        ) {
            TeamsLogger.debug(
                "Calling",
                "Bluetooth permission denied"
            )
            showGoToSettingsDialog(
                activity,
                R.string.call_page_permissions_description_bluetooth_deined
            )
        }
    }

    /**
     * The dialog appears only when the activity is a BaseActivity; otherwise nothing is shown.
     */
    private fun showGoToSettingsDialog(activity: Activity?, messageRes: Int) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(
            ResUtils.resToString(messageRes)
        )
    }

    /**
     * A paired room system is the only case this treats as paired; it decides whether the avatar
     * may be shown.
     */
    private fun isPairedWithDevice() = selectedCallSource == CallSource.ROOM_SYSTEM

    /**
     * Only CALL_ME is checked; every other source, null included, counts as valid.
     */
    private fun isInvalidCallMeConfig(): Boolean =
        selectedCallSource == CallSource.CALL_ME && !PSTNUtils.isAValidNumber(
            pstnCallMeNumber
        )

    /**
     * Boolean overload used for assistant and login-host joins. The invalid-number case only shows
     * a toast here and does not open number collection. The audio selection and local-device flag
     * are applied before the E2EE check.
     */
    private fun joinCall(isAudioOnly: Boolean) {
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            return
        }
        setAudioSelectionIfNeed()
        setUsingLocalDeviceIfNeed()
        // Call-in and call-me both count as phone audio; every other source is sent as false.
        val isAudioCall =
            selectedCallSource == CallSource.CALL_ME || selectedCallSource == CallSource.CALL_IN
        if (callingInterstitialViewModel.needShowNotSupportE2EEDialog()) {
            showNotSupportE2EEDialog()
            return
        }
        callId = callingInterstitialViewModel.joinCall(
            isAudioOnly,
            isAudioCall,
            callOrigin
        )
        navigate(selectedCallSource)
    }

    /**
     * The only button disconnects the paired device; the user then has to press join again.
     */
    private fun showNotSupportE2EEDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.not_support_e2ee_dialog_message)
            .setTitle(R.string.not_support_e2ee_dialog_title)
            .setPositiveButton(R.string.disconnect_device) { _, _ ->
                disconnectPairedDevice()
            }
            .create()
            .show()
    }

    private fun navigate(selectedCallSource: CallSource?) {
        // An empty or non-UUID callId, such as one left empty by a failed join, keeps the user on
        // this page.
        if (isValidUuid(callId)) {
            when (selectedCallSource) {
                // Both branches end in navigateToInCallUI, since navigateToPstnCallMeUI just
                // delegates to it.
                CallSource.CALL_ME -> navigateToPstnCallMeUI()
                else -> navigateToInCallUI()
            }
        }
    }

    private fun setUsingLocalDeviceIfNeed() {
        // Video-only and computer-audio sources both mark the call as using this device; the other
        // sources leave the flag alone.
        if (selectedCallSource == CallSource.PHONE_VIDEO_ONLY ||
            selectedCallSource == CallSource.PHONE
        ) {
            callingInterstitialViewModel.setCallUsingLocalDevice()
        }
    }

    /**
     * Sets the audio selection in the view model from the selected call source, if it maps to an option
     */
    private fun setAudioSelectionIfNeed() {
        val audioMenuOption = when (selectedCallSource) {
            CallSource.CALL_IN -> InterstitialAudioMenuOption.CallIn
            CallSource.CALL_ME -> InterstitialAudioMenuOption.CallMe
            CallSource.PHONE -> InterstitialAudioMenuOption.UseComputerForAudio
            CallSource.PHONE_VIDEO_ONLY -> InterstitialAudioMenuOption.DontConnectAudio
            else -> null
        }
        // ROOM_SYSTEM and null map to no option, so the view model's selection stays unchanged.
        audioMenuOption?.let { callingInterstitialViewModel.setInterstitialAudioSelectionType(it) }
    }

    /**
     * Starts InCallActivity for the current callId, then closes the pane and pops this page, so
     * back from the call does not return here.
     */
    private fun navigateToInCallUI() {
        TeamsLogger.info("Calling", "CallingInterstitialPageViewModel navigateToInCallUI")

        requireContext().let { context ->
            InCallActivity.start(context, callId)
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    private fun navigateToPstnCallMeUI() {
        navigateToInCallUI()
    }

    private fun showExistingCallDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .create().show()
    }

    /**
     * ButtonState.On is read as muted, matching how the toggles and toasts use it. No data or no
     * audio button gives false.
     */
    private fun isAudioButtonMuted(): Boolean {
        val button = callingInterstitialData
            ?.interstitialCallControlButtons
            ?.find { it.buttonControlType == InterstitialCallControlOption.ToggleAudio }
        val audioButton = button as com.daltadex.scf.commonhead.models.Button?
        return audioButton?.buttonState == ButtonState.On
    }

    /**
     * Same rule for video: On means muted, and missing data or no video button gives false.
     */
    private fun isVideoButtonMuted(): Boolean {
        val button = callingInterstitialData
            ?.interstitialCallControlButtons
            ?.find { it.buttonControlType == InterstitialCallControlOption.ToggleVideo }
        val videoButton = button as com.daltadex.scf.commonhead.models.Button?
        return videoButton?.buttonState == ButtonState.On
    }

}
