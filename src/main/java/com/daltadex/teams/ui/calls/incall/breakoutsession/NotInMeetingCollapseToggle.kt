/*
 * Flips the not-in-meeting group's collapsed flag each time it is invoked, so repeated clicks
 * alternate between collapsed and expanded.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState

internal class NotInMeetingCollapseToggle(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
    }
}
