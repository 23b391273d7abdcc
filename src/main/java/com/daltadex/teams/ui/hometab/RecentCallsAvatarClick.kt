/*
 * Click handler that passes the call record's contact id to the fragment's avatar action.
 */
package com.daltadex.teams.ui.hometab

import com.daltadex.scf.commonhead.models.CallHistoryRecord

internal class RecentCallsAvatarClick(
    private val fragment: HomeTabFragment,
    private val item: CallHistoryRecord
) : () -> Unit {
    override fun invoke() {
        val contactId = item.contactId
        fragment.onAvatarClick(contactId)
    }
}
