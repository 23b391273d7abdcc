/*
 * Handles a long press on a meeting card by writing two pieces of shared Compose state: where the
 * RSVP options should sit and a flag marking the card as long-pressed.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

internal class MeetingListCardLongPressHandler(
    private val scope: PointerInputScope,
    private val rsvpOptionsOffset: MutableState<DpOffset>,
    private val cardViewLongPressed: MutableState<Boolean>
) : (Offset) -> Unit {

    // Anchors the RSVP options horizontally at the press position
    override fun invoke(offset: Offset) {
        // The press offset is in pixels, so the pointer scope's density is needed to convert it to
        // dp.
        rsvpOptionsOffset.value = DpOffset(with(scope) { offset.x.toDp() }, 0.dp)
        cardViewLongPressed.value = true
    }
}
