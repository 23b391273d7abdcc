/*
 * Supplies a semantics block that adds no properties, so the receiver gets no extra accessibility
 * information.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object AddRoomSelectedRoomSemanticsNoOp : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
