/*
 * Provides a shared callback that takes one invitee, ignores it, and returns Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee

internal object AddRoomScreenInviteeIgnored : Function1<MeetingInvitee, Unit> {
    override fun invoke(invitee: MeetingInvitee) {}
}
