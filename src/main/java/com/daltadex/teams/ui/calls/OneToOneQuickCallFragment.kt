/*
 * Shows the screen for an incoming one-to-one quick call, with a title and buttons to decline or
 * answer. Both buttons pass a bundle to
 * QuickCallNotificationManager.handleAppLaunchByQuickCallNotification. After declining, the host
 * activity finishes at once. After answering, the activity stays open and the view switches to a
 * connecting state until the manager's inactive LiveData emits true.
 */
package com.daltadex.teams.ui.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentOneToOneQuickCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.QuickCallNotificationManager

class OneToOneQuickCallFragment: Fragment() {
    private lateinit var binding: FragmentOneToOneQuickCallBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOneToOneQuickCallBinding.inflate(inflater, container, false)

        // Falls back to a localized unknown-title string when no callTitle argument was supplied.
        val title = arguments?.getString("callTitle") ?:
                getString(R.string.LS_UnknownCallTitle)
        binding.incomingCallDialogTitle.text = title

        binding.callControl.declineCallButton.setOnClickListener {
            declineCall()
        }
        binding.callControl.answerCallWithVideoButton.setOnClickListener {
            answerCall()
        }
        // Bound to viewLifecycleOwner, so the observer stops once the fragment's view is
        // destroyed.
        QuickCallNotificationManager.quickCallNotificationInactiveLiveData.observe(viewLifecycleOwner) {
            if (it) {
                TeamsLogger.debug("Calling", "dismiss quick call notification")
                activity?.finish()
            }
        }
        return binding.root
    }

    private fun declineCall() {
        TeamsLogger.debug("Calling", "decline quick call")
        QuickCallNotificationManager.handleAppLaunchByQuickCallNotification(
                requireContext(),
                QuickCallNotificationManager.createBundleForDeclineQuickCallNotifIntent()
        )
        activity?.finish()
    }

    private fun answerCall() {
        TeamsLogger.debug("Calling", "answer quick call")
        QuickCallNotificationManager.handleAppLaunchByQuickCallNotification(
                requireContext(),
                QuickCallNotificationManager.createBundleForAnswerQuickCallNotifIntent()
        )
        // The activity is not finished here; it closes when the inactive LiveData emits true.
        updateConnectingState()
    }

    private fun updateConnectingState() {
        // Hiding the control bar stops decline or answer from being pressed again while the call
        // connects.
        binding.callControl.incomingCallControlBar.visibility = View.GONE
        binding.callConnecting.visibility = View.VISIBLE
        binding.connectingIndicator.connectingText.text = getString(R.string.LS_Connecting)
    }
}
