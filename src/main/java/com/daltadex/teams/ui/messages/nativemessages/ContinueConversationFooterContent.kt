/*
 * Composable lambda that draws the fragment's ContinueConversationFooter content and holds no
 * state of its own.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable

private class ContinueConversationFooterContent(
    private val messageFragment: MessageFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        messageFragment.ContinueConversationFooter()
    }
}
