/*
 * Picks and installs the navigation graph for the right-hand (dual-pane) host based on where the
 * main host currently is. setDualPaneController reads the main controller's current destination
 * and maps it to a graph resource with getGraphFromDestination. It then clears the right pane's
 * saved back stack, records the graph id on TeamsActivity and assigns the graph. The getter
 * functions resolve each pane's NavController from its fragment container.
 */
package com.daltadex.teams.util

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger

object NavUtils {

    fun setDualPaneController(activity: FragmentActivity) {
        try {
            // In tests the right pane is only set up when the test asks for it, so the test can
            // start with an empty detail pane.
            if (TestUtils.isTest() && !TestUtils.shouldSetUpDualPane()) return
            val teamsMainHost = activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment_dual_pane)
            (teamsMainHost as? NavHostFragment)?.navController?.let { dualNavController ->
                val activeDestinationId = getTeamsDefaultNavController(activity).currentDestination?.id
                // With no current destination on the main host, the right pane is left unchanged.
                activeDestinationId?.let {
                    val graph = getGraphFromDestination(it, activity)
                    // Clearing runs before the graph is replaced, so it acts on the old graph's
                    // previous entry.
                    clearCurrentBackStack(dualNavController)
                    (activity as? TeamsActivity)?.setGraphId(graph.id)
                    // Assigning the graph resets the right pane's back stack and shows the graph's
                    // start destination.
                    dualNavController.graph = graph
                }
            }
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught here; a failed NavHostFragment cast in the
            // getters propagates to the caller.
            TeamsLogger.error("UiUtils", null, "NavController's currentDestination has no valid destination/action")
        }
    }

    /**
     * Destinations not listed fall back to the message graph, so any main-pane screen gets some
     * detail graph. Example: meetingWeekViewFragment inflates nav_meetings.
     */
    private fun getGraphFromDestination(destinationId: Int, activity: FragmentActivity): NavGraph {
        val teamsPreferenceModel = getTeamsNavControllerForRightPane(activity).navInflater
        return when (destinationId) {
            R.id.spaceListFragment -> teamsPreferenceModel.inflate(R.navigation.nav_message)
            R.id.meetingsTabsFragment, R.id.meetingWeekViewFragment -> teamsPreferenceModel.inflate(R.navigation.nav_meetings)
            R.id.contactsTabFragment, R.id.callPagesFragment -> teamsPreferenceModel.inflate(R.navigation.nav_call_history_detail)
            R.id.settingsFragment -> teamsPreferenceModel.inflate(R.navigation.nav_settings)
            R.id.createGroupFragment -> teamsPreferenceModel.inflate(R.navigation.nav_create_groups)
            R.id.addSpacesToGroupFragment -> teamsPreferenceModel.inflate(R.navigation.nav_group_add_spaces)
            R.id.selectGroupFragment -> teamsPreferenceModel.inflate(R.navigation.nav_group_select)
            // The voicemail tab gets the detail graph only when the send/forward flag is on, and
            // otherwise gets the plain voicemail graph.
            R.id.voicemailPagesFragment -> if (mobileSettingsViewModel.isSendForwardVoicemailEnabled) {
                teamsPreferenceModel.inflate(R.navigation.nav_voicemail_detail)
            } else {
                teamsPreferenceModel.inflate(R.navigation.nav_voicemail)
            }
            else -> teamsPreferenceModel.inflate(R.navigation.nav_message)
        }
    }

    fun getNavControllers(activity: FragmentActivity): Pair<NavController, NavController> {
        val defaultNavController = getTeamsDefaultNavController(activity)
        val rightPaneNavController = getTeamsNavControllerForRightPane(activity)
        return Pair(defaultNavController, rightPaneNavController)
    }

    /**
     * The cast throws when the container has no NavHostFragment, for example before the layout is
     * inflated.
     */
    fun getTeamsDefaultNavController(activity: FragmentActivity, containerId: Int = R.id.teams_nav_fragment): NavController =
        (activity.supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController

    fun getTeamsNavControllerForRightPane(
        activity: FragmentActivity,
        containerId: Int = R.id.teams_nav_fragment_dual_pane
    ): NavController =
        (activity.supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController
}
