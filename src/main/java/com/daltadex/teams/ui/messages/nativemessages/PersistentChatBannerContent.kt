/*
 * Composable lambda that draws the fragment's PersistentChatBanner content and holds no state of
 * its own.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable

private class PersistentChatBannerContent(
    private val messageFragment: MessageFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        messageFragment.PersistentChatBanner()
    }
}
