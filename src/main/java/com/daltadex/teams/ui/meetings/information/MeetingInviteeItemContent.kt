/*
 * Renders one invitee row of a lazy list by taking the item at the given index and passing it to
 * the fragment.
 */
package com.daltadex.teams.ui.meetings.information

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsListItem

class MeetingInviteeItemContent(
    private val items: List<*>,
    private val fragment: MeetingInformationFragment
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException unless this index holds a MeetingDetailsListItem.
        val contact = items[index] as MeetingDetailsListItem
        fragment.CreateMeetingInviteesList(contact)
    }
}
