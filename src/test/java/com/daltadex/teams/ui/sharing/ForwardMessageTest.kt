package com.daltadex.teams.ui.sharing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageAction
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMessageActionsViewModel
import com.daltadex.stubs.ShadowMessagesList
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.messages.SpaceMenuRun
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.settings.ComposeRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A message of an open space, long-pressed, is forwarded from its menu to another space the user
 * finds by name and picks, quoted in that space's composer and sent with it; a name no space has finds none.
 */
@RunWith(RobolectricTestRunner::class)
class ForwardMessageTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowSearchViewModel.reset()
        ShadowMessageActionsViewModel.reset()
        ShadowMessagesList.reset()
    }

    private fun action(type: MessageActionType, title: String) = MessageAction(true).apply { messageActionType = type; this.title = title }

    @Test
    fun aMessageForwardedFromItsMenuIsQuotedInThePickedSpaceAndSent() {
        val space = UUID.randomUUID()
        val lunch = UUID.randomUUID()
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("Lunch at noon?", lunch), MessagingRun.message("Sure"))
        ShadowMessageActionsViewModel.actions += listOf(
            action(MessageActionType.Reply, "Reply"),
            action(MessageActionType.Forward, "Forward"),
            action(MessageActionType.Delete, "Delete").apply { isDestructiveAction = true }
        )
        val review = UUID.randomUUID()
        ShadowSearchViewModel.results[QueryType.Spaces] = listOf(
            QueryResult(true).apply { conversationId = review; primaryDisplayInfo = "Design review"; queryResultType = QueryResultType.RoomName },
            QueryResult(true).apply { conversationId = UUID.randomUUID(); primaryDisplayInfo = "Design system"; queryResultType = QueryResultType.RoomName }
        )
        val (teams, conversation) = MessagingRun.openSpace(space)
        val list = conversation.binding.messageList
        MessagingRun.shownTexts(list, "Lunch at noon?")
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Lunch at noon?" in AppRun.texts(it) }

        row.requireViewById<View>(R.id.messageText).performLongClick()
        SpaceMenuRun.pick("Forward")
        val forward = teams.await<ForwardMessageToSpaceFragment>()
        ComposeRun.type("zzq", forward.requireView())
        val none = forward.requireView().requireViewById<TextView>(R.id.emptySearchListBody)
        AppRun.idleUntil { none.isShown && none.text.toString() == teams.getString(R.string.search_list_empty_container_body_forward_message) }
        assertEquals(teams.getString(R.string.search_list_empty_container_body_forward_message), none.text.toString())
        ComposeRun.type("REVIEW", forward.requireView())
        val spaces = forward.requireView().requireViewById<RecyclerView>(R.id.search_list)
        val shown = MessagingRun.shownTexts(spaces, "Design review")
        assertEquals(listOf("Design review"), shown.filter { it.startsWith("Design") })
        (0 until spaces.childCount).map { spaces.getChildAt(it) }.first { "Design review" in AppRun.texts(it) }.performClick()

        AppRun.idleUntil { teams.shown<MessageFragment>()?.conversationId == review }
        val composer = teams.await<MessageFragment>().binding.sendMessageLayoutContainer
        assertEquals(review, teams.await<MessageFragment>().conversationId)
        AppRun.idleUntil { composer.send.isEnabled }
        assertEquals(View.VISIBLE, composer.quoteMessageLayout.root.visibility)
        assertEquals(listOf("Lunch at noon?"), AppRun.texts(composer.quoteMessageLayout.root))
        composer.send.performClick()

        assertEquals(listOf(lunch, "Lunch at noon?"), NativeCalls.named("sendMessage.quote").single().args)
    }
}
