/*
 * Shows the meetings guidance landing screen and sends the user on from it. onCreateView reads the
 * navigation arguments to pick the landing type held in the shared view model. It then gives the
 * base class the primary action, the "not now" action and a fallback for when the landing does not
 * apply. Each exit to the meetings tabs goes through navigateToMeetingsTabsFragment, which reports
 * the guidance as completed unless pressedBack was set first; the back and "not now" paths set it
 * and report a dismissal instead.
 */
package com.daltadex.teams.ui.journeys

import android.content.Intent
import android.net.Uri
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
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely

class MeetingLandingScreenFragment : AppJourneyLandingScreenFragment() {
    // Set once the guidance was dismissed, so leaving the screen is not reported as completed
    private var pressedBack = false
    /**
     * Primary button action. Only the cross-launch landing depends on the meetings app being
     * installed; other landings go straight to the tabs and record completion. When the app is
     * missing, the screen stays in place while the store opens. Reading
     * navigateToMeetingsTabsFragment here works despite its later declaration, because the lambda
     * body only runs after construction.
     */
    private val getScreenbuttonDestination : () -> Unit = {
        val landingType = this@MeetingLandingScreenFragment.selfDirectedAppJourneyViewModel.landingDetails.landingType
        if (landingType == UserGuidanceLandingType.MeetingJourneyCrossLaunch) {
            val isInstalledMeetingsAppAvailable = this@MeetingLandingScreenFragment.selfDirectedAppJourneyViewModel.checkForWebexMeetingsApp(this@MeetingLandingScreenFragment.requireContext())
            if (isInstalledMeetingsAppAvailable) {
                navigateToMeetingsTabsFragment()
            } else {
                launchInstallWebexMeetingsApp()
            }
        } else {
            navigateToMeetingsTabsFragment()
        }
    }
    /**
     * For the cross-launch landing, back returns to the self-directed journey without reporting
     * any outcome. For other landings it reports a dismissal, and because pressedBack is already
     * true, the following navigation does not also report completion.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            pressedBack = true
            val landingType = this@MeetingLandingScreenFragment.selfDirectedAppJourneyViewModel.landingDetails.landingType
            if (landingType == UserGuidanceLandingType.MeetingJourneyCrossLaunch) {
                TeamsLogger.debug("UserGuidance", "Navigating to self-directed app journey")
                this@MeetingLandingScreenFragment.findNavController().navigateOrCatch(this@MeetingLandingScreenFragment.context,MeetingLandingScreenFragmentDirections.actionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(true))
            } else {
                this@MeetingLandingScreenFragment.selfDirectedAppJourneyViewModel.finishGuidance(landingType, UserGuidanceUIAction.Dismiss)
                TeamsLogger.debug("UserGuidance", "Navigating to MeetingsTabsFragment")
                navigateToMeetingsTabsFragment()
            }
        }
    }
    /**
     * Behaves like back on a non-cross-launch landing: the flag is set first, so only the
     * dismissal is reported and no completion is added.
     */
    private val navigateViaNotNow : () -> Unit = {
        pressedBack = true
        this@MeetingLandingScreenFragment.selfDirectedAppJourneyViewModel.finishGuidance(this@MeetingLandingScreenFragment.selfDirectedAppJourneyViewModel.landingDetails.landingType, UserGuidanceUIAction.Dismiss)
        navigateToMeetingsTabsFragment()
    }
    /**
     * Shared exit to the tabs. Callers that report a dismissal must set pressedBack before
     * calling, or a completion is reported as well.
     */
    private val navigateToMeetingsTabsFragment : () -> Unit = {
        if (!pressedBack) {
            this@MeetingLandingScreenFragment.selfDirectedAppJourneyViewModel.finishGuidance(this@MeetingLandingScreenFragment.selfDirectedAppJourneyViewModel.landingDetails.landingType, UserGuidanceUIAction.Complete)
        }
        TeamsLogger.debug("UserGuidance", "Navigating to MeetingsFragment")
        this@MeetingLandingScreenFragment.findNavController().navigateOrCatch(this@MeetingLandingScreenFragment.context,MeetingLandingScreenFragmentDirections.actionMeetingLandingScreenFragmentToMeetingsTabsFragment())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppJourneyLandingScreenBinding.inflate(inflater, container, false)
        val bgSecondaryResID = requireContext().resolveAttribute(R.attr.background_secondary)
        this.illustrationBackgroundColorRes = bgSecondaryResID
        // journeyLanding wins when both flags are set. With neither set, initializeLanding is not
        // called here.
        val hasMeetingJourney = MeetingLandingScreenFragmentArgs.fromBundle(requireArguments()).journeyLanding
        val softLanding = MeetingLandingScreenFragmentArgs.fromBundle(requireArguments()).softLanding
        if (hasMeetingJourney) {
            this.selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.MeetingJourneyCrossLaunch)
        } else if (softLanding) {
            this.selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.MeetingLanding)
        }
        // The trailing lambda runs when the base class finds the landing not applicable. It sends
        // the user to the tabs, which counts as completed unless back was pressed.
        this.initializeUI(R.raw.meeting, getScreenbuttonDestination, navigateViaNotNow) {
            TeamsLogger.info("UserGuidance", "Landing screen not applicable")
            navigateToMeetingsTabsFragment()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dispatcher = activity?.onBackPressedDispatcher
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not register it twice.
        dispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        // Runs on every resume, including the return from the store or browser, so the screen
        // reflects whether the meetings app was installed in the meantime.
        selfDirectedAppJourneyViewModel.redrawMeetingJourney(selfDirectedAppJourneyViewModel.checkForWebexMeetingsApp(requireContext()))
        super.onResume()
    }

    private fun launchInstallWebexMeetingsApp() {
        val installMeetingIntent = Intent("android.intent.action.VIEW")
        installMeetingIntent.setData(Uri.parse(playStoreMeetingsAppUrl))
        // Limiting the intent to the store package means the check below passes only when the
        // store app can handle it; otherwise the same listing URL opens through a browser intent.
        installMeetingIntent.setPackage(playStoreAppPackage)
        val isPlayStoreAppAvailable = this@MeetingLandingScreenFragment.selfDirectedAppJourneyViewModel.checkForPlayStoreApp(requireContext(), installMeetingIntent)
        if (isPlayStoreAppAvailable) {
            TeamsLogger.debug("UserGuidance", "Navigating to Play Store for Webex Meetings App")
            startActivitySafely(installMeetingIntent)
        } else {
            TeamsLogger.debug("UserGuidance", "Opening browser link to Play Store for Webex Meetings App")
            startActivitySafely(IntentUtils.browserIntent(playStoreMeetingsAppUrl))
        }
    }

    companion object {
        private const val meetingsAppPackage = "com.cisco.webex.meetings"
        private const val playStoreAppPackage = "com.android.vending"
        /**
         * Built at compile time from the listing prefix and the meetings app package, so both
         * launch paths open the same listing.
         */
        private const val playStoreMeetingsAppUrl = "https://play.google.com/store/apps/details?id=" + meetingsAppPackage
    }
}
