/*
 * Full-screen dial pad where the user enters a number or address with the on-screen keypad or the
 * soft keyboard, then places an audio or video call, calls voicemail, or chooses which device or
 * call-back number will carry the call. Taps go through dialCall, which tries a meeting join
 * first, then an external cross-launch, and otherwise hands the text to
 * DialpadViewModel.callWithInput. The returned JoinCallInfo type selects the native dialer, an
 * external app, an in-app call or the emergency sequence in handleE911CallAction. The fragment
 * keeps the input mode, the chosen call source and a pending-voicemail flag, and shares
 * launchedE911 with the view model so a later onStart can offer a VoIP retry. The window
 * soft-input mode and screen orientation are changed while the screen is shown and restored in
 * onDestroyView and onStop.
 */
package com.daltadex.teams.ui.calls.dialpad

import kotlin.jvm.internal.Ref
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.CallBackNumber
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallIntent
import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence
import com.daltadex.scf.commonhead.models.JoinCallErrorType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.containsLetters
import com.daltadex.teams.databinding.FragmentDialOutFullScreenBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ringtone.RingerManager
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.CallLaunchHelper
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.views.TintableImageButton
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.KeyHaptic
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.VoicemailUtils
import com.daltadex.teams.util.getSoftInputMode
import com.daltadex.teams.util.setSoftInputModeToAllowWindowResize
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements View.OnClickListener itself, so all twelve keypad keys share the single onClick
 * handler at the end of the class.
 */
