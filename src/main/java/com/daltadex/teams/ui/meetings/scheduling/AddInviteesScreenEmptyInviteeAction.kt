/*
 * An action that accepts a meeting invitee, ignores it and returns Unit without any effect.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee
import kotlin.jvm.internal.Lambda

private object AddInviteesScreenEmptyInviteeAction : Lambda<Unit>(1), Function1<MeetingInvitee, Unit> {
    override fun invoke(it: MeetingInvitee) = Unit
}
