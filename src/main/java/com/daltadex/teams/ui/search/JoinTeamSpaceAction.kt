/*
 * Click handler that asks the team-space view model to join, then opens the space once the adapter
 * reports it joined.
 */
package com.daltadex.teams.ui.search

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class JoinTeamSpaceAction (
    private val fragment: SearchViewPagerFragment,
    private val adapter: SearchViewPagerFragment.SearchSpacesAdapter
) : Function0<Unit> {

    override fun invoke() {
        fragment.teamSpaceViewModel.joinTeamSpace()
        // This runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed first, and the space then never opens.
        fragment.lifecycleScope.launch {
            val localSpaceId = adapter.onJoinedSpace()
            adapter.openSpace(localSpaceId)
        }
    }

}
