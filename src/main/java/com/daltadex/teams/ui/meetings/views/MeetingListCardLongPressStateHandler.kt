/*
 * Writes the given Boolean into the shared long-pressed state, so passing false clears it.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.MutableState

internal class MeetingListCardLongPressStateHandler(
    private val cardViewLongPressed: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        cardViewLongPressed.value = show
    }
}
