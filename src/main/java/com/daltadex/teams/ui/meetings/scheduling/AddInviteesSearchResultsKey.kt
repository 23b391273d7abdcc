/*
 * Builds a search result's list key by passing its index and the invitee at that index to the
 * given key function.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee
import kotlin.jvm.internal.Lambda

private class AddInviteesSearchResultsKey(private val key: ((Int, MeetingInvitee) -> Any), private val items: List<MeetingInvitee>) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(i: Int) = key(i, items[i])
}
