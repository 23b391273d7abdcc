/*
 * Shows the calling landing screen and picks its landing type from two navigation arguments. Both
 * buttons share one lambda that records Complete, unless back was pressed, and then navigates to
 * the call pages. Back branches on the landing type held by the view model at press time. For
 * CallJourney it returns to the self-directed journey fragment and records no outcome. For any
 * other type it records Dismiss and reuses the same lambda, whose Complete step the pressedBack
 * flag then suppresses.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.teams.R
import com.daltadex.teams.util.resolveAttribute
import com.daltadex.teams.databinding.FragmentAppJourneyLandingScreenBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.navigateOrCatch

class CallingLandingScreenFragment : AppJourneyLandingScreenFragment() {

    /**
     * Set before the branch, so it is also true on the CallJourney path, where no outcome is
     * recorded.
     */
    private var pressedBack = false

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                pressedBack = true
                val landingType = selfDirectedAppJourneyViewModel.landingDetails.landingType
                // CallJourney goes back into the self-directed journey, passing true to the
                // action, and finishGuidance is not called on this path.
                if (landingType == UserGuidanceLandingType.CallJourney) {
                    TeamsLogger.debug("UserGuidance", "Navigating to self-directed app journey")
                    findNavController().navigateOrCatch(
                        context,
                        CallingLandingScreenFragmentDirections
                            .actionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(true)
                    )
                } else {
                    // Dismiss is recorded first; because pressedBack is already true,
                    // navigateToCallPagesFragment then skips Complete, so one outcome is recorded
                    // per back press.
                    selfDirectedAppJourneyViewModel.finishGuidance(
                        landingType,
                        UserGuidanceUIAction.Dismiss
                    )
                    TeamsLogger.debug("UserGuidance", "Navigating to CallPagesFragment")
                    navigateToCallPagesFragment()
                }
            }
        }

    /**
     * Shared by the main and action buttons, so both record the same outcome and go to the same
     * destination.
     */
    private val navigateToCallPagesFragment: () -> Unit = {
        if (pressedBack.not()) {
            selfDirectedAppJourneyViewModel.finishGuidance(
                selfDirectedAppJourneyViewModel.landingDetails.landingType,
                UserGuidanceUIAction.Complete
            )
        }

        TeamsLogger.debug("UserGuidance", "Navigating to CallPagesFragment")
        findNavController().navigateOrCatch(
            context,
            CallingLandingScreenFragmentDirections.actionCallingLandingScreenFragmentToCallPagesFragment()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppJourneyLandingScreenBinding.inflate(inflater, container, false)

        illustrationBackgroundColorRes =
            requireContext().resolveAttribute(R.attr.background_secondary)

        // Both flags come from the same arguments bundle; requireArguments throws if the fragment
        // was created without one.
        val journeyLanding = CallingLandingScreenFragmentArgs.fromBundle(requireArguments()).journeyLanding
        val softLanding = CallingLandingScreenFragmentArgs.fromBundle(requireArguments()).softLanding

        // journeyLanding takes precedence: with both flags true the type is CallJourney, and with
        // both false no landing type is set here.
        if(journeyLanding) {
            selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.CallJourney)
        } else if (softLanding){
            selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.CallLanding)
        }

        // The same lambda instance is passed twice, so the two buttons behave the same.
        initializeUI(
            illustrationDrawable = R.raw.calling,
            screenButtonOnClick = navigateToCallPagesFragment,
            screenActionButtonOnClick = navigateToCallPagesFragment,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onResume() {
        super.onResume()
        // Sends focus to the title immediately on each resume, moving accessibility focus to the
        // heading.
        binding.appJourneyLandingScreenTitle.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }
}
