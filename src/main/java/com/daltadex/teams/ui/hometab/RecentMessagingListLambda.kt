/*
 * Fills a Compose lazy row with recent space cards. For each item that is a bricklet with a
 * non-zero sort priority, it resolves a live avatar from the fragment's avatar view model. It then
 * renders a RecentSpaceCardView with click handlers bound to the fragment and the item. All other
 * items produce no content.
 */
package com.daltadex.teams.ui.hometab

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.hometab.recents.RecentSpaceCardView
import com.daltadex.teams.ui.messages.SpaceBrickletItem
import com.daltadex.teams.ui.messages.SpaceListItem
import kotlinx.coroutines.launch

internal class RecentMessagingListLambda(
    private val spaceListItems: List<SpaceListItem>,
    private val homeTabFragment: HomeTabFragment
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        // Items are emitted in list order, and every item gets a lazy slot even when it draws
        // nothing.
        lazyRow.items(spaceListItems) { spaceListItem ->
            if (spaceListItem is SpaceBrickletItem) {
                // Bricklets with sort priority zero are skipped, so they never show on the recents
                // row.
                if (spaceListItem.bricklet.sortPriority != 0) {
                    // Pick the avatar source by the first valid id: participant, call, SMS chat, then conversation
                    val recentSpaceAvatarState =
                        if (isValidUuid(spaceListItem.bricklet.participantId)) {
                            // Contact avatars are requested at small image size; the other lookups
                            // pass only the id.
                            homeTabFragment.avatarViewModel.getContactAvatarByUuid(
                                spaceListItem.bricklet.participantId, ImageSize.Small
                            )
                        } else if (isValidUuid(spaceListItem.bricklet.callId)) {
                            homeTabFragment.avatarViewModel.getMeetingAvatarByUuid(
                                spaceListItem.bricklet.callId
                            )
                        } else if (isValidUuid(spaceListItem.bricklet.smsChatId)) {
                            homeTabFragment.avatarViewModel.getSmsChatAvatar(
                                spaceListItem.bricklet.smsChatId
                            )
                        } else {
                            // The conversation id is used without a validity check, as the
                            // fallback when none of the three earlier ids is a valid UUID.
                            homeTabFragment.avatarViewModel.getConversationAvatarByUuid(
                                spaceListItem.bricklet.conversationId
                            )
                        }
                    // A tap on the card opens the space; a tap on the avatar opens the contact.
                    RecentSpaceCardView(
                        bricklet = spaceListItem.bricklet,
                        liveAvatar = recentSpaceAvatarState,
                        onClick = RecentMessagingSpaceClick(homeTabFragment, spaceListItem),
                        onAvatarClick = RecentMessagingAvatarClick(homeTabFragment, spaceListItem),
                    )
                }
            }
        }
    }
}
