/*
 * Holds a participant and its avatar LiveData so that the NotAssignedItem composable can be used
 * as no-argument content.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant

private class NotAssignedItemContent(
    private val item: BreakoutSessionParticipant,
    private val liveAvatar: LiveData<Avatar>
) {
    @Composable
    operator fun invoke() {
        NotAssignedItem(item, liveAvatar)
    }
}
