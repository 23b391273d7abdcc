package com.daltadex.teams.ui.calls.incall

import android.view.View
import android.widget.TextView
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ImcRoomInfo
import com.daltadex.scf.commonhead.models.SingleCallState
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.stubs.ShadowCallViewModel
import com.daltadex.stubs.ShadowConversationInfoViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragment
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragmentArgs
import com.daltadex.teams.ui.settings.ComposeRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Chat in a meeting opens, in the main activity, the meeting's conversation that the core gives for the call, as a
 * phone shows it, under the chat's title; the chat closes when the meeting ends.
 */
@RunWith(RobolectricTestRunner::class)
class InMeetingChatTest {
    @After
    fun tearDown() {
        ShadowConversationInfoViewModel.reset()
        stopKoin()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chatOpensTheMeetingsConversationUntilTheMeetingEnds() {
        val chatId = UUID.randomUUID().toString()
        val containerId = UUID.randomUUID().toString()
        ShadowCallViewModel.callInfo = CallInfo(true)
        ShadowCallViewModel.inMeetingChatId = chatId
        ShadowCallViewModel.meetingContainerId = containerId
        // The core describes the chat as the meeting's room, open while the meeting is on.
        val room = { open: Boolean -> ConversationInfo(true).apply { roomInfo.imcRoomInfo = ImcRoomInfo(true).apply { isOpen = open }; roomInfo.title = "Design review" } }
        ShadowConversationInfoViewModel.spaces[UUID.fromString(chatId)] = room(true)
        // The user is in the meeting's call.
        val callId = UUID.randomUUID().toString()
        ShadowCallListViewModel.states[callId] = SingleCallState.Active
        val call = InCallRun.openCall(callId)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        call.fragment.requireView().findViewById<View>(R.id.in_call_toolbar_chat_container)!!.performClick()
        InCallRun.idle()
        val chat = generateSequence { app.nextStartedActivity }
            .first { it.component?.className == TeamsActivity::class.java.name }
        assertEquals(R.id.directChatFragment, chat.getIntExtra(TeamsActivity.DESTINATION, 0))
        val args = DirectChatFragmentArgs.fromBundle(chat.getBundleExtra(TeamsActivity.ARGUMENTS)!!)
        assertEquals(chatId, args.conversationId)
        assertEquals(containerId, args.containerId)

        // The main activity takes the chat as a phone's single pane shows it.
        val teams = AppRun.start<TeamsActivity>(chat)
        val shown = { AppRun.fragments(teams.supportFragmentManager).filterIsInstance<DirectChatFragment>().firstOrNull { it.view != null } }
        assertTrue(AppRun.idleUntil { shown()?.isResumed == true })
        assertFalse("the chat closed while the meeting was on", AppRun.idleUntil(500) { shown() == null })
        val title = shown()!!.requireView().findViewById<TextView>(R.id.spaceTitle)!!
        assertTrue(AppRun.idleUntil { title.text == "Design review" && title.width > 0 })
        // the app draws dark: the chat's banner under its toolbar reads on its background
        assertTrue(ComposeRun.textContrast(teams.getString(R.string.LS_Everyone), shown()!!.requireView()) >= 4.5)

        // The meeting ends: the core reports its room closed, and the chat leaves the main activity.
        ShadowConversationInfoViewModel.callbacks[UUID.fromString(chatId)]!!.onConversationInfoChanged(room(false))
        assertTrue(AppRun.idleUntil { shown() == null })
    }
}
