/*
 * No-argument action that asks the fragment to navigate to its web fragment.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

internal class TopBarWebNavigation(private val fragment: MeetingWhiteboardsFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToWebFragment()
    }
}
