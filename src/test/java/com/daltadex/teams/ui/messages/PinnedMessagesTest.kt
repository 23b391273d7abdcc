package com.daltadex.teams.ui.messages

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.PinnedListItem
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowPinnedListViewModel
import com.daltadex.stubs.ShadowSpaceTabActivitiesViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.pins.MessagePinsListFragment
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The space menu's pins entry opens the space's pinned messages (the menu closing), a row each of those the core
 * has pinned in it under the core's title; a pin tapped by finger opens its space at it.
 */
@RunWith(RobolectricTestRunner::class)
class PinnedMessagesTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowSpaceTabActivitiesViewModel.reset()
        ShadowPinnedListViewModel.reset()
    }

    @Test
    fun theSpaceMenuListsTheSpacesPinnedMessages() {
        val space = UUID.randomUUID()
        ShadowPinnedListViewModel.pins[space] = listOf("Agenda for Monday" to "Ann Lee", "Office closed Friday" to "Bo Chen").map { (text, sender) ->
            PinnedListItem(true).apply {
                conversationId = space
                messageId = UUID.randomUUID()
                messageText = text
                senderDisplayName = sender
            }
        }
        ShadowPinnedListViewModel.title = "Pinned messages"
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.Pins
            text = "Pinned messages"
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(space)
        SpaceMenuRun.choose(conversation, "Pinned messages")

        val pins = teams.await<MessagePinsListFragment>()
        assertFalse("the space menu stayed open", shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        assertEquals(space, NativeCalls.named("pins.initialize").last().args[0])
        val list = pins.requireView().requireViewById<RecyclerView>(R.id.pinsList)
        val texts = {
            (0 until list.childCount).map(list::getChildAt).map { row -> listOf(R.id.name, R.id.messageText).map { row.requireViewById<TextView>(it).text.toString() } }
        }
        AppRun.idleUntil { texts().size == 2 }
        assertEquals(listOf(listOf("Ann Lee", "Agenda for Monday"), listOf("Bo Chen", "Office closed Friday")), texts())
        assertEquals("Pinned messages", pins.requireView().requireViewById<TextView>(R.id.pinnedTitle).text.toString())

        MessagingRun.tap(list.getChildAt(1))
        AppRun.idleUntil { NativeCalls.named("initializeRootListFromMessageId").isNotEmpty() }
        assertEquals(listOf(space, ShadowPinnedListViewModel.pins[space]!![1].messageId), NativeCalls.named("initializeRootListFromMessageId").single().args)
    }
}
