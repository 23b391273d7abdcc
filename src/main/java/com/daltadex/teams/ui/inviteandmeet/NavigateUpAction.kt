/*
 * Forwards to the fragment's own up-navigation handling when invoked.
 */
package com.daltadex.teams.ui.inviteandmeet

internal class NavigateUpAction(
    private val fragment: InviteAndMeetFragment
) :
    () -> Unit {
    override fun invoke() {
        fragment.handleNavigateUp()
    }
}
