/*
 * Shows a pin-entry screen for joining a meeting and moves on or leaves once the call's display
 * state changes. subscribeUi reads callId and isHost from the navigation arguments and hands them
 * to the pin view model. It then observes the pin prompt, pin results and the call's callInfo;
 * callInfo changes drive navigation back to the calling list or on to the lobby.
 * lastCallDisplayState records the most recent state, so back navigation ends the call only while
 * the call is still waiting for the pin or for the host. callId must be set before
 * callingViewModel is first read.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toEditable
import com.daltadex.teams.databinding.FragmentMeetingPinValidationBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for entering the meeting pin before joining a meeting.
 */
class CallingMeetingPinValidationFragment : BaseFragment() {
    /**
     * Inflated in onCreateView; onPause and the click listeners read it afterwards.
     */
    private lateinit var binding: FragmentMeetingPinValidationBinding
    private val callingMeetingPinValidationViewModel by viewModel<CallingMeetingPinValidationViewModel>()

    private val callManager: CallManager by inject()
    private lateinit var callId: String
    /**
     * Lazy because callId is only known once subscribeUi has parsed the arguments; reading it
     * earlier throws for the uninitialized lateinit.
     */
    private val callingViewModel by lazy { callManager.getCallViewModel(callId) }
    private var isHost = false
    private var paint: Paint? = null

    /**
     * Starts at None, so the first non-None callInfo always counts as a change. Back handling and
     * onDestroyView read it to decide whether to end the call or reset the host state.
     */
    private var lastCallDisplayState = CallDisplayState.None

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeetingPinValidationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs after inflation because it attaches listeners to views in the binding, and before
        // any other code reads callingViewModel.
        subscribeUi()
        val view = binding.root
        injectToolbar(inflater, view)
        val toolbar = getToolbarBinding()
        toolbar.toolbar.setNavigationOnClickListener {
            // Ends the call before leaving, but only in a waiting state.
            endCallIfNonJoinState()
            if (!(findNavController().popBackStack())) {
                // Falls back to the activity's back handling when the nav stack has nothing to
                // pop.
                callActivityOnBackPressed()
            }
        }
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and is
        // not added twice on recreation.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        paint = Paint()
        paint?.textSize = binding.inputField.textSize
        arguments?.let {
            // On a first show there is no saved key, so the field starts with an empty string.
            val pinEntered = it.getString(PIN_ENTERED, "")
            binding.inputField.text = pinEntered.toEditable()
        }

