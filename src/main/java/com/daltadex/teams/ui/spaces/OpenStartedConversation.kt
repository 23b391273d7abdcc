/*
 * Passes the fragment's onConversationStarted result straight to openConversation, inside a
 * coroutine.
 */
package com.daltadex.teams.ui.spaces

internal suspend fun UnjoinedTeamSpaceDetailsFragment.openStartedConversation() {
    openConversation(onConversationStarted())
}
