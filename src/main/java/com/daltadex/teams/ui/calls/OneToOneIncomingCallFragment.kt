package com.daltadex.teams.ui.calls

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentOneToOneIncomingCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationActionBroadcastReceiverHelper
import org.koin.android.ext.android.inject

/**
 * The start destination of IncomingCallActivity's graph: shows who is calling and answers (audio or
 * video) or declines the call the way the incoming-call notification's buttons do.
 */
class OneToOneIncomingCallFragment : Fragment() {
    private lateinit var binding: FragmentOneToOneIncomingCallBinding
    private val callManager: CallManager by inject()
    private val notificationActionBroadcastReceiverHelper by lazy { NotificationActionBroadcastReceiverHelper() }
    private var callId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOneToOneIncomingCallBinding.inflate(inflater, container, false)
        callId = OneToOneIncomingCallFragmentArgs.fromBundle(requireArguments()).callId ?: ""

        // A ringing call is not yet among the app's answered calls: its title is read from the
        // core's call list, with a generic title when the core holds none.
        binding.incomingCallTitle.text = callManager.scfCallListViewModel.getCallInfo(callId)?.title?.ifEmpty { null }
            ?: getString(R.string.LS_UnknownCallTitle)

        binding.callControl.declineCallButton.setOnClickListener {
            declineCall()
        }
        binding.answerCallButton.setOnClickListener {
            answerCall(joinWithoutVideo = true)
        }
        binding.callControl.answerCallWithVideoButton.setOnClickListener {
            answerCall(joinWithoutVideo = false)
        }
        return binding.root
    }

    private fun declineCall() {
        TeamsLogger.debug("Calling", "decline incoming call, callId: $callId")
        notificationActionBroadcastReceiverHelper.handleDeclineRequest(callId, requireContext())
        activity?.finish()
    }

    /**
     * The screen's arguments carry the callId and conversationId that the notification's answer
     * intent carries; the in-call screen takes over once the call is answered.
     */
    private fun answerCall(joinWithoutVideo: Boolean) {
        TeamsLogger.debug("Calling", "answer incoming call, callId: $callId, joinWithoutVideo: $joinWithoutVideo")
        notificationActionBroadcastReceiverHelper.answerCall(
            requireContext(),
            Intent().putExtras(requireArguments()),
            joinWithoutVideo
        )
        activity?.finish()
    }
}
