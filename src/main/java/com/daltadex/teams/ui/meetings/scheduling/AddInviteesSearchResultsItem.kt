/*
 * Renders one search result row: it takes the invitee at the row index, resolves that invitee's
 * avatar through the avatar view model and shows it as a selectable result.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.avatars.AvatarViewModel
import kotlin.jvm.internal.Lambda

private class AddInviteesSearchResultsItem(private val items: List<MeetingInvitee>, private val avatarViewModel: AvatarViewModel, private val onInviteeSelected: (MeetingInvitee) -> Unit) : Lambda<Unit>(4), @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val invitee = items[index]
        val inviteeAvatar = getMeetingInviteeAvatar(avatarViewModel, invitee)
        // Keying on contact id ties this row's composition state to the invitee rather than to its
        // position in the list.
        key(invitee.contactId) { SearchResultsInvitee(index, invitee, inviteeAvatar, onInviteeSelected) }
    }
}
