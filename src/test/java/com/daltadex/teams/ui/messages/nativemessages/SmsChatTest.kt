package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import android.widget.EditText
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SearchResultsInfo
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCreateSpaceViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.people.AddPeopleFragment
import com.daltadex.teams.ui.settings.ComposeRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * "Send a text" from the Messaging tab takes a phone number, asks the core for its SMS chat,
 * and opens the chat the core creates, with a composer for that chat; a blank entry searches for
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SmsChatTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun sendATextOpensTheChatTheCoreCreates() {
        val number = "+14085550123"
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        spaceList.requireView().findViewById<View>(R.id.send_sms_menu_item)!!.performClick()
        val addPeople = teams.await<AddPeopleFragment>()
        val recipients = addPeople.requireView().findViewById<EditText>(R.id.recipients)!!

        recipients.setText("   ")
        ComposeRun.frames(500) { false }
        assertTrue(NativeCalls.named("search").isEmpty())

        recipients.setText(number)
        ComposeRun.frames { NativeCalls.named("search").any { it.args[0] == number } }
        // The core reads the entry as a number it can text.
        ShadowSearchViewModel.callback!!.onSearchResultsInfo(SearchResultsInfo(true).apply {
            queryType = QueryType.Unknown
            searchId = number
            isFinishedSearch = true
            queryResults = arrayListOf(QueryResult(true).apply {
                queryResultType = QueryResultType.SmsExternalPhoneNumber
                primaryDisplayInfo = number
                origUserInput = number
            })
        })
        val row = addPeople.requireView().findViewById<View>(R.id.directCall)!!
        AppRun.idleUntil { row.visibility == View.VISIBLE }
        row.performClick()
        assertEquals(number, NativeCalls.named("getOrCreateSmsChat").single().args[0])

        val chat = UUID.randomUUID()
        ShadowCreateSpaceViewModel.callback!!.onGetOrCreateSmsChatResult(
            true, RenderedEntity().apply { id = chat; type = RenderedEntityType.Sms }, MessageAlert(true))
        teams.await<SmsMessageFragment>()
        // The chat shown is the one the core created.
        val shown = { NativeCalls.named("spaceHeader.onRenderedResourceChanged").lastOrNull()?.args?.toList() }
        AppRun.idleUntil { shown() == listOf<Any>(chat, RenderedEntityType.Sms) }
        assertEquals(listOf<Any>(chat, RenderedEntityType.Sms), shown())
        assertEquals(chat, NativeCalls.named("messageInput.initialize").last().args[1])
    }
}
