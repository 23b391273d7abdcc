/*
 * Turns a two-argument invitee menu handler into a one-argument handler by binding a fixed
 * invitee, so each menu item click passes its item type along with that invitee.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType
import kotlin.jvm.internal.Lambda

private class AddInviteesSelectedInviteeMenuClick(private val onInviteeMenuClickAction: (InviteeContextMenuItemType, MeetingInvitee) -> Unit, private val invitee: MeetingInvitee) : Lambda<Unit>(1), Function1<InviteeContextMenuItemType, Unit> {
    override fun invoke(it: InviteeContextMenuItemType) {
        onInviteeMenuClickAction(it, invitee)
    }
}
