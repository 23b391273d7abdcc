/*
 * Wraps the fragment's list top bar as a composable lambda object, so each invocation draws the
 * fragment's TopBarForList.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.Composable

internal class CreateListTopBar(private val fragment: MeetingWhiteboardsFragment) :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        fragment.TopBarForList()
    }
}
