package com.daltadex.teams.ui.groups

/**
 * Navigate-up click handler for ContentView; delegates to
 * [SpaceGroupsManagementFragment.handleNavigateUp].
 */
internal class ContentViewNavigateUpClick(
    private val fragment: SpaceGroupsManagementFragment
) : () -> Unit {
    override fun invoke() {
        // Only forwards the click; all navigate-up behavior lives in the fragment.
        fragment.handleNavigateUp()
    }
}
