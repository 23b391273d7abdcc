package com.daltadex.teams.ui.messages

import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.teams.AppRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 12: the composer of an open space sends what the user typed; with nothing typed there is nothing to send. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class])
class MessageComposerTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun typedTextIsSentAndTheFieldEmptied() {
        val (_, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        val composer = conversation.binding.sendMessageLayoutContainer

        composer.message.setText("Lunch at noon?")
        AppRun.idleUntil { composer.send.isEnabled }
        composer.send.performClick()

        assertEquals("Lunch at noon?", NativeCalls.named("sendMessage").single().args[0])
        assertEquals("", composer.message.text.toString())
    }

    @Test
    fun nothingTypedSendsNothing() {
        val (_, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        val composer = conversation.binding.sendMessageLayoutContainer

        // Before anything is typed there is nothing to send: send takes no tap.
        assertFalse(composer.send.isEnabled)
        // Typed and cleared again, the same holds.
        composer.message.setText("x")
        AppRun.idleUntil { composer.send.isEnabled }
        assertTrue(composer.send.isEnabled)
        composer.message.setText("")
        AppRun.idleUntil { !composer.send.isEnabled }

        assertFalse(composer.send.isEnabled)
    }
}
