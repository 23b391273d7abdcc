package com.daltadex.teams.ui.sharing

import androidx.navigation.fragment.findNavController
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentDirections
import java.util.UUID
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 21: forwarding a message of an open space opens the choice of space to forward it to. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class])
class ForwardMessageTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun forwardingAMessageOpensTheSpaceChoice() {
        val space = UUID.randomUUID()
        val (teams, conversation) = MessagingRun.openSpace(space)

        conversation.findNavController().navigate(
            MessageFragmentDirections.actionMessageFragmentToForwardMessageFragment(ForwardMessageItem(space, UUID.randomUUID()))
        )
        teams.await<ForwardMessageToSpaceFragment>()
    }
}