class DialOutFullScreenFragment : BaseFragment(), View.OnClickListener {
    /**
     * Fields declared with "by inject()" are resolved lazily by Koin on first access; those
     * declared with "by viewModel()" are view models scoped to this fragment.
     */
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    internal val dialpadViewModel: DialpadViewModel by viewModel()
    private val callBackViewModel: CallBackViewModel by viewModel()
    private lateinit var binding: FragmentDialOutFullScreenBinding
    /**
     * Holds INPUT_TYPE_KEYPAD (0) or INPUT_TYPE_KEYBOARD (1). It starts on the keypad, is flipped
     * by onToggleKeypadClick, and can be replaced by the saved preference in restoreLastInput.
     */
    private var inputType = INPUT_TYPE_KEYPAD
    /**
     * Captured in onCreateView before updateInputTypeUI switches the window to pan or resize.
     * onDestroyView writes it back so the window mode does not outlive this screen.
     */
    private var prevSoftInputMode = 0
    private val coreFramework: CoreFramework by inject()
    private val ringerManager: RingerManager by inject()
    /**
     * Built on first use, which is the initialize call in onCreateView, so the helper is never
     * created before the fragment has a view.
     */
    private val joinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }
    private val settings: Settings by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Nullable because the button lives in the toolbar and is looked up only in updateToolbar,
     * which runs in onViewCreated. A LiveData emission that arrives before then skips the button
     * through the safe call.
     */
    private var voiceMailButton: TintableImageButton? = null
    private val networkConnection: NetworkConnection by inject()
    /**
     * Created and registered in onCreateView and unregistered in onDestroyView. Its
     * isEmergencyDialingAvailable decides the CS_FIRST branch and the fallback branch of
     * handleE911CallAction.
     */
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null
    /**
     * Set only when the voicemail button is tapped without AUDIO_CALL permission.
     * handlePermissionResult then dials voicemail only if this flag is set, so a grant from the
     * startup VIDEO_CALL request does not place a voicemail call on its own.
     */
    private var requestCallVoicemail = false
    /**
     * Null until the first dialpadLiveData emission. Each emission sets it from isRoomSystem, and
     * the more-options sheet overwrites it when the user picks a source.
     */
    private var selectedCallSource: CallSource? = null
    /**
     * Created enabled. It is registered against the view lifecycle in onViewCreated, so back pops
     * this navigation destination instead of running the default activity back handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialOutFullScreenBinding.inflate(inflater, container, false)
        // Must be read before updateInputTypeUI changes the mode a few lines below, otherwise the
        // mode restored later would be the fragment's own.
        prevSoftInputMode = activity?.window.getSoftInputMode()
        // Focus gives the field a cursor, and keypad taps insert at that cursor. In keypad mode
        // showSoftInputOnFocus is false, so focusing does not bring up the keyboard.
        binding.inputField.requestFocus()
        // Initialized before the observers and getDialpadData calls below, which all read state
        // from this view model.
        dialpadViewModel.initialize(OSUtils.hasCallCapability())
        // For each dialpad state this observer shows or hides the voicemail, audio and video
        // buttons and resets the call source. Voicemail stays hidden whenever
        // hasCallCapabilityOnly is true, whatever showCallVoicemail says.
        dialpadViewModel.dialpadLiveData.observe(viewLifecycleOwner) { dialpadData ->
            voiceMailButton?.visibility = if (dialpadData.showCallVoicemail && !mobileSettingsViewModel.hasCallCapabilityOnly) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.call.visibility = if (dialpadData.showJoinWithAudio) View.VISIBLE else View.GONE
            binding.videoCall.visibility =
                if (dialpadData.showJoinWithVideo) View.VISIBLE else View.GONE
            selectedCallSource = if (dialpadData.isRoomSystem) CallSource.ROOM_SYSTEM else CallSource.PHONE
        }
        // Order matters: the input mode is applied first, then initializeUI wires the listeners
        // and may prefill the numberToCall argument, and only then may the permission prompt
        // appear.
        updateInputTypeUI()
        initializeUI()
        checkCallPermissions()
        // apply registers the listener with the context before it is stored, so the field never
        // holds an unregistered instance.
        emergencyDialingServiceStateListener = EmergencyDialingServiceState()
            .apply { registerEmergencyListener( requireContext()) }
        joinMeetingHelper.initialize()
        // injectToolbar wraps the root in the toolbar; updateToolbar later finds its buttons
        // through viewWithTeamsToolbar.
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
        // Runs here rather than in onCreateView because it needs the toolbar views that
        // injectToolbar produced.
        updateToolbar()
    }

    override fun onStart() {
        super.onStart()
        // Portrait is locked only in single-pane layouts; onStop always resets the orientation to
        // UNSPECIFIED.
        if (!OSUtils.isDualPane(requireContext())) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Within this class launchedE911 is set only by navigateToNativeDialer. Coming back from
        // the native emergency dialer runs onStart again, and the user is then offered a VoIP call
        // for the same input.
        if (dialpadViewModel.launchedE911) {
            TeamsLogger.debug(
                "CallDialpad",
                "Navigate back to dialpad, show VoIP options dialog"
            )
            WebexAlertDialog.Builder(requireContext())
                .setMessage(R.string.emergency_911_call_placed_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.emergency_911_call_via_voip) { _, _ ->
                    TeamsLogger.info("CallDialpad", "making emergency call via VoIP")
                    // With no network the VoIP attempt is not made and the network-unavailable
                    // dialog appears instead.
                    if (networkConnection.isConnected()) {
                        // Positional arguments mean audioOnly = false and bypassE911 = true, so
                        // callWithInput is asked to skip the emergency handling it would otherwise
                        // apply.
                        dialCall(false, true)
                    } else {
                        presentNetworkUnavailableError()
                    }
                }.setOnDismissListener {
                    // Any dismissal, whether Cancel, the VoIP choice or a back tap, clears the
                    // flag, so the prompt appears once per native emergency launch.
                    dialpadViewModel.launchedE911 = false
                }.create().show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the enabled state on every return, because dialpad data can change while the
        // screen is hidden.
        updateCallingButtons()
    }

    override fun onPause() {
        super.onPause()
        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onDestroyView() {
        // Restores the mode captured in onCreateView; the activity may already be gone, hence the
        // safe call.
        activity?.let { activity->
            activity.window?.setSoftInputMode(prevSoftInputMode)
        }
        emergencyDialingServiceStateListener?.unregisterEmergencyListener()
        super.onDestroyView()
        // The callback is also bound to viewLifecycleOwner; removing it here detaches it
        // explicitly as the view goes away.
        onBackPressedCallback.remove()
    }

    override fun buildToolbar(): TeamsToolbar {
        // Uses the dialpad's own toolbar layout, which has its own close button in place of the
        // standard up and navigation icon.
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_dialpad)
            .withNavigateUp(false)
            .withShowNavigationIcon(false)
            .build()
    }

    private fun updateToolbar() {
        // If there is nothing to pop, for example when this is the only destination, the close
        // button falls back to the activity's back handling.
        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.close_button)!!.setOnClickListener{
            if (!findNavController().popBackStack()) {
                callActivityOnBackPressed()
            }
        }
        // Sets the label text here; updateDialingModeLabel at the end of this method decides
        // whether the label and its text view are visible.
        viewWithTeamsToolbar.findViewById<TextView>(R.id.dialing_mode_label)!!.text =
            dialpadViewModel.getDialpadData().dialingModeLabel
        viewWithTeamsToolbar.findViewById<TextView>(R.id.dialing_mode_text)!!.text =
            getString(R.string.LS_DialerDialingModeText)
        // Only one toggle is visible at a time: the dialpad button in keyboard mode and the
        // keyboard button in keypad mode. Both call the same toggle, which calls this method again
        // to swap them.
        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.dialpad_button)!!.run {
            visibility = if (inputType == INPUT_TYPE_KEYBOARD) View.VISIBLE else View.GONE
            setOnClickListener { onToggleKeypadClick() }
        }
        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.keyboard_button)!!.run {
            visibility = if (inputType == INPUT_TYPE_KEYPAD) View.VISIBLE else View.GONE
            setOnClickListener { onToggleKeypadClick() }
        }
        // Looked up again on every updateToolbar call, including each toggle, so the field always
        // points at the current toolbar's button.
        voiceMailButton = viewWithTeamsToolbar.findViewById(R.id.voicemail_button)
        voiceMailButton?.visibility =
            if (dialpadViewModel.getDialpadData().showCallVoicemail && !mobileSettingsViewModel.hasCallCapabilityOnly) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Without AUDIO_CALL permission the tap only sets the pending flag and requests
        // permission; the voicemail call then comes from handlePermissionResult.
        voiceMailButton?.setOnClickListener {
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
                TeamsLogger.info("PermissionsTAG", "requesting call voicemail permissions")
                requestCallVoicemail = true
                permissionHandler?.requestUserPermissions(
                    PermissionRequest.AUDIO_CALL
                ) { requestCode, _ ->
                    handlePermissionResult(requestCode)
                }
            } else {
                callVoicemail()
            }
        }

        updateDialingModeLabel()
    }

    /**
     * Keypad mode shows the pad and delete key, stops focus from opening the soft keyboard, pans
     * the window and hides the keyboard. Keyboard mode does the reverse and lets the window
     * resize. Both end by refreshing the call buttons' enabled state.
     */
    private fun updateInputTypeUI() {
        if (inputType == INPUT_TYPE_KEYPAD) {
            binding.dialpadContainer.visibility = View.VISIBLE
            binding.deleteDigit.visibility = View.VISIBLE
            binding.inputField.setShowSoftInputOnFocus(false)
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
        } else {
            binding.dialpadContainer.visibility = View.GONE
            binding.deleteDigit.visibility = View.GONE
            binding.inputField.setShowSoftInputOnFocus(true)
            activity?.window?.setSoftInputModeToAllowWindowResize()
            UIUtils.showSoftKeyboard(requireContext(), binding.inputField)
        }
        updateCallingButtons()
    }

    /**
     * The listener stored here is overwritten with a fresh instance each time onCreateView runs,
     * so a value set before the view is created does not stay.
     */
    fun setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener: IEmergencyDialingServiceState) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
    }

    private fun initializeUI() {
        // With no selection it deletes the character before the cursor: "1234" with the cursor at
        // 3 becomes "124". A selection from 1 to 3 deletes that range and gives "14". With the
        // cursor at 0 and no selection, delete(0, 0) changes nothing, but the haptic still fires.
        binding.deleteDigit.setOnClickListener {
            val start = binding.inputField.selectionStart
            val end = binding.inputField.selectionEnd
            if (start == end && start > 0) {
                binding.inputField.text?.delete(start - 1, start)
            } else {
                binding.inputField.text?.delete(start, end)
            }
            with(KeyHaptic) { this@DialOutFullScreenFragment.dialPadVibration() }
        }

        // Clearing the text fires the TextWatcher, so the button states update as for any other
        // edit.
        binding.deleteDigit.setOnLongClickListener {
            binding.inputField.setText("")
            true
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, passing the current text to getDialpadData, so video
            // visibility and button enablement follow what has been typed.
            override fun afterTextChanged(editable: Editable?) {
                binding.videoCall.visibility = if (dialpadViewModel.getDialpadData(getInputTextString()).showJoinWithVideo) View.VISIBLE else View.GONE
                updateCallingButtons()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // The audio button passes audioOnly = true and the video button passes false; both go
        // through dialCall's empty-input and meeting checks.
        binding.call.setOnClickListener { dialCall(true) }

        binding.videoCall.setOnClickListener{ dialCall(false) }

        binding.moreOptions.setOnClickListener { showMoreOptions() }

        // Reads the caller-ID strings from getDialpadData() at emission time and hands them to a
        // Compose view hosted in binding.callerid.
        dialpadViewModel.dialpadLiveData.observe(viewLifecycleOwner) { dialpadData ->
            if (dialpadData.isCallerIdSelectionEnabled) {
                val callerIdData = CallerIdData().apply {
                    callerIdShortcutTitle = dialpadViewModel.getDialpadData().callerIdShortcutTitle
                    callerIdShortcutSubtitle = dialpadViewModel.getDialpadData().callerIdShortcutSubtitle
                    callerIdShortcutAccessibilityString =
                        dialpadViewModel.getDialpadData().callerIdShortcutAccessibilityString
                    a11yLabelChangeCallerId =
                        dialpadViewModel.getDialpadData().callerIdShortcutA11yLabelChangeCallerId
                }

                binding.callerid.apply {
                    visibility = View.VISIBLE
                    setContent {
                        ThemedCallerIdContent(this@DialOutFullScreenFragment, callerIdData)()
                    }
                }
            }
        }

        // Checked once during setup, not on LiveData updates. The outgoing-caller-mode button is
        // shown only when caller-ID selection is off, so the two never compete for
        // binding.callerid at this point.
        if (dialpadViewModel.getDialpadData().isOutgoingCallerModeEnabled && !dialpadViewModel.getDialpadData().isCallerIdSelectionEnabled) {
            binding.callerid.apply {
                visibility = View.VISIBLE
                setContent {
                    val outgoingCallerModeLabel = dialpadViewModel.getDialpadData().outgoingCallerModeLabel
                    WebexTeamsTheme(themeType = toolkitThemeType) {
                        // GhostAccentButtonContent takes a Ref.ObjectRef<String> holder, so the
                        // label is placed in one before the call.
                        GhostAccentButtonContent(
                            Ref.ObjectRef<String>().apply { element = outgoingCallerModeLabel },
                            this@DialOutFullScreenFragment
                        )()
                    }
                }
            }
        }

        // A numberToCall navigation argument prefills the field; setText fires the TextWatcher,
        // which refreshes the buttons.
        arguments?.let {
            val fragmentArgs = DialOutFullScreenFragmentArgs.fromBundle(it)
            val numberToCall = fragmentArgs.numberToCall
            if (numberToCall != null) {
                binding.inputField.setText(numberToCall, TextView.BufferType.EDITABLE)
            }
        }

        // The device text is set once now and again whenever either the dialpad or the call-back
        // LiveData emits, since it depends on both.
        setupKeypadDigits()
        updateDeviceOption()
        dialpadViewModel.dialpadLiveData.observe(viewLifecycleOwner) {
            updateDeviceOption()
        }
        callBackViewModel.callBackInfoLiveData.observe(viewLifecycleOwner) {
            updateDeviceOption()
        }
    }

    /**
     * Prefers the text for the selected call-back number. When getText yields an empty string, the
     * current device's display name is shown instead.
     */
    private fun updateDeviceOption() {
        val selectedCallBackNumber = callBackViewModel.getCallBackInfo().selectedCallBackNumber
        val rightContentText = callBackViewModel.getText(selectedCallBackNumber)
        binding.deviceOptionTextView.text = rightContentText.ifEmpty { dialpadViewModel.getDialpadData().deviceDisplayName }
    }

    /**
     * Both toolbar views are shown only when preferred dialing mode is enabled; otherwise both are
     * hidden together.
     */
    private fun updateDialingModeLabel() {
        val dialingModeLabel = viewWithTeamsToolbar.findViewById<TextView>(R.id.dialing_mode_label)!!
        val dialingModeText = viewWithTeamsToolbar.findViewById<TextView>(R.id.dialing_mode_text)!!
        if (dialpadViewModel.getDialpadData().isPreferredDialingModeEnabled) {
            dialingModeLabel.apply {
                visibility = View.VISIBLE
                text = dialpadViewModel.getDialpadData().dialingModeLabel
            }
            dialingModeText.visibility = View.VISIBLE
        } else {
            dialingModeLabel.visibility = View.GONE
            dialingModeText.visibility = View.GONE
        }
    }

    /**
     * Acts only on a VIDEO_CALL or AUDIO_CALL grant. The pending voicemail request is consumed
     * once, and cleared after the call.
     */
    internal fun handlePermissionResult(requestCode: PermissionRequest) {
        // Re-checks hasAllPermissions for the reported request, so the code acts only when every
        // permission of that group is held.
        if ((requestCode == PermissionRequest.VIDEO_CALL || requestCode == PermissionRequest.AUDIO_CALL) && permissionsHelperV2.hasAllPermissions(
                requestCode
            )
        ) {
            TeamsLogger.info("PermissionsTAG", "all call permissions granted")
            if (requestCallVoicemail) {
                callVoicemail()
                requestCallVoicemail = false
            }
        }
    }

    /**
     * When the paired device cannot call voicemail, confirming the alert switches to the local
     * device and retries with the same bypass flag; Cancel leaves the state unchanged. Otherwise
     * the JoinCallInfo from the view model picks native dialing, a native/in-app choice, or a
     * navigate target.
     */
    private fun callVoicemail(bypassNativeDialing: Boolean = false) {
        if (!dialpadViewModel.canPairedDeviceCallVoicemail()) {
            showPairedDeviceCannotCallAlert { _, _ ->
                selectLocalDeviceForCallVoicemail()
                callVoicemail(bypassNativeDialing)
            }
            return
        }
        val joinCallInfo: JoinCallInfo = dialpadViewModel.callVoicemail(bypassNativeDialing)
        when (joinCallInfo.type) {
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(
                    requireActivity(),
                    dialpadViewModel.getInviteForVoicemail()
                ) { isUseWebex ->
                    if (isUseWebex) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        // The retry passes bypassNativeDialing = true to the view model for this
                        // voicemail request.
                        callVoicemail(bypassNativeDialing = true)
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        dialpadViewModel.sendNativaDialerTelemetry(true, CallIntent.Voicemail)
                    }
                }
            }

            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                // Dials the voicemail invite from the view model rather than the typed text, then
                // records native-dialer telemetry with CallIntent.Voicemail.
                navigateToNativeDialerWithoutVoIPSuggestion(dialpadViewModel.getInviteForVoicemail())
                dialpadViewModel.sendNativaDialerTelemetry(true, CallIntent.Voicemail)
            }

            else -> when (joinCallInfo.dialpadNavigateTarget) {
                // CallView opens the in-call screen for the returned call id; Alert shows the
                // existing-call dialog. CallInterstitial and other targets are only logged.
                CallButtonExport.CallView -> InCallActivity.start(requireContext(), joinCallInfo.callId)
                CallButtonExport.CallInterstitial ->
                    TeamsLogger.debug("CallDialpad", "do not return callInterstitial in call Voicemail.")
                CallButtonExport.Alert -> VoicemailUtils.showExistingCallDialog(requireContext())
                else ->
                    TeamsLogger.debug("CallDialpad", "the CallButtonExport is : ${joinCallInfo.dialpadNavigateTarget}")
            }
        }
    }

    /**
     * An empty field does not place a call: it reloads the last dialed number, so a second tap
     * dials it. For example, with "1234" saved, the first tap fills "1234" and the next tap calls
     * it. For non-empty input the order is meeting join, then cross-launch, then makeCall.
     */
    private fun dialCall(
        audioOnly: Boolean,
        bypassE911: Boolean = false,
        isFromSelectDevice: Boolean = false,
        bypassNativeDialing: Boolean = false,
    ) {
        val input = getInputTextString()
        if (input.isNotEmpty()) {
            when {
                joinMeetingHelper.handleJoinMeeting(input, "dialpad") ->
                    TeamsLogger.debug(
                        "Calling",
                        "handleJoinMeeting, value: $input, origin: dialpad"
                    )
                // Cross-launch is tried only when the framework flag is on and the cross-launch
                // view model accepts the text as a URL.
                coreFramework.isWebExCrossLaunchEnabled() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForUrl(
                    input) -> {
                    TeamsLogger.debug("Calling",
                        "do cross launch to join WebexMeeting from call history detail.")
                    navigateWebexMeetingApp(input)
                }
                else -> {
                    makeCall(audioOnly, input, bypassE911, isFromSelectDevice, bypassNativeDialing)
                }
            }
            // Saves the input and input mode after every non-empty attempt, including meeting
            // joins and cross-launches, whatever the outcome.
            saveLastDialNumberState()
        } else {
            restoreLastInput()
        }
    }

    /**
     * Asks callWithInput how to place the call and dispatches on JoinCallInfo.type. Types not
     * handled in the when are only logged.
     */
    private fun makeCall(
        audioOnly: Boolean,
        input: String,
        bypassE911: Boolean,
        isFromSelectDevice: Boolean,
        bypassNativeDialing: Boolean
    ) {
        val joinCallInfo: JoinCallInfo = dialpadViewModel.callWithInput(audioOnly, input, bypassE911, isFromSelectDevice, bypassNativeDialing)
        TeamsLogger.debug("CallDialpad", "joinCallInfo.type:${joinCallInfo.type}")
        when (joinCallInfo.type) {
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(
                    requireActivity(),
                    input
                ) { isUseWebex ->
                    if (isUseWebex) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        // The second positional argument is bypassE911; isFromSelectDevice keeps
                        // its default of false on this retry.
                        dialCall(
                            audioOnly,
                            bypassE911,
                            bypassNativeDialing = true
                        )
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        dialpadViewModel.sendNativaDialerTelemetry(true)
                    }
                }
            }

            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                dialpadViewModel.sendNativaDialerTelemetry(true)
                navigateToNativeDialerWithoutVoIPSuggestion()
            }

            JoinCallType.ExternalApp -> {
                val externalApp = joinCallInfo.externalAppProtocol
                // Cross-launch needs input with no letters, a non-empty protocol, and a protocol
                // the view model reports as handled. For example, "1234" with a handled protocol
                // launches the external app, while "abc" falls back to navigate.
                if (isCrossLaunchSupported(input, externalApp)) {
                    navigateExternalApp(joinCallInfo)
                } else {
                    navigate(joinCallInfo)
                }
            }

            JoinCallType.WebexTeams -> joinCallByTeams(joinCallInfo, audioOnly, input)

            JoinCallType.E911 -> handleE911CallAction(joinCallInfo, audioOnly)
            else -> {
                TeamsLogger.debug("CallDialpad", "joinCallInfo.type:${joinCallInfo.type}")
            }
        }
    }

    /**
     * Does nothing when no number was saved. Otherwise it restores the saved input mode, fills the
     * field and puts the cursor at the end.
     */
    private fun restoreLastInput() {
        val digitalKeypad = if (settings.isDigitalKeypad) INPUT_TYPE_KEYPAD else INPUT_TYPE_KEYBOARD
        val lastInput = settings.lastDialOutNumber
        lastInput?.run {
            inputType = digitalKeypad
            updateInputTypeUI()
            binding.inputField.setText(this, TextView.BufferType.EDITABLE)
            binding.inputField.setSelection(length)
        }
    }

    /**
     * The dialing sequence decides between the native dialer and in-app VoIP, with network and
     * device checks as fallbacks. Only the CS_FIRST native launch sets launchedE911, which lets
     * onStart offer VoIP afterwards.
     */
    private fun handleE911CallAction(joinCallInfo: JoinCallInfo, isAudio: Boolean) {
        val emergencyConfig = joinCallInfo.emergencyDialingSequence
        TeamsLogger.info("CallDialpad", "emergencyConfig = ${emergencyConfig.name}")
        when (emergencyConfig) {
            EmergencyDialingSequence.VOIP_ONLY -> {
                // VOIP_ONLY never uses the native dialer: it calls in-app when connected and
                // otherwise shows the VoIP-only error.
                if (networkConnection.isConnected()) {
                    joinCallByTeams(
                        joinCallInfo,
                        isAudio
                    )
                } else {
                    presentVoIPOnlyError()
                }
            }

            EmergencyDialingSequence.CS_FIRST -> {
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable == true) {
                    navigateToNativeDialer()
                } else if (networkConnection.isConnected()) {
                    joinCallByTeams(joinCallInfo, isAudio)
                } else {
                    presentCannotCallError()
                }
            }

            EmergencyDialingSequence.CS_VOIP -> {
                // CS_VOIP checks whether the package manager can dial rather than the emergency
                // listener, and launches the dialer without the later VoIP prompt.
                if (IntentUtils.deviceCanDial(activity?.packageManager)) {
                    navigateToNativeDialerWithoutVoIPSuggestion()
                } else if (networkConnection.isConnected()) {
                    joinCallByTeams(joinCallInfo, isAudio)
                } else {
                    presentCannotCallError()
                }
            }

            EmergencyDialingSequence.BLOCK -> {
                // BLOCK goes straight to joinCallByTeams with no network check; the result then
                // depends on that JoinCallInfo's error type.
                joinCallByTeams(joinCallInfo, isAudio)
            }

            else -> {
                // Fallback sequence: native dialer if emergency dialing is available; otherwise
                // the error shown depends on whether the device can place calls.
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable == true) {
                    navigateToNativeDialerWithoutVoIPSuggestion()
                } else if (OSUtils.hasCallCapability()) {
                    presentCannotCallError()
                } else {
                    presentNoCellularError()
                }
            }
        }
    }

    /**
     * Handles the error type first and navigates only when there is none. The input defaults to an
     * empty string, which the emergency path relies on.
     */
    private fun joinCallByTeams(joinCallInfo: JoinCallInfo, isAudio: Boolean, input: String = "") {
        TeamsLogger.debug("CallDialpad", "callType:${joinCallInfo.type}")
        when (joinCallInfo.joinCallErrorType) {
            JoinCallErrorType.PairedDeviceMakeCallError -> {
                showPairedDeviceCannotCallAlert { _, _ ->
                    dialCall(isAudio, isFromSelectDevice = true)
                }
            }
            JoinCallErrorType.ShowPhoneDialerOption -> {
                TeamsLogger.debug("CallDialpad", "Show phone dialer option dialog.")
                // The telemetry method is passed as a reference for the dialog to call; choosing
                // in-app redials with bypassNativeDialing = true.
                DialogHelper.showPhoneDialerOption(
                    requireActivity(),
                    input,
                    dialpadViewModel::sendNativaDialerTelemetry
                ) { isUseWebex ->
                    if (isUseWebex) {
                        TeamsLogger.debug("CallDialpad", "User choose to use Webex.")
                        dialCall(isAudio, bypassNativeDialing = true)
                    } else {
                        TeamsLogger.debug("CallDialpad", "User choose to use native phone dialer.")
                    }
                }
            }
            else -> {
                TeamsLogger.info("CallDialpad", "Call info JoinCallErrorType is ${joinCallInfo.joinCallErrorType}.")
                if (joinCallInfo.type == JoinCallType.WebexTeams) {
                    navigate(joinCallInfo)
                } else if (joinCallInfo.type == JoinCallType.E911) {
                    TeamsLogger.debug("CallDialpad", "joinCallInfo.type:${joinCallInfo.type}")
                    // An E911 type with no error redials as a non-audio-only call with bypassE911
                    // = true.
                    dialCall(false, bypassE911 = true)
                }
            }
        }
    }

    /**
     * All four error dialogs below cannot be cancelled, so OK is the only way to close them. This
     * one is shown by VOIP_ONLY without a network.
     */
    private fun presentVoIPOnlyError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_VOIP_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create().show()
    }

    /**
     * Shown when the VoIP retry offered in onStart finds no network.
     */
    private fun presentNetworkUnavailableError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_Network_Unavailable_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create().show()
    }

    /**
     * Used by CS_FIRST and CS_VOIP when neither dialing route is possible, and by the fallback
     * sequence on devices that can place calls.
     */
    private fun presentCannotCallError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_CS_Only_Error_Title)
            .setMessage(R.string.E911_CS_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create().show()
    }

    /**
     * Used only by the fallback sequence when the device has no call capability.
     */
    private fun presentNoCellularError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_CS_Only_No_Cellular_Error_title)
            .setMessage(R.string.E911_CS_Only_No_Cellular_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create().show()
    }

    /**
     * A null number means the current input is dialed. Clearing launchedE911 keeps onStart from
     * showing the VoIP retry after this launch.
     */
    private fun navigateToNativeDialerWithoutVoIPSuggestion(phoneNumber: String? = null) {
        CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(
            requireActivity(), phoneNumber ?: getInputTextString()
        )
        dialpadViewModel.launchedE911 = false
    }

    private fun selectLocalDeviceForCallVoicemail() {
        dialpadViewModel.selectLocalDeviceForCalling()
    }

    /**
     * Stores the mode as a boolean (true means keypad) together with the raw text that
     * restoreLastInput reads back.
     */
    private fun saveLastDialNumberState() {
        settings.isDigitalKeypad = (inputType == INPUT_TYPE_KEYPAD)
        settings.lastDialOutNumber = getInputTextString()
    }

    /**
     * The positive button runs the caller's retry listener; the negative button has no listener
     * and only closes the dialog.
     */
    private fun showPairedDeviceCannotCallAlert(listener: DialogInterface.OnClickListener) {
        WebexAlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(R.string.cloud_device_make_call_error)
            .setMessage(R.string.cloud_device_make_call_error_detail)
            .setPositiveButton(R.string.disconnect_and_call, listener)
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    /**
     * Lists one row per available device and then one row per call-back number. A device row is
     * checked only when its source is selected and no call-back number is active. Picking a source
     * drops any active call-back number and selects the matching device. Picking a call-back
     * number first moves a room-system selection back to the phone device.
     */
    private fun showMoreOptions() {
        val dialpadData = dialpadViewModel.getDialpadData()
        BottomActionSheetDialog.Builder(requireContext()).apply {
            setTitle(R.string.call_source_menu_header)
            // Captured when the sheet is built; the click handler uses this snapshot to know which
            // call-back number to disconnect.
            val rightContentText = callBackViewModel.getCallBackInfo().selectedCallBackNumber

            dialpadData.availableDevices.forEach {
                // A WebexTeams device is shown under the phone label and maps to PHONE; every
                // other device type shows its own name and maps to ROOM_SYSTEM.
                when { it.deviceType == AuxiliaryDeviceType.WebexTeams -> {
                    addItemWithRadioButton(
                        resources.getString(R.string.call_source_phone),
                        selectedCallSource == CallSource.PHONE && rightContentText.number.isEmpty(),
                        CallSource.PHONE
                    ) }else -> {
                    addItemWithRadioButton(
                        it.deviceDisplayName,
                        selectedCallSource == CallSource.ROOM_SYSTEM && rightContentText.number.isEmpty(),
                        CallSource.ROOM_SYSTEM
                    ) } }
            }

            callBackViewModel.getCallBackInfo().callBackNumbersList.forEach {
                addItemWithRadioButton(
                    callBackViewModel.getText(it),
                    rightContentText.name == it.name && rightContentText.number == it.number,
                    it,
                )
            }

            setOnItemPayloadClickListener { _: Int, data: Any ->
                if (data is CallSource) { selectedCallSource = data
                    if (rightContentText.number.isNotEmpty()) {
                        callBackViewModel.disconnectCallBackNumber(rightContentText)
                    }
                    dialpadData.availableDevices.forEach {
                        when {
                            // Only WebexTeams devices answer to PHONE, and only the types accepted
                            // by isRoomSystem answer to ROOM_SYSTEM; other device types are never
                            // selected here.
                            it.deviceType == AuxiliaryDeviceType.WebexTeams && selectedCallSource == CallSource.PHONE -> {
                                dialpadViewModel.setSelectedDevice(deviceId = it.deviceId)
                            }
                            isRoomSystem(it) && selectedCallSource == CallSource.ROOM_SYSTEM -> {
                                dialpadViewModel.setSelectedDevice(deviceId = it.deviceId)
                            }
                        }
                    }
                } else if (data is CallBackNumber) { if (dialpadData.isRoomSystem) {
                    val phoneDevice = dialpadData.availableDevices.firstOrNull {
                        it.deviceType == AuxiliaryDeviceType.WebexTeams
                    }
                    phoneDevice?.let { dialpadViewModel.setSelectedDevice(deviceId = it.deviceId) }
                }
                callBackViewModel.selectCallBackNumber(data) } }
        }.show()
    }

    /**
     * Only the Cloudberry and OnPremCloudberry types count as room systems.
     */
    private fun isRoomSystem(it: AuxiliaryDevice): Boolean {
        return it.deviceType == AuxiliaryDeviceType.Cloudberry ||
                it.deviceType == AuxiliaryDeviceType.OnPremCloudberry
    }

    private fun isCrossLaunchSupported(input: String, externalApp: String): Boolean {
        return !input.containsLetters() && externalApp.isNotEmpty() &&
            dialpadViewModel.isCallLaunchProtocolHandled(requireContext(), externalApp)
    }

    /**
     * Builds the launch intent from the current text and the protocol, hides the keyboard, starts
     * the external app, then leaves this screen through the activity's back handling.
     */
    private fun navigateExternalApp(joinCallInfo: JoinCallInfo) {
        val input = getInputTextString()
        val externalApp = joinCallInfo.externalAppProtocol
        val callIntent = CallLaunchHelper.createCallLaunchIntent(input, externalApp)
        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
        binding.inputField.setShowSoftInputOnFocus(false)
        startActivitySafely(callIntent)
        callActivityOnBackPressed()
    }

    /**
     * Used only by the CS_FIRST emergency branch. Setting launchedE911 makes the next onStart
     * offer a VoIP call.
     */
    private fun navigateToNativeDialer() {
        val input = getInputTextString()
        val callIntent = IntentUtils.createNativeDialerIntent(input)
        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
        binding.inputField.setShowSoftInputOnFocus(false)
        startActivitySafely(callIntent)
        dialpadViewModel.launchedE911 = true
    }

    /**
     * Runs on every onCreateView. A grant reported here is passed to handlePermissionResult, which
     * still dials only when the voicemail flag is pending.
     */
    private fun checkCallPermissions() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            permissionHandler?.requestUserPermissions(
                PermissionRequest.VIDEO_CALL
            ) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        } else {
            TeamsLogger.debug("PermissionsTAG", "all call permissions granted")
        }
    }

    /**
     * Leaves the dialpad first, then asks the cross-launch view model to join with the typed URL
     * as a manual dial-in.
     */
    private fun navigateWebexMeetingApp(dialedText: String) {
        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
        binding.inputField.setShowSoftInputOnFocus(false)
        callActivityOnBackPressed()
        TeamsLogger.info("Calling", "do cross launch to join WebexMeeting with url, dialedText = $dialedText")
        scfWebExCrossLaunchViewModel.joinWebexMeetingWithUrl(dialedText, WebexMeetingEntryPoint.ManualDialIn)
    }

    /**
     * Only CallView and Alert change the UI; other targets are logged. The keyboard is suppressed
     * in every case.
     */
    private fun navigate(joinCallInfo: JoinCallInfo) {
        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
        binding.inputField.setShowSoftInputOnFocus(false)
        TeamsLogger.debug("CallDialpad", "dialpadNavigateTarget:${joinCallInfo.dialpadNavigateTarget}")
        when (joinCallInfo.dialpadNavigateTarget) {
            CallButtonExport.CallView -> {
                navigateToInCallUI(joinCallInfo.callId)
            }

            CallButtonExport.Alert -> {
                WebexAlertDialog.Builder(requireContext())
                    .setMessage(resources.getString(R.string.call_from_dialpad_fail_dialog_description))
                    .setPositiveButton(R.string.ok, null)
                    .create().show()
            }
            else -> {
                TeamsLogger.debug("CallDialpad",
                    "button export:${joinCallInfo.dialpadNavigateTarget}")
            }
        }
    }

    private fun getInputTextString(): String {
        return binding.inputField.text.toString()
    }

    /**
     * Any value other than keypad switches to keypad. The toolbar is refreshed so the right toggle
     * button shows.
     */
    private fun onToggleKeypadClick() {
        inputType = when (inputType) {
            INPUT_TYPE_KEYPAD -> INPUT_TYPE_KEYBOARD
            else -> INPUT_TYPE_KEYPAD
        }
        updateInputTypeUI()
        updateToolbar()
    }

    /**
     * Pops the dialpad after starting the call screen so the back stack no longer holds it.
     */
    private fun navigateToInCallUI(callId: String) {
        InCallActivity.start(requireContext(), callId)
        findNavController().popBackStack()
    }

    /**
     * Long-pressing 0 or star replaces the selection with that key's string resource. Returning
     * true consumes the long click, so the key's normal click does not also insert its tag.
     */
    private fun setupKeypadDigits() {
        binding.dialpad.n0.setOnLongClickListener {
            val start = binding.inputField.selectionStart
            val end = binding.inputField.selectionEnd
            binding.inputField.text?.delete(start, end)
            binding.inputField.text?.insert(
                start,
                getString(R.string.call_control_digit_0_text)
            )
            true
        }

        binding.dialpad.star.setOnLongClickListener {
            val start = binding.inputField.selectionStart
            val end = binding.inputField.selectionEnd
            binding.inputField.text?.delete(start, end)
            binding.inputField.text?.insert(
                start,
                getString(R.string.call_control_digit_asterisk_text)
            )
            true
        }

        with(binding.dialpad) {
            n0.setOnClickListener(this@DialOutFullScreenFragment)
            n1.setOnClickListener(this@DialOutFullScreenFragment)
            n2.setOnClickListener(this@DialOutFullScreenFragment)
            n3.setOnClickListener(this@DialOutFullScreenFragment)
            n4.setOnClickListener(this@DialOutFullScreenFragment)
            n5.setOnClickListener(this@DialOutFullScreenFragment)
            n6.setOnClickListener(this@DialOutFullScreenFragment)
            n7.setOnClickListener(this@DialOutFullScreenFragment)
            n8.setOnClickListener(this@DialOutFullScreenFragment)
            n9.setOnClickListener(this@DialOutFullScreenFragment)
            star.setOnClickListener(this@DialOutFullScreenFragment)
            pound.setOnClickListener(this@DialOutFullScreenFragment)
        }
    }

    /**
     * Each key carries its character in its view tag, which must be a String; views without a tag
     * are ignored. The character replaces the selection: "123" with the cursor at 1, tapping 5,
     * gives "1523". The tone is chosen by the view id.
     */
    override fun onClick(v: View?) {
        if (v != null && v.tag != null) {
            val key = v.tag as String
            val start = binding.inputField.selectionStart
            val end = binding.inputField.selectionEnd
            binding.inputField.text?.delete(start, end)
            binding.inputField.text?.insert(start, key)
            ringerManager.playKeyTone(v.id)
            with(KeyHaptic) { this@DialOutFullScreenFragment.dialPadVibration() }
        }
    }

    /**
     * An empty field keeps both buttons enabled even when isCallButtonEnabled is false, because
     * tapping with no input recalls the last number instead of calling.
     */
    private fun updateCallingButtons() {
        val input = getInputTextString()
        val dialpadData = dialpadViewModel.getDialpadData(input)
        binding.call.isEnabled = dialpadData.isCallButtonEnabled || input.isEmpty()
        binding.videoCall.isEnabled = ((dialpadData.isCallButtonEnabled || input.isEmpty()))
    }

    /**
     * Input-mode values stored in inputType; 0 is also what saveLastDialNumberState treats as
     * keypad.
     */
    companion object {
        private const val INPUT_TYPE_KEYBOARD = 1
        private const val INPUT_TYPE_KEYPAD = 0
    }
}
