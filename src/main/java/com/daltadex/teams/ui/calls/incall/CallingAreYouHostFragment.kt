/*
 * Asks the user in a call whether they are the host or a guest of an unclaimed meeting, and moves
 * on to the screen that matches the call's display state. It gets the call's view model from
 * CallManager using the callId from the navigation arguments, then watches its call info. Each
 * time the display state changes, the fragment navigates and records the new state in
 * lastCallDisplayState. That field also decides whether Back or the toolbar Up button ends the
 * call or just leaves. The user's answer is kept in isHost and passed on to the meeting PIN
 * screen.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAreYouHostBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject

class CallingAreYouHostFragment : BaseFragment() {

    companion object {
        const val TAG = "CallingAreYouHostFragment"
    }

    private lateinit var binding: FragmentAreYouHostBinding
    private val callManager: CallManager by inject()
    private lateinit var callId: String
    /**
     * The view model is created on first access, so callId must already be assigned; reading it
     * earlier throws, because callId is lateinit.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }

    /**
     * Starts as None, so the first real display state the observer receives always counts as a
     * change.
     */
    private var lastCallDisplayState = CallDisplayState.None
    /**
     * Stays false until the user taps a button, so the PIN screen gets false if no choice was
     * made.
     */
    private var isHost = false

    /**
     * The callback is enabled from the start, and because it is tied to viewLifecycleOwner it is
     * removed when the view is destroyed.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                endCallIfNonJoinState()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAreYouHostBinding.inflate(inflater, container, false)
        subscribeUi()
        injectToolbar(inflater, binding.root)
        // Up ends the call the same way Back does, then pops the back stack, falling back to the
        // activity's back handling when there is nothing to pop.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            endCallIfNonJoinState()
            if (!findNavController().popBackStack()) {
                callActivityOnBackPressed()
            }
        }
        return viewWithTeamsToolbar
    }

    override fun onDestroyView() {
        // The reset runs only if the last observed state was HostForUnclaimedMeeting, that is, if
        // the question was still pending when the view went away.
        if (lastCallDisplayState == CallDisplayState.HostForUnclaimedMeeting) {
            callingViewModel.resetUnClaimedHostDisplayState()
        }
        super.onDestroyView()
    }

    /**
     * Only the four join states keep the call alive; any other state, for example WaitingInLobby,
     * ends it.
     */
    private fun endCallIfNonJoinState() {
        if (!isJoinDisplayState()) {
            TeamsLogger.info("Calling", "CallingAreYouHostFragment OnBackPressed, callingViewModel.endCall().")
            callingViewModel.endCall(EndCallButtonOptions.EndCall)
        }
    }

    /**
     * This is the same set of states that makes the observer pop back to callingListFragment, so
     * the two lists must stay in step.
     */
    private fun isJoinDisplayState(): Boolean {
        when (lastCallDisplayState) {
            CallDisplayState.Default,
            CallDisplayState.PairedDevice,
            CallDisplayState.MovingDevice,
            CallDisplayState.WaitingForOthers -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun subscribeUi() {
        // callId is assigned here, before the observer below touches callingViewModel for the
        // first time.
        callId = CallingAreYouHostFragmentArgs.fromBundle(requireArguments()).callId
        callingViewModel.callInfo.observe(viewLifecycleOwner) { callInfo ->
            if (callInfo != null) {
                TeamsLogger.info(TAG, "getCallInfo() ${callInfo.displayState}")
                // Repeated emissions of the same state are ignored, so the fragment never
                // navigates twice for one state.
                if (lastCallDisplayState != callInfo.displayState) {
                    when (callInfo.displayState) {
                        CallDisplayState.Default, CallDisplayState.PairedDevice, CallDisplayState.MovingDevice, CallDisplayState.WaitingForOthers -> {
                            // Passing false keeps callingListFragment on the stack and removes
                            // only the screens above it.
                            findNavController().popBackStack(R.id.callingListFragment, false)
                        }
                        CallDisplayState.WaitingInLobby -> {
                            val action = CallingAreYouHostFragmentDirections.actionCallingAreYouHostFragmentToCallingLobbyFragment(callId)
                            findNavController().navigateOrCatch(context, action)
                        }
                        CallDisplayState.WaitingForMeetingPin -> {
                            goToMeetingPinView(callId)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                    // The state is recorded even for states in the do-nothing branch, so a later
                    // return to an earlier state still counts as a change.
                    lastCallDisplayState = callInfo.displayState
                }
            }
        }

        binding.iamguest.setOnClickListener {
            areYouHost(false)
        }
        binding.iamhost.setOnClickListener {
            areYouHost(true)
        }
    }

    /**
     * The tap itself does not navigate; it only updates the view model, and any resulting display
     * state change reaches the observer.
     */
    private fun areYouHost(isHost: Boolean) {
        this.isHost = isHost
        callingViewModel.setUnclaimedMeetingUserTheHostNative(isHost)
    }

    private fun goToMeetingPinView(currentCallId: String) {
        val action =
            CallingAreYouHostFragmentDirections.actionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment(
                currentCallId,
                isHost
            )
        findNavController().navigateOrCatch(context, action)
    }
}
