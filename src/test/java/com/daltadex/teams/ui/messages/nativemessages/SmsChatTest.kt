package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 24: an SMS chat opened from the Messaging tab gets a composer for that chat. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class])
class SmsChatTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun smsChatOpensWithItsComposer() {
        val chat = UUID.randomUUID()
        val (teams, _) = MessagingRun.openMessagingTab()

        teams.openMessageFragment(smsChatId = chat)
        teams.await<MessageFragment>()

        assertEquals(chat, NativeCalls.named("messageInput.initialize").single().args[1])
    }
}
