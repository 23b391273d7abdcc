/*
 * An action that accepts a menu item type and an invitee, ignores both arguments and returns Unit
 * without any effect.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType
import kotlin.jvm.internal.Lambda

private object AddInviteesScreenEmptyMenuAction : Lambda<Unit>(2), Function2<InviteeContextMenuItemType, MeetingInvitee, Unit> {
    override fun invoke(type: InviteeContextMenuItemType, invitee: MeetingInvitee) = Unit
}
