/*
 * Shows the message landing screen of user guidance and sends the user on to the message journey
 * category screen, the self-directed journey screen or the space list. onCreateView sets the
 * landing type from the navigation arguments, then hands the button, Not now and not-applicable
 * lambdas to the base class. Those lambdas and the back callback share pressedBack. Once it is
 * set, the trip to the space list records Dismiss instead of Complete.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.teams.R
import com.daltadex.teams.util.resolveAttribute
import com.daltadex.teams.databinding.FragmentAppJourneyLandingScreenBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.navigateOrCatch

class MessageLandingScreenFragment : AppJourneyLandingScreenFragment() {

    /**
     * Set by back and by Not now and never cleared, so once true no later space-list trip from
     * this instance records Complete.
     */
    private var pressedBack = false

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            pressedBack = true
            val landingType = selfDirectedAppJourneyViewModel.landingDetails.landingType
            // A message journey goes back to the self-directed journey screen with true as its
            // argument and records no guidance result; any other type is dismissed and goes to the
            // space list.
            if (landingType == UserGuidanceLandingType.MessageJourney) {
                TeamsLogger.debug("UserGuidance", "Navigating to self-directed app journey")
                navigateOrCatch(
                    findNavController(),
                    context,
                    MessageLandingScreenFragmentDirections.actionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment(
                        true
                    )
                )
            } else {
                // Dismiss is recorded here, and pressedBack is already true, so the space-list
                // lambda skips its Complete call.
                selfDirectedAppJourneyViewModel.apply {
                    finishGuidance(landingType, UserGuidanceUIAction.Dismiss)
                }
                TeamsLogger.debug("UserGuidance", "Navigating to space list fragment")
                navigateToSpaceListFragment.invoke()
            }
        }
    }

    private val navigateToMessageJourneyCategoryFragment = {
        TeamsLogger.debug("UserGuidance", "Navigating to Message Journey Category Fragment")
        val action =
            MessageLandingScreenFragmentDirections.actionMessageLandingScreenFragmentToMessageJourneyCategoryFragment()
        navigateOrCatch(findNavController(), context, action)
    }
    
    /**
     * Sets pressedBack before finishing with Dismiss, so the space-list lambda below adds no
     * Complete.
     */
    private val navigateViaNotNow = {
        pressedBack = true
        selfDirectedAppJourneyViewModel.apply {
            finishGuidance(landingDetails.landingType, UserGuidanceUIAction.Dismiss)
        }
        navigateToSpaceListFragment.invoke()
    }

    /**
     * Shared end point of the back, Not now, button and not-applicable paths; Complete runs only
     * while pressedBack is false.
     */
    private val navigateToSpaceListFragment = {
        if (!pressedBack) {
            selfDirectedAppJourneyViewModel.apply {
                finishGuidance(landingDetails.landingType, UserGuidanceUIAction.Complete)
            }
        }
        TeamsLogger.debug("UserGuidance", "Navigating to Space List Fragment")
        val action = MessageLandingScreenFragmentDirections.actionMessageLandingScreenFragmentToSpaceListFragment()
        navigateOrCatch(findNavController(), context, action)
    }

    /**
     * A message journey continues to its category screen; any other type, such as MessageLanding,
     * ends at the space list.
     */
    private val screenButtonOnClick = {
        val landingType = selfDirectedAppJourneyViewModel.landingDetails.landingType
        if (landingType == UserGuidanceLandingType.MessageJourney)
            navigateToMessageJourneyCategoryFragment.invoke()
        else
            navigateToSpaceListFragment.invoke()
    }

    /**
     * Logs, then falls through to the space list, recording Complete if pressedBack is still
     * false.
     */
    private val whenLandingTypeNotApplicable = {
        TeamsLogger.info("UserGuidance", "Landing screen not applicable")
        navigateToSpaceListFragment.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base onCreateView result is discarded; this layout goes into _binding, whose root is
        // returned.
        _binding = FragmentAppJourneyLandingScreenBinding.inflate(inflater, container, false)

        illustrationBackgroundColorRes =
            requireContext().resolveAttribute(R.attr.background_secondary)

        val journeyLanding = MessageLandingScreenFragmentArgs.fromBundle(requireArguments()).journeyLanding
        val softLanding = MessageLandingScreenFragmentArgs.fromBundle(requireArguments()).softLanding

        // journeyLanding wins when both flags are true; when both are false the view model keeps
        // its previous landing details.
        if (journeyLanding)
            selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.MessageJourney)
        else if (softLanding)
            selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.MessageLanding)

        initializeUI(
            R.raw.space,
            screenButtonOnClick,
            {},
            navigateViaNotNow,
            whenLandingTypeNotApplicable
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the callback is removed with the view; with no activity
        // nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(getViewLifecycleOwner(), onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
    }
}
