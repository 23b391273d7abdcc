/*
 * Renders one not-in-meeting participant row of a lazy list by passing the item at the index, with
 * the avatar view model, check callback, select flag and remembered drag data, to
 * ShowNotAssignedVerticalLists.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignViewModel.UnAssignedUserSourceType
import java.util.UUID

/**
 * Row [index] of the not-in-meeting users in the not-assigned vertical list; its drag data reads the
 * participant from the not-in-meeting source when a drag starts.
 */
class NotInMeetingUserRow(
    private val items: List<BreakoutSessionParticipant>,
    private val avatarViewModel: AvatarViewModel,
    private val onItemCheckChanged: ((id: UUID, checked: Boolean) -> Unit)?,
    private val isInSelectStatus: Boolean,
    private val getDragData: (UnAssignedUserSourceType, Int) -> BreakoutSessionParticipant?
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        // Keyed on getDragData and index, the same drag data object survives recomposition until
        // either key changes.
        val dragData = remember(getDragData, index) {
            NotInMeetingUserDragData(getDragData, index)
        }
        ShowNotAssignedVerticalLists(
            avatarViewModel,
            onItemCheckChanged,
            isInSelectStatus,
            dragData,
            item
        )
    }
}
