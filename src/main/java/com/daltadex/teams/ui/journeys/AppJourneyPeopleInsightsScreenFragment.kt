/*
 * Shows the People Insights landing screen of the self-directed app journey on top of the shared
 * landing-screen base class, then leads on to the space list. onCreateView inflates the binding,
 * sets the landing type on the shared view model and hands initializeUI two click handlers: one
 * that finishes guidance and navigates, one that opens the link held in landingDetails. The
 * pressedBack flag is shared by the back callback and the navigation lambda, so a back press
 * records Dismiss while a button tap records Complete. The back callback is registered in
 * onViewCreated, and onDestroyView clears the binding.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.teams.R
import com.daltadex.teams.util.resolveAttribute
import com.daltadex.teams.databinding.FragmentAppJourneyLandingScreenBinding
import com.daltadex.teams.util.navigateOrCatch
import unnamed.sendAccessibilityEventWithDelay

class AppJourneyPeopleInsightsScreenFragment : AppJourneyLandingScreenFragment() {

    /**
     * Set only by the back callback and never reset, so after one back press the navigation lambda
     * skips its Complete record for the rest of this fragment instance.
     */
    private var pressedBack = false

    /**
     * This callback is enabled, sets the flag, records Dismiss and navigates to the space list, so
     * while it is registered, system back does not pop this screen.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                pressedBack = true
                selfDirectedAppJourneyViewModel.finishGuidance(
                    selfDirectedAppJourneyViewModel.landingDetails.landingType,
                    UserGuidanceUIAction.Dismiss
                )
                navigateToSpaceListFragment()
            }
        }

    /**
     * Records Complete only when back was not pressed, because the back path has already recorded
     * Dismiss. The callback above calls this property even though it is declared later; that works
     * because it is only invoked on a press, after construction has finished.
     */
    private val navigateToSpaceListFragment: () -> Unit = {
        if (pressedBack.not()) {
            selfDirectedAppJourneyViewModel.finishGuidance(
                selfDirectedAppJourneyViewModel.landingDetails.landingType,
                UserGuidanceUIAction.Complete
            )
        }

        findNavController().navigateOrCatch(
            context,
            AppJourneyPeopleInsightsScreenFragmentDirections.actionPeopleInsightsScreenFragmentToSpaceListFragment()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppJourneyLandingScreenBinding.inflate(inflater, container, false)

        // Stored for setupIllustration, which reads it later as a color resource id.
        illustrationBackgroundColorRes =
            requireContext().resolveAttribute(R.attr.background_secondary)

        // Set landing type
        selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.PeopleInsights)

        // The action button reads peopleInsightsLink when it is tapped, not when the UI is set up.
        initializeUI(
            illustrationDrawable = R.raw.space,
            screenButtonOnClick = navigateToSpaceListFragment,
            screenActionButtonOnClick = {
                val helpAndTroubleshootingLink =
                    selfDirectedAppJourneyViewModel.landingDetails.peopleInsightsLink
                openURLwithBrowser(helpAndTroubleshootingLink)
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; if
        // activity is null, nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, with a delay, so accessibility focus lands on the title each time
        // the screen returns.
        binding.appJourneyLandingScreenTitle.sendAccessibilityEventWithDelay(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Overrides the base illustration setup to paint the background from the resolved attribute
     * color and play the personalinsight animation.
     */
    override fun setupIllustration(illustrationDrawable: Int, lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), illustrationBackgroundColorRes))
            setAnimation(R.raw.personalinsight)
            playAnimation()
        }
    }
}
