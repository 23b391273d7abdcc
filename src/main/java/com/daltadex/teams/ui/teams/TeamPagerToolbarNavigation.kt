/*
 * Navigates to the team details screen for the fragment's team, passing the team id as a string
 * and the fragment's context to navigateOrCatch.
 */
package com.daltadex.teams.ui.teams

import androidx.navigation.fragment.findNavController
import com.daltadex.teams.util.navigateOrCatch

internal class TeamPagerToolbarNavigation(private val fragment: TeamPagerFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateOrCatch(
            fragment.context,
            TeamPagerFragmentDirections.actionTeamPagerFragmentToTeamDetailsFragment(
                fragment.teamId.toString()
            )
        )
    }
}
