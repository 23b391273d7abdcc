package com.daltadex.teams.ui.messages.messagehighlights

import androidx.navigation.fragment.findNavController
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.stubs.ShadowMessageHighlightsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentDirections
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 16: the highlights summary of a space asks the core for the latest highlights when it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class, ShadowMessageHighlightsViewModel::class])
class MessageHighlightsTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun highlightsSummaryFetchesTheHighlights() {
        val (teams, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        NativeCalls.clear()

        conversation.findNavController().navigate(MessageFragmentDirections.actionMessageFragmentToMessageHighlightsSummaryFragment())
        teams.await<MessageHighlightsSummaryFragment>()

        assertTrue(AppRun.idleUntil { NativeCalls.named("getMessageHighlights").isNotEmpty() })
    }
}
