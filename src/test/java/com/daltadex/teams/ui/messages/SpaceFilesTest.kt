package com.daltadex.teams.ui.messages

import androidx.navigation.fragment.findNavController
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.stubs.ShadowFilesViewModel
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentDirections
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 13: the files of an open space are asked of the core for that space. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class, ShadowFilesViewModel::class])
class SpaceFilesTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun spaceFilesAreAskedForTheSpace() {
        val space = UUID.randomUUID()
        val (teams, conversation) = MessagingRun.openSpace(space)

        conversation.findNavController().navigate(MessageFragmentDirections.conversationFilesFragment(space.toString()))
        teams.await<ConversationFilesFragment>()

        assertEquals(space, NativeCalls.named("files.initialize").last().args[0])
        assertEquals(1, NativeCalls.named("files.getInitialFiles").size)
    }
}
