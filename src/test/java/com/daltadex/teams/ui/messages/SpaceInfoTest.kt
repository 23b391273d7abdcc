package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.stubs.ShadowConversationInfoViewModel
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentDirections
import androidx.navigation.fragment.findNavController
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 17: the information screen of an open space asks the core about that space. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class, ShadowConversationInfoViewModel::class])
class SpaceInfoTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun spaceInfoOpensForTheSpace() {
        val space = UUID.randomUUID()
        val (teams, conversation) = MessagingRun.openSpace(space)
        NativeCalls.clear()

        conversation.findNavController().navigate(
            MessageFragmentDirections.actionMessageFragmentToConversationInfoFragment(space.toString())
        )
        teams.await<ConversationInfoFragment>()

        val opened = NativeCalls.named("conversationInfo.initialize").last()
        assertEquals(listOf(space, RenderedEntityType.Conversation), opened.args)
    }
}