        binding.inputField.isFocusable = true
        binding.inputField.isFocusableInTouchMode = true
        UIUtils.showSoftKeyboard(requireContext(), binding.inputField)
    }

    override fun onStart() {
        super.onStart()
        // lock screen in portrait
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()
        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
    }

    override fun onStop() {
        super.onStop()
        // unlock screen to allow rotation
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes into the fragment's arguments rather than outState; the arguments bundle is kept
        // with the fragment's state, so onViewCreated can restore the typed pin from it.
        arguments?.putString(PIN_ENTERED, binding.inputField.text?.toString() ?: "")
    }

    /**
     * Enabled from the start. Unlike the toolbar path, it pops without falling back to the
     * activity when the stack is empty.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            endCallIfNonJoinState()
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // Leaving while still in a waiting state clears the unclaimed-host display state on the
        // call's view model.
        if (lastCallDisplayState == CallDisplayState.HostForUnclaimedMeeting ||
            lastCallDisplayState == CallDisplayState.WaitingForMeetingPin
        ) {
            callingViewModel.resetUnClaimedHostDisplayState()
        }
        super.onDestroyView()
    }

    // Ends the call only while still waiting for the pin or for the host to claim the meeting.
    private fun endCallIfNonJoinState() {
        if (isWaitingDisplayState()) {
            TeamsLogger.info("Calling", "CallingMeetingPinValidationFragment" +
                    " OnBackPressed, callingViewModel.endCall().")
            callingViewModel.endCall(EndCallButtonOptions.EndCall)
        }
    }

    private fun isWaitingDisplayState(): Boolean {
        return lastCallDisplayState == CallDisplayState.HostForUnclaimedMeeting ||
                lastCallDisplayState == CallDisplayState.WaitingForMeetingPin
    }

    private fun subscribeUi() {
        // Both values come from the same required arguments bundle; a missing bundle throws here.
        callId = CallingMeetingPinValidationFragmentArgs.fromBundle(requireArguments()).callId
        isHost = CallingMeetingPinValidationFragmentArgs.fromBundle(requireArguments()).isHost
        callingMeetingPinValidationViewModel.setCallId(callId, isHost)
        callingMeetingPinValidationViewModel.meetingPinValidationInfo.observe(viewLifecycleOwner) { meetingPinValidationInfo ->
            meetingPinValidationInfo?.let {
                TeamsLogger.info(TAG, "getMeetingPinValidationInfo pinQueryText = ${it.pinQueryText}")
                binding.enterPin.setText(it.pinQueryText.toEditable())
            }
        }

        callingMeetingPinValidationViewModel.meetingPinInfo.observe(viewLifecycleOwner) { meetingPinInfo ->
            meetingPinInfo?.let {
                TeamsLogger.info(
                    TAG,
                    "getMeetingPinValidationInfo isPinValid = ${meetingPinInfo.isPinValid}, errorText = ${meetingPinInfo.errorText}."
                )
                // A toast is shown for every non-null result, whatever the value of isPinValid, so
                // an empty errorText still shows a toast.
                Toaster.showLong(activity, meetingPinInfo.errorText)
            }
        }

        callingViewModel.callInfo.observe(viewLifecycleOwner) { callInfo ->
            callInfo?.let {
                val displayState = it.displayState
                TeamsLogger.info(TAG, "getCallInfo() $displayState, isHost = $isHost")

                // Only a change of state acts. For example, None to WaitingInLobby navigates once,
                // and a repeated WaitingInLobby emission does nothing.
                if (lastCallDisplayState != callInfo.displayState) {
                    when (callInfo.displayState) {
                        CallDisplayState.Default,
                        CallDisplayState.PairedDevice,
                        CallDisplayState.MovingDevice ->
                        findNavController().popBackStack(R.id.callingListFragment, false)

                        CallDisplayState.WaitingForOthers -> {
                            findNavController().popBackStack(R.id.callingListFragment, false)
                        }

                        CallDisplayState.WaitingInLobby -> {
                            val direction = CallingMeetingPinValidationFragmentDirections
                                .actionCallingMeetingPinValidationToCallingLobbyFragment(callId)
                            findNavController().navigateOrCatch(context, direction)
                        }

                        CallDisplayState.HostForUnclaimedMeeting,
                        CallDisplayState.WaitingForMeetingPin -> {
                            // Should not get those state.
                            TeamsLogger.warn(
                                TAG,
                                "should not get this state, getCallInfo() ${callInfo.displayState}"
                            )
                        }
                        else -> { /* Do nothing */ }
                    }
                    lastCallDisplayState = callInfo.displayState
                }
            }
        }

        binding.deleteDigit.setOnClickListener {
            val input = binding.inputField.text.toString()
            if (input.isEmpty()) {
                return@setOnClickListener
            }
            // Drops the last character and puts the cursor at the end: "1234" becomes "123" with
            // the selection at 3. An empty field is left unchanged.
            val fontInput = input.substring(0, input.length - 1)
            binding.inputField.setText(fontInput)
            binding.inputField.setSelection(fontInput.length)
        }

        binding.collectPin.setOnClickListener {
            // The button and the keyboard's Done action submit the same field text to the pin view
            // model.
            callingMeetingPinValidationViewModel.enterMeetingPin(binding.inputField.text.toString())
        }

        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callingMeetingPinValidationViewModel.enterMeetingPin(binding.inputField.text.toString())
                // Returning true consumes Done; other actions return false and fall through to
                // default handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    companion object {
        const val TAG = "CallingMeetingPinValidationFragment"
        /**
         * The same key is used when saving the typed pin in onSaveInstanceState and restoring it
         * in onViewCreated.
         */
        private const val PIN_ENTERED = "PIN_ENTERED"
    }
}
