package com.daltadex.teams.ui.filters

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FlaggedMessage
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowFiltersViewModel
import com.daltadex.stubs.ShadowFlagsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemFlagBinding
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.util.NavUtils
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Flags picked in the filter menu lists the flagged messages the core has, and a finger's tap on one opens its space at it in the right pane. */
@RunWith(RobolectricTestRunner::class)
class FlagsListTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowFiltersViewModel.reset()
        ShadowFlagsViewModel.reset()
    }

    private fun flagged(space: UUID, message: UUID, text: String) = FlaggedMessage(true).apply {
        conversationId = space.toString()
        messageId = message.toString()
        messageText = text
        primaryDisplayTitle = "Design review"
    }

    @Test
    fun aFlaggedMessageFromTheFlagsFilterOpensAtItsMessage() {
        val space = UUID.randomUUID()
        val message = UUID.randomUUID()
        ShadowFlagsViewModel.flagged += listOf(flagged(space, UUID.randomUUID(), "first draft"), flagged(space, message, "final numbers"))
        val teams = MessagingRun.openFilter(FilterType.Flags)

        val flags = teams.await<FlagsListFragment>()
        val list = flags.requireView().requireViewById<RecyclerView>(R.id.flagsList)
        AppRun.idleUntil { list.childCount == 2 }
        assertEquals(2, list.childCount)
        // The flagged message's text stands below its space's title, where a finger's tap opens it.
        val row = DataBindingUtil.getBinding<ListItemFlagBinding>(list.getChildAt(1))!!
        MessagingRun.tap(row.message)
        assertTrue(row.message.top >= row.title.bottom)

        val opened = teams.await<MessageFragment>()
        assertEquals(space, opened.conversationId)
        assertEquals(R.id.messageFragment, NavUtils.getTeamsNavControllerForRightPane(teams).currentDestination?.id)
        // The space opens at the flagged message.
        AppRun.idleUntil { NativeCalls.named("initializeRootListFromMessageId").isNotEmpty() }
        assertEquals(listOf(space, message), NativeCalls.named("initializeRootListFromMessageId").single().args)
    }
}
