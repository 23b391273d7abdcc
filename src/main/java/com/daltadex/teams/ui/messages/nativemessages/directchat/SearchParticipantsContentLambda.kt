/*
 * Composable wrapper that renders the fragment's participant search content. It reads
 * isRestrictedParticipant from the fragment on each composition rather than capturing it once.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.runtime.Composable

internal class SearchParticipantsContentLambda(
    private val fragment: SearchMeetingParticipantsFragment
) {

    @Composable
    operator fun invoke() {
        fragment.SearchMeetingParticipantsContent(
            fragment.isRestrictedParticipant
        )
    }
}
