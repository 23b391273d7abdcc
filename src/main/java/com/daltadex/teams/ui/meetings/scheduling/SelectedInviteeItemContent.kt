/*
 * Draws the selected-invitee row at a given index of a lazy list. It takes the invitee from the
 * held list, gets its avatar from the avatar view model and passes both to SelectedInvitee.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType

class SelectedInviteeItemContent(
    private val items: List<MeetingInvitee>,
    private val avatarViewModel: AvatarViewModel,
    private val onInviteeMenuClickAction: (InviteeContextMenuItemType, MeetingInvitee) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or the list lookup throws.
        val invitee = items[index]
        val avatar = getMeetingInviteeAvatar(avatarViewModel, invitee)
        // Keyed by contact id so the item state follows the invitee when the list changes
        key(invitee.contactId) {
            // Index 2 gives the test tag meeting_scheduler_selected_invitee_2, and the menu lambda
            // pairs the chosen type with this row's invitee.
            SelectedInvitee(
                Modifier.testTag("meeting_scheduler_selected_invitee_$index"),
                invitee,
                avatar,
                { type -> onInviteeMenuClickAction(type, invitee) }
            )
        }
    }
}
