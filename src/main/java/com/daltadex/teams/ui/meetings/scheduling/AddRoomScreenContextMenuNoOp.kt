/*
 * Supplies a shared callback that takes a context-menu item type and an invitee and ignores both.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType

/**
 * As a singleton it holds no state, so every caller shares one instance.
 */
internal object AddRoomScreenContextMenuNoOp : Function2<AddRoomContextMenuItemType, MeetingInvitee, Unit> {
    override fun invoke(
        type: AddRoomContextMenuItemType,
        invitee: MeetingInvitee,
    ) {}
}
