/*
 * Builds the LazyColumn body for the space group list, emitting one lazily composed row per group.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.foundation.lazy.LazyListScope
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import java.util.UUID

/**
 * LazyColumn content of the space group list: one row per space group.
 */
internal class SpaceGroupListScopeContent(
    private val spaceGroups: List<AddToSpaceGroupSelectionItem>,
    private val slideStates: Map<UUID, SpaceGroupsManagementFragment.SlideState>,
    private val fragment: SpaceGroupsManagementFragment,
    private val updateSlideState: (Int, SpaceGroupsManagementFragment.SlideState) -> Unit,
    private val updateItemPosition: (Int, Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // One row-content object is built per invocation and shared by every row.
            val itemContent = SpaceGroupListItemContent(
                spaceGroups, slideStates, fragment,
                updateSlideState, updateItemPosition
            )
            // The count is taken from the same list the rows read, so each position from 0 to
            // size-1 is a valid index there; an empty list emits no rows.
            items(count = spaceGroups.size) { position ->
                with(itemContent) { this@items.invoke(position) }
            }
        }
    }
}
