package com.daltadex.teams.ui.groups

/**
 * Closes the space group pop-up menu.
 */
internal class SpaceGroupPopUpMenuCollapse(
    private val menuOpenState: SpaceGroupsManagementFragment.Companion.GroupMenuState
) : () -> Unit {
    override fun invoke() {
        // Clears only the expanded flag; other menu state is unchanged.
        menuOpenState.isExpanded = false
    }
}
