package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.information.RoomsListFragment

/** Item content for the added-rooms list: renders an added room for each contact. */
class AddedRoomsItemContent(
    private val items: Array<Any?>, private val meetingSchedulerRooms: List<MeetingInvitee>,
    private val onItemClickListener: RoomsListFragment.OnItemClickCallback, private val dirty: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        sourceInformation(composer, "C250@11594L26:LazyDsl.kt#428nma")
        // Track which parameters changed so the item can be skipped when nothing did
        var contentDirty = flags
        // Unset bits mean the caller gave no state for itemScope, so it is checked here: 4 marks
        // it changed, 2 unchanged.
        if (flags and 0xe == 0) {
            contentDirty = (if (composer.changed(itemScope)) 4 else 2) or flags
        }
        if (flags and 0x70 == 0) {
            contentDirty = contentDirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the masked flags equal 146, meaning every checked argument reported
        // unchanged, and the composer is skipping.
        if (contentDirty and 0x2db != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1600639390, contentDirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:249)")
            }
            // Throws if the item is null or not a MeetingDetailsContact.
            val room = items[index] as MeetingDetailsContact
            // Keep the last scheduled room whose contact id matches the current selection
            var invitee = MeetingInvitee()
            for (scheduled in meetingSchedulerRooms) {
                if (scheduled.contactId == invitee.contactId) {
                    invitee = scheduled
                }
            }
            // Keyed by the invitee's contact id so the item's group state follows that id.
            composer.startMovableGroup(-1344080685, invitee.contactId)
            // Dirty bits 0xe000 shifted down to 0x1c00 are passed on with 0x240; dirty 0x4000
            // gives 0xA40.
            AddedRoom(Modifier.testTag("meeting_information_rooms_list_$index"), invitee, room,
                    onItemClickListener, composer, ((dirty shr 3) and 0x1c00) or 0x240, 0)
            composer.endMovableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
