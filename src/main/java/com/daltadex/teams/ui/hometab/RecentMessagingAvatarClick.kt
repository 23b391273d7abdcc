/*
 * Click callback for a recent messaging avatar: it casts the item to SpaceBrickletItem and passes
 * the bricklet's participant id, as a string, to the fragment's avatar handler.
 */
package com.daltadex.teams.ui.hometab

import com.daltadex.teams.ui.messages.SpaceBrickletItem
import com.daltadex.teams.ui.messages.SpaceListItem

internal class RecentMessagingAvatarClick(
    private val fragment: HomeTabFragment,
    private val item: SpaceListItem,
) : Function0<Unit> {
  override fun invoke() {
    // The cast throws ClassCastException for any other SpaceListItem type, so only bricklet items
    // may be given here.
    fragment.onAvatarClick((item as SpaceBrickletItem).bricklet.participantId.toString())
  }
}
