/*
 * Sends the self-directed journey entry point on to the landing screen that matches the view
 * model's landing type. onCreateView only inflates the layout. onViewCreated reads the
 * journeyLanding argument and, for a message, call or meeting journey, sends choose-journey
 * telemetry and navigates to that journey's landing screen. Any other type, or a false argument,
 * only logs a warning and leaves this screen shown.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.teams.databinding.FragmentAppJourneyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.navigateOrCatch

class SelfDirectedAppJourneyFragment: AppJourneyFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting lifecycleOwner makes the binding's observed data follow the view lifecycle
        // rather than the fragment's.
        _binding = FragmentAppJourneyBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val journeyLanding = SelfDirectedAppJourneyFragmentArgs.fromBundle(requireArguments()).journeyLanding
        if (journeyLanding) {
            // The landing type is not set here, so it must already be initialized in the view
            // model before this screen is reached.
            val landingType = selfDirectedAppJourneyViewModel.landingDetails.landingType
            TeamsLogger.info("UserGuidance", "Journey Landing screen available with type = $landingType")
            when (landingType) {
                UserGuidanceLandingType.MessageJourney -> {
                    navigateToMessageJourneyLanding()
                    // Each handled case returns right after starting navigation, so nothing else
                    // in onViewCreated runs for it.
                    return
                }
                UserGuidanceLandingType.CallJourney -> {
                    navigateToCallJourneyLanding()
                    return
                }
                UserGuidanceLandingType.MeetingJourney -> {
                    navigateToMeetingJourneyLanding()
                    return
                }
                else ->
                    TeamsLogger.warn("UserGuidance", "Unsupported Journey Landing screen found with type = $landingType")
            }
        } else {
            // Reached when journeyLanding is false; no navigation happens and the screen stays as
            // inflated.
            TeamsLogger.warn("UserGuidance", "Unsupported journey - Self-directed selection screen or Journey Landing screen not present")
        }
    }

    private fun navigateToMessageJourneyLanding() {
        // Telemetry is sent before navigation is attempted, tagged with the same type the
        // navigation targets.
        selfDirectedAppJourneyViewModel.sendChooseJourneyPageTelemetry(UserGuidanceLandingType.MessageJourney)
        navigateOrCatch(
            findNavController(),
            context,
            SelfDirectedAppJourneyFragmentDirections.actionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment(
                true,
                false
            )
        )
    }

    /**
     * Same pattern for meetings: MeetingJourney telemetry first, then the meeting landing screen
     * with the same two flags.
     */
    private fun navigateToMeetingJourneyLanding() {
        selfDirectedAppJourneyViewModel.sendChooseJourneyPageTelemetry(UserGuidanceLandingType.MeetingJourney)
        navigateOrCatch(
            findNavController(),
            context,
            SelfDirectedAppJourneyFragmentDirections.actionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment(
                true,
                false
            )
        )
    }

    /**
     * Call journeys send CallJourney telemetry, then open the calling landing screen with the same
     * flags.
     */
    private fun navigateToCallJourneyLanding() {
        selfDirectedAppJourneyViewModel.sendChooseJourneyPageTelemetry(UserGuidanceLandingType.CallJourney)
        navigateOrCatch(
            findNavController(),
            context,
            SelfDirectedAppJourneyFragmentDirections.actionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment(
                true,
                false
            )
        )
    }
}
