/*
 * Lists the user's teams, using an empty view when there are none, and opens a team's pager when
 * its row is tapped.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.R
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.teams.ui.teams.TeamListBaseFragment
import com.daltadex.teams.ui.teams.TeamsViewModel
import com.daltadex.teams.ui.views.TeamsEmptyView
import com.daltadex.teams.util.navigateOrCatch
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamListFragment : TeamListBaseFragment() {
    /**
     * The view model comes from Koin and is created lazily on first access.
     */
    private val teamsViewModel: TeamsViewModel by viewModel()

    override fun createEmptyListView(): TeamsEmptyView {
        return TeamsEmptyView(requireContext(),
            R.drawable.ic_collaboration_hybrid_work_320_cobalt_lime,
            R.string.teams_empty_list_header,
            R.string.teams_empty_list_body)
    }

    override fun addObservers() {
        // The landing journey is initialized before the list observer is registered.
        selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.TeamLanding)
        // The list updates only while the view lifecycle is active.
        teamsViewModel.teamsList.observe(this.viewLifecycleOwner, { updateTeamList(it) })
    }

    override fun handleListItemClickEvent(item: TeamBricklet) {
        // A fragment that is no longer attached ignores the click.
        val context = context ?: return
        val navController = findNavController()
        // The action is defined on SpaceListFragmentDirections, and the team ID is passed as a
        // string.
        navController.navigateOrCatch(
            context,
            SpaceListFragmentDirections.actionSpaceListFragmentToTeamPagerFragment(item.teamId.toString())
        )
    }
}
