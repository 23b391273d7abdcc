package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee
import kotlin.jvm.internal.Lambda

// Looks up the invitee at the given index; no content type is assigned, so it always yields null.
class SelectedInviteeContentType(private val items: List<MeetingInvitee>) :
    Lambda<Any?>(1),
    Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException when index falls outside items.
        items[index]
        return null
    }
}
