/*
 * Gives the lazy list content type for a search result index: it reads the item at that index, so
 * an index out of range throws, then returns null.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee
import kotlin.jvm.internal.Lambda

private class AddInviteesSearchResultsContentType(private val items: List<MeetingInvitee>) : Lambda<Any?>(1), Function1<Int, Any?> {
    // Search result items share no content type
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
