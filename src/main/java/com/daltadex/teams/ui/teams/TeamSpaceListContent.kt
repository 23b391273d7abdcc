package com.daltadex.teams.ui.teams

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.key
import com.daltadex.teams.R

/**
 * Turns a team's space list into lazy-column rows, in the order the list gives: the general space
 * (no header above it), the joined spaces under their header, then the spaces still to join under
 * theirs. When no other space has been joined yet, the joined header is the prompt to create one.
 */
internal fun LazyListScope.spaceListItems(
    teamSpaceListItems: List<TeamListItem>,
    fragment: TeamPagerFragment
) {
    items(
        count = teamSpaceListItems.size,
        key = null
    ) { index ->
        val item = teamSpaceListItems[index]
        key(fragment.createKeyForLazyColumn(item)) {
            when (item) {
                is TeamSpaceItem -> fragment.createEachExistingSpace(item, index)
                is TeamHeaderItem -> {
                    when (item.headerType) {
                        TeamDetailsViewModel.JOINED_HEADER_TYPE -> {
                            fragment.createWebexDividerBeforeHeader()
                            if (item.itemSize > 0) {
                                fragment.createJoinedRoomsHeader(
                                    fragment.getString(R.string.other_spaces),
                                    index
                                )
                            } else {
                                fragment.createAFirstNonGeneralSpaceForTeam(index)
                            }
                        }
                        TeamDetailsViewModel.UN_JOINED_HEADER_TYPE -> {
                            if (item.itemSize > 0) {
                                fragment.createUnjoinedSpacesHeader(item, index)
                            }
                        }
                        // The general space is shown without a header.
                        else -> {}
                    }
                }
                // Member rows belong to the members tab and never appear in the space list.
                is TeamMemberItem -> {}
            }
        }
    }
}
