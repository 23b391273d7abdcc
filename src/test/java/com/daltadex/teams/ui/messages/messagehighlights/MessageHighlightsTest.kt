package com.daltadex.teams.ui.messages.messagehighlights

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.daltadex.scf.commonhead.models.AssistantTabModel
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BrickletFilterType
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityState
import com.daltadex.scf.commonhead.models.MessageHighlight
import com.daltadex.scf.commonhead.models.SummaryRangeType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowAssistantViewModel
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowMessageHighlightsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.aiactions.AiActionsFragment
import com.daltadex.teams.ui.messages.nativemessages.aiactions.AiActionsFragmentArgs
import com.daltadex.teams.ui.settings.ComposeRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The space list's highlights row opens the highlights summary in the right pane, which asks the
 * core for the highlights and shows each one; the composer's AI action opens the space's AI actions.
 */
@RunWith(RobolectricTestRunner::class)
class MessageHighlightsTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowAssistantViewModel.reset()
        ShadowMessageHighlightsViewModel.reset()
    }

    @Test
    fun theHighlightsRowOpensTheSummary() {
        ShadowBrickletsViewModel.bricklets += Bricklet(true).apply {
            brickletId = UUID.randomUUID()
            isMessageHighlightsBricklet = true
            headerText = "Highlights"
            filterMembership = listOf(BrickletFilterType.All)
        }
        ShadowMessageHighlightsViewModel.highlights += listOf("Design review", "Budget").map { space ->
            MessageHighlight(true).apply {
                highlightId = UUID.randomUUID()
                convHighlight.conversationId = UUID.randomUUID()
                convHighlight.spaceTitle = space
                messageDetails.messageId = UUID.randomUUID()
                messageDetails.contactName = "Ada"
                messageDetails.messageText = "About $space"
            }
        }
        val (teams, _) = MessagingRun.openMessagingTab()
        MessagingRun.spaceRow(teams, "Highlights").performClick()

        val summary = teams.await<MessageHighlightsSummaryFragment>()
        assertTrue(AppRun.idleUntil { NativeCalls.named("getMessageHighlights").isNotEmpty() })
        ComposeRun.frames { ComposeRun.withText("Budget", summary.requireView()) != null }
        assertNotNull(ComposeRun.withText("Design review", summary.requireView()))
        assertNotNull(ComposeRun.withText("Budget", summary.requireView()))
    }

    @Test
    fun aRowLongPressedAfterARowAboveItLeftSelectsItsCurrentPlace() {
        ShadowBrickletsViewModel.bricklets += Bricklet(true).apply {
            brickletId = UUID.randomUUID()
            isMessageHighlightsBricklet = true
            headerText = "Highlights"
            filterMembership = listOf(BrickletFilterType.All)
        }
        ShadowMessageHighlightsViewModel.highlights += listOf("Design review", "Budget", "Hiring").map { space ->
            MessageHighlight(true).apply {
                highlightId = UUID.randomUUID()
                convHighlight.conversationId = UUID.randomUUID()
                convHighlight.spaceTitle = space
                messageDetails.messageId = UUID.randomUUID()
                messageDetails.contactName = "Ada"
                messageDetails.messageText = "About $space"
            }
        }
        val (teams, _) = MessagingRun.openMessagingTab()
        MessagingRun.spaceRow(teams, "Highlights").performClick()
        val summary = teams.await<MessageHighlightsSummaryFragment>()
        ComposeRun.frames { ComposeRun.withText("Hiring", summary.requireView()) != null }
        MessagingRun.settle(summary.requireView().rootView)
        // A finger on the row's space name, held until the long press is taken (or the touch is cancelled), then lifted.
        val press = { space: String, held: Boolean ->
            val at = ComposeRun.withText(space, summary.requireView())!!.boundsInWindow.center
            val window = summary.requireView().rootView
            val down = SystemClock.uptimeMillis()
            window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
            if (held) AppRun.idleUntil(timeoutMs = 1_500) { false }
            val end = if (held) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), end, at.x, at.y, 0))
            ComposeRun.frames(500) { false }
        }
        val longPress = { space: String -> press(space, true) }

        // A touch on the second row that comes to nothing; then the first highlight, marked read from its row's menu, leaves the list.
        press("Budget", false)
        longPress("Design review")
        ComposeRun.click(teams.getString(R.string.message_highlights_action_mark_as_read_label))
        assertTrue(ComposeRun.frames { ComposeRun.withText("Design review", summary.requireView()) == null })
        longPress("Budget")

        assertEquals("Budget", summary.messageHighlightsViewModel.selectedSummaryItem.spaceName)
        assertEquals(0, summary.messageHighlightsViewModel.selectedSummaryItem.index)
    }

    @Test
    fun theComposersAiActionOpensTheAiActionsOfTheSpace() {
        val space = UUID.randomUUID()
        // The assistant's tab, and its catch-me-up of the space's unread messages.
        ShadowAssistantViewModel.tabModel = AssistantTabModel(true).apply {
            catchMeUpButton = Button(true).apply { text = "Summarize unread"; isHidden = false }
        }
        ShadowAssistantViewModel.summaries[space] = listOf(EntityModel(true).apply {
            id = UUID.randomUUID().toString(); titleLabel = "Since Monday"; entityState = EntityState.Finished; textContent = "The budget was approved."
        })
        val (teams, conversation) = MessagingRun.openSpace(space)
        val input = conversation.binding.sendMessageLayoutContainer

        input.showMessageInputActionsMenu.performClick()
        val menu = input.messageInputActionMenu
        val ai = teams.getString(R.string.LS_WebexAiTitle)
        val button = {
            menu.measure(1000, 2000)
            menu.layout(0, 0, 1000, 2000)
            (0 until menu.childCount).mapNotNull { menu.getChildAt(it).findViewById<View>(R.id.messageInputActionButton) }
                .firstOrNull { it.contentDescription == ai }
        }
        AppRun.idleUntil { button() != null }
        // The composer offers what the core gives it: each action the app supports.
        assertTrue(menu.adapter!!.itemCount >= 2)
        checkNotNull(button()) { "the composer's menu has no AI action" }.performClick()

        val actions = teams.await<AiActionsFragment>()
        assertEquals(space, AiActionsFragmentArgs.fromBundle(actions.requireArguments()).conversationId)
        ComposeRun.click("Summarize unread", actions.requireView())
        assertTrue(ComposeRun.frames { ComposeRun.withText("Since Monday", actions.requireView()) != null })
        assertEquals(listOf<Any>(space, SummaryRangeType.DefaultRange), NativeCalls.named("assistant.fetchSummary").single().args)
    }
}
