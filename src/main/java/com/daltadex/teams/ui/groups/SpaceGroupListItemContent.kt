/*
 * Renders one row of the space group list: the item at a position is paired with its stored slide
 * state and passed, with both update callbacks, to SpaceGroupItemView, called with the fragment as
 * receiver.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import java.util.UUID

/**
 * Content of a single row in the space group list: renders the item at
 * [position] with its current slide state (NONE when none is stored).
 */
internal class SpaceGroupListItemContent(
    private val spaceGroups: List<AddToSpaceGroupSelectionItem>,
    private val slideStates: Map<UUID, SpaceGroupsManagementFragment.SlideState>,
    private val fragment: SpaceGroupsManagementFragment,
    private val updateSlideState: (Int, SpaceGroupsManagementFragment.SlideState) -> Unit,
    private val updateItemPosition: (Int, Int) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(position: Int) {
        val item = spaceGroups[position]
        // Keying on the item ties the row's composition state to the item rather than its slot, so
        // that state follows the item after a reorder.
        key(item) {
            val slideState = slideStates[item.groupId]
                ?: SpaceGroupsManagementFragment.SlideState.NONE
            // indexOf finds the first equal item, so for distinct items this equals position.
            val idx = spaceGroups.indexOf(item)
            with(fragment) {
                SpaceGroupItemView(
                    item = item,
                    itemIndex = idx,
                    slideState = slideState,
                    updateSlideState = updateSlideState,
                    updateItemPosition = updateItemPosition
                )
            }
        }
    }
}
