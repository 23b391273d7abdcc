package com.daltadex.teams.ui.groups

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.teams.appshared.utils.NULL_UUID
import java.util.UUID

/**
 * Moves a dragged item from [startIndex] to [endIndex], resets every item's
 * slide state to NONE and reports the new position to the view model.
 *
 * Captures:
 *   spaceGroups  – State<List<...>>; read via `.value`
 *   slideStates  – SnapshotStateMap; every entry is reset to NONE after reorder
 *   fragment     – needed to call spaceGroupsViewModel.reorderSpaceGroup()
 */
internal class ContentViewItemReorder(
    private val slideStates: SnapshotStateMap<UUID, SpaceGroupsManagementFragment.SlideState>,
    private val fragment: SpaceGroupsManagementFragment,
    private val spaceGroups: State<List<AddToSpaceGroupSelectionItem>>
) : (Int, Int) -> Unit {
    override fun invoke(startIndex: Int, endIndex: Int) {
        // The list held by the state is changed in place; no new list is assigned to the state.
        val items = spaceGroups.value as MutableList<AddToSpaceGroupSelectionItem>
        val draggedItem = items[startIndex]
        items.removeAt(startIndex)
        // endIndex counts positions after the removal, e.g. moving 0 to 2 in [A,B,C,D] gives
        // [B,C,A,D].
        items.add(endIndex, draggedItem)
        // Every item is reset, not just the moved one, so no row stays swiped after a move.
        slideStates.putAll(
            items.associate { item ->
                item.groupId to SpaceGroupsManagementFragment.SlideState.NONE
            }
        )
        // The item that now follows the dragged one, e.g. endIndex 2 in a four-item list gives
        // index 3.
        val groupIdIsNewItem = endIndex + 1
        // When the item lands last there is no following group, so NULL_UUID is sent with the flag set.
        var nextGroupId: UUID = NULL_UUID
        var isNewItem = true
        if (groupIdIsNewItem < items.size) {
            nextGroupId = items[groupIdIsNewItem].groupId
            isNewItem = false
        }
        fragment.spaceGroupsViewModel.reorderSpaceGroup(
            draggedItem.groupId,
            nextGroupId,
            isNewItem
        )
    }
}
