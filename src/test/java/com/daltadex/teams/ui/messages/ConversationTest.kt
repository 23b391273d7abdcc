package com.daltadex.teams.ui.messages

import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.stubs.ShadowMessagesList
import com.daltadex.stubs.ShadowConversationInfoViewModel
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 11: a space opened from the Messaging tab shows its conversation, whose messages the core is asked
 * for; a thread opened in it takes the replies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class, ShadowMessagesList::class, ShadowConversationInfoViewModel::class])
class ConversationTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun openingASpaceLoadsItsMessages() {
        val space = UUID.randomUUID()
        val (_, conversation) = MessagingRun.openSpace(space)

        assertEquals(space, conversation.conversationId)
        com.daltadex.teams.AppRun.idleUntil { NativeCalls.named("initializeRootList").isNotEmpty() }
        assertEquals(space, NativeCalls.named("initializeRootList").single().args[0])
        // Its header is the space the core describes.
        assertEquals(listOf(space, RenderedEntityType.Conversation), NativeCalls.named("conversationInfo.initialize").last().args)
    }

    @Test
    fun openingAThreadRepliesInIt() {
        val space = UUID.randomUUID()
        val root = UUID.randomUUID()
        val (teams, _) = MessagingRun.openMessagingTab()

        teams.openMessageFragment(conversationId = space, rootMessageId = root)
        teams.await<MessageFragment>()

        // The composer answers in the thread, not in the space.
        assertEquals(listOf(space, root, false), NativeCalls.named("messageInput.initializeChild").single().args)
    }
}
