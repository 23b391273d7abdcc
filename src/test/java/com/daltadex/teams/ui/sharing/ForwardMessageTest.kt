package com.daltadex.teams.ui.sharing

import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.SearchResultsInfo
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.stubs.ShadowMessagesList
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.MessageAdapter
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 21: a message of an open space is forwarded to another space the user picks, quoted there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class, ShadowMessagesList::class, ShadowSearchViewModel::class])
class ForwardMessageTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun aForwardedMessageIsQuotedInThePickedSpaceAndSent() {
        val space = UUID.randomUUID()
        val lunch = UUID.randomUUID()
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("Lunch at noon?", lunch), MessagingRun.message("Sure"))
        val (teams, conversation) = MessagingRun.openSpace(space)
        val list = conversation.binding.messageList
        MessagingRun.shownTexts(list, "Lunch at noon?")
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Lunch at noon?" in AppRun.texts(it) }

        conversation.forwardMessageAction((list.getChildViewHolder(row) as MessageAdapter.BaseViewHolder).messageItem)
        val forward = teams.await<ForwardMessageToSpaceFragment>()
        val review = UUID.randomUUID()
        ShadowSearchViewModel.callback!!.onSearchResultsInfo(SearchResultsInfo(true).apply {
            queryType = QueryType.Spaces
            searchId = ""
            isFinishedSearch = true
            queryResults = arrayListOf(
                QueryResult(true).apply { conversationId = review; primaryDisplayInfo = "Design review"; queryResultType = QueryResultType.RoomName },
                QueryResult(true).apply { conversationId = UUID.randomUUID(); primaryDisplayInfo = "Design system"; queryResultType = QueryResultType.RoomName }
            )
        })
        val spaces = forward.requireView().requireViewById<RecyclerView>(R.id.search_list)
        MessagingRun.shownTexts(spaces, "Design system")
        (0 until spaces.childCount).map { spaces.getChildAt(it) }.first { "Design review" in AppRun.texts(it) }.performClick()

        AppRun.idleUntil { teams.await<MessageFragment>().conversationId == review }
        val target = teams.await<MessageFragment>()
        assertEquals(review, target.conversationId)
        val composer = target.binding.sendMessageLayoutContainer
        AppRun.idleUntil { composer.send.isEnabled }
        composer.send.performClick()

        assertEquals(listOf(lunch, "Lunch at noon?"), NativeCalls.named("sendMessage.quote").single().args)
    }
}
