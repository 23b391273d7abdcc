/*
 * Provides a shared callback that takes one invitee, does nothing with it, and returns Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee

internal object AddRoomScreenInviteeNoOp : Function1<MeetingInvitee, Unit> {
    override fun invoke(invitee: MeetingInvitee) {}
}
