package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.information.RoomsListFragment

/** Item content for the added-rooms list: renders an added room for each contact. */
class AddedRoomsItemContent(
    private val items: Array<Any?>, private val meetingSchedulerRooms: List<MeetingInvitee>,
    private val onItemClickListener: RoomsListFragment.OnItemClickCallback, private val dirty: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws if the item is null or not a MeetingDetailsContact.
        val room = items[index] as MeetingDetailsContact
        // Keep the last scheduled room whose contact id matches this room's contact
        var invitee = MeetingInvitee()
        for (scheduled in meetingSchedulerRooms) {
            if (scheduled.contactId == room.contactId) {
                invitee = scheduled
            }
        }
        // Keyed by the invitee's contact id so the item's state follows that id.
        key(invitee.contactId) {
            AddedRoom(
                Modifier.testTag("meeting_information_rooms_list_$index"), invitee, room,
                onItemClickListener
            )
        }
    }
}
