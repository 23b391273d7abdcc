package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.teams.ui.avatars.AvatarViewModel

/**
 * Same as NotAssignedIndexedItem3 and NotAssignedIndexedItem6 except that drag data comes from
 * dragDataAction6.
 */
class NotAssignedIndexedItem9(
    private val items: List<BreakoutSessionParticipant>,
    private val avatarViewModel: AvatarViewModel,
    private val onItemCheckChanged: (participant: BreakoutSessionParticipant, checked: Boolean) -> Unit,
    private val isInSelectStatus: Boolean,
    private val getDragData: (participant: BreakoutSessionParticipant, index: Int) -> DragData
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val item = items[index]
        // Keyed only on getDragData and index, so a changed item at the same index keeps the
        // cached value.
        val itemIndex = remember(getDragData, index) {
            dragDataAction6(getDragData, index)
        }
        ShowNotAssignedVerticalLists(
            avatarViewModel,
            onItemCheckChanged,
            isInSelectStatus,
            itemIndex,
            item
        )
    }
}
