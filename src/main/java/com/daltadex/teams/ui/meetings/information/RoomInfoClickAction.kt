/*
 * Click handler for room info: several rooms open a list, and one room opens its details.
 */
package com.daltadex.teams.ui.meetings.information

import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsContact

internal class RoomInfoClickAction(
    private val meetingRooms: List<MeetingDetailsContact>,
    private val fragment: MeetingInformationFragment,
    private val meetingDetails: MeetingDetails
) : Function0<Unit> {

    override fun invoke() {
        if (meetingRooms.size > 1) {
            fragment.startRoomsListFragment(meetingDetails)
        } else if (meetingRooms.size == 1 && fragment.mobileSettingsViewModel.isMeetingRoomInfoEnabled()) {
            val meetingRoom = meetingRooms.first()
            fragment.startRoomDetailsFragment(meetingRoom)
        }
    }
}
