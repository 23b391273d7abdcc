/*
 * Shows the Teams landing screen of the guided app journey and returns to the previous destination
 * when it is finished or dismissed. onCreateView inflates the layout, asks the shared view model
 * to prepare the TeamLanding guidance and passes navigateToTeamsFragment to initializeUI.
 * onViewCreated routes system back through the same exit path.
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

class TeamsLandingScreenFragment : AppJourneyLandingScreenFragment() {

    /**
     * Reports Complete only when the exit did not start from a back press, so pressing back
     * records a single Dismiss before the pop.
     */
    private val navigateToTeamsFragment: () -> Unit = {
        if (!pressedBack) {
            selfDirectedAppJourneyViewModel.finishGuidance(
                UserGuidanceLandingType.TeamLanding,
                UserGuidanceUIAction.Complete
            )
        }
        findNavController().popBackStack()
    }

    /**
     * Read only when the lambda runs, so it can be declared below it; set on back press and never
     * cleared in this fragment.
     */
    private var pressedBack = false

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            pressedBack = true
            selfDirectedAppJourneyViewModel.finishGuidance(
                UserGuidanceLandingType.TeamLanding,
                UserGuidanceUIAction.Dismiss
            )
            navigateToTeamsFragment.invoke()
        }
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
        selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.TeamLanding)
        initializeUI(R.raw.teams, navigateToTeamsFragment)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.let {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            it.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }
}
