package com.daltadex.teams.ui.groups

/**
 * Opens the space group pop-up menu.
 */
internal class SpaceGroupPopUpMenuExpand(
    private val menuOpenState: SpaceGroupsManagementFragment.Companion.GroupMenuState
) : () -> Unit {
    override fun invoke() {
        // Only sets the flag; the menu opens wherever this state is observed.
        menuOpenState.isExpanded = true
    }
}
