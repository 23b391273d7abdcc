/*
 * Observes the fragment's team details and passes the latest value to ContentView, which gets null
 * until the LiveData first emits and recomposes on each change.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

internal class TeamPagerViewContent(private val fragment: TeamPagerFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val teamDetails = fragment.teamDetailsViewModel.getTeamDetails().observeAsState().value
        fragment.ContentView(teamDetails)
    }
}
