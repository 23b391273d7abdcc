package com.daltadex.teams.ui.groups

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import java.util.UUID

/**
 * Stores the slide state of the item at the given index, keyed by its group id.
 *
 * Captures:
 *   slideStates  – the SnapshotStateMap backing the per-item swipe state
 *   spaceGroups  – State<List<...>>; read via `.value`
 */
internal class ContentViewSlideStateUpdate(
    private val slideStates: SnapshotStateMap<UUID, SpaceGroupsManagementFragment.SlideState>,
    private val spaceGroups: State<List<AddToSpaceGroupSelectionItem>>
) : (Int, SpaceGroupsManagementFragment.SlideState) -> Unit {
    override fun invoke(index: Int, slideState: SpaceGroupsManagementFragment.SlideState) {
        // The index is resolved against the list current at call time; an out-of-range index
        // throws IndexOutOfBoundsException.
        val groupId = spaceGroups.value[index].groupId
        // Keyed by group id, not index, so a stored state follows its item when rows move.
        slideStates[groupId] = slideState
    }
}
