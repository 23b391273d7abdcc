package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.Bricklet

/**
 * A row of the space list: a space, a section header, or the meetings-only placeholder.
 */
sealed class SpaceListItem

data class SpaceBrickletItem(val bricklet: Bricklet) : SpaceListItem()

/**
 * A section header. headerType 1 is favorites and 5 a custom group, whose text and collapse state
 * come from bricklet; others show the "other spaces" label.
 */
data class SpaceHeaderItem(val headerType: Int, val bricklet: Bricklet) : SpaceListItem()

/** Shown after the list when every space in it is only an ongoing meeting. */
data class SpaceMeetingsOnlyItem(
    val illustration: Int,
    val headerText: CharSequence,
    val bodyText: CharSequence
) : SpaceListItem()

/** The rows posted to the space list, with where the list should scroll to after the update. */
data class SpaceList(
    val spaceListItems: List<SpaceListItem> = emptyList(),
    val scrollToPosition: ScrollToPosition = ScrollToPosition.None
)
