/*
 * Click callback that opens the space for a recent messaging item by casting it to
 * SpaceBrickletItem and passing the bricklet's conversation id to the fragment.
 */
package com.daltadex.teams.ui.hometab

import com.daltadex.teams.ui.messages.SpaceBrickletItem
import com.daltadex.teams.ui.messages.SpaceListItem

internal class RecentMessagingSpaceClick(
    private val fragment: HomeTabFragment,
    private val item: SpaceListItem,
) : Function0<Unit> {
  override fun invoke() {
    // Any item that is not a bricklet makes this cast throw ClassCastException when clicked.
    fragment.openSpace((item as SpaceBrickletItem).bricklet.conversationId)
  }
}
