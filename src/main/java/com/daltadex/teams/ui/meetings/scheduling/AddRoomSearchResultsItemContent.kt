/*
 * Renders one lazy-list row for each index by treating the item at that index as an invitee and
 * drawing it as a room search result.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

import com.daltadex.scf.commonhead.models.MeetingInvitee

internal class AddRoomSearchResultsItemContent(
    private val items: List<Any>,
    private val onRoomSelected: (MeetingInvitee) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if items holds anything other than MeetingInvitee.
        val item = items[index] as MeetingInvitee
        // Keying on contactId ties remembered state in the row to this invitee rather than to its
        // position in the list.
        key(item.contactId) {
            SearchResultsRoom(index, item, onRoomSelected)
        }
    }
}
