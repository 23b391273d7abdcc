package com.daltadex.teams.ui.groups

/**
 * Add-group click handler for ContentView; delegates to
 * [SpaceGroupsManagementFragment.onAddGroupClick].
 */
internal class ContentViewAddGroupClick(
    private val fragment: SpaceGroupsManagementFragment
) : () -> Unit {
    override fun invoke() {
        // Forwards every click to the fragment, with no debounce or check here.
        fragment.onAddGroupClick()
    }
}
