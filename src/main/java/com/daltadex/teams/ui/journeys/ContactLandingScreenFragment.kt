/*
 * Shows the contacts landing screen, always under the fixed ContactLanding type, and leaves it by
 * popping the back stack rather than navigating to a named destination. The single button records
 * Complete and pops. Back first records Dismiss and then runs the same lambda, where the
 * pressedBack flag stops Complete from also being recorded. Unlike the other landings, both
 * outcome records pass the constant ContactLanding instead of reading landingDetails.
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

class ContactLandingScreenFragment : AppJourneyLandingScreenFragment() {

    /**
     * Set by the back callback before it calls the navigation lambda, and never reset.
     */
    private var pressedBack = false

    /**
     * Declared before the callback that calls it.
     */
    private val navigateToContactListFragment: () -> Unit = {
        if (pressedBack.not()) {
            selfDirectedAppJourneyViewModel.finishGuidance(
                UserGuidanceLandingType.ContactLanding,
                UserGuidanceUIAction.Complete
            )
        }
        findNavController().popBackStack()
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                pressedBack = true
                selfDirectedAppJourneyViewModel.finishGuidance(
                    UserGuidanceLandingType.ContactLanding,
                    UserGuidanceUIAction.Dismiss
                )
                // Reuses the button path so back and tap leave the screen the same way.
                navigateToContactListFragment()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppJourneyLandingScreenBinding.inflate(inflater, container, false)

        // Set before the UI is built, so the landing type is in place before any handler can run.
        selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.ContactLanding)

        illustrationBackgroundColorRes =
            requireContext().resolveAttribute(R.attr.background_secondary)

        // Only the main button is given a handler here.
        initializeUI(
            illustrationDrawable = R.raw.contacts,
            screenButtonOnClick = navigateToContactListFragment,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removed with the view lifecycle; if activity is null, no back handling is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }
}
