package com.daltadex.teams.ui.messages.meetings

import androidx.navigation.fragment.findNavController
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentDirections
import com.daltadex.teams.ui.messages.recordings.MessagesRecordingsFragment
import com.daltadex.teams.ui.unifiedmeetings.UnifiedSpaceMeetingsUnavailableFragment
import java.util.UUID
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 23: a space's meetings open from the space, with its meetings and recordings pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class])
class SpaceMeetingsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun spaceMeetingsOpenWithTheirPages() {
        val space = UUID.randomUUID()
        val (teams, conversation) = MessagingRun.openSpace(space)

        conversation.findNavController().navigate(MessageFragmentDirections.unifiedSpaceMeetingsFragment(space))
        val meetings = teams.await<UnifiedSpaceMeetingsFragment>()
        teams.await<UnifiedSpaceMeetingsUnavailableFragment>()

        meetings.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(com.daltadex.teams.R.id.spaceMeetingsPager)!!.currentItem = 1
        teams.await<MessagesRecordingsFragment>()
    }
}
