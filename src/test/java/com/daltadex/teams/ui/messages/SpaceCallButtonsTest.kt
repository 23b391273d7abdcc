package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowSpaceHeaderViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.settings.ComposeRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The space's toolbar shows the Meet button of the header the core describes; pressing it
 * hands the button to the core, and the meeting the core then joins opens its pre-join page.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceCallButtonsTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun theSpacesMeetButtonJoinsItsMeeting() {
        val space = UUID.randomUUID()
        val (_, conversation) = MessagingRun.openSpace(space)
        assertEquals(listOf(space, RenderedEntityType.Conversation), NativeCalls.named("spaceHeader.onRenderedResourceChanged").last().args)

        // The core describes the space's header: a Meet button.
        val meet = SpaceHeaderMeetingButton(true).apply {
            type = SpaceHeaderMeetingType.Meet
            itemId = UUID.randomUUID()
            isEnabled = true
        }
        ShadowSpaceHeaderViewModel.callback!!.onSpaceHeaderInfoChangedNative(SpaceHeaderInfo(true).apply { meetingButtons = listOf(meet) })
        ComposeRun.click("Meet", within = conversation.requireView())

        AppRun.idleUntil { NativeCalls.named("spaceHeader.action").isNotEmpty() }
        assertEquals(meet.itemId, NativeCalls.named("spaceHeader.action").single().args[0])

        // The core joins the space's meeting: its pre-join page is asked of the app.
        val call = UUID.randomUUID()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        ShadowSpaceHeaderViewModel.callback!!.onJoinCallNative(space, call, "space_header")
        val join = AppRun.nextStartedActivity()!!
        assertEquals(TeamsActivity::class.java.name, join.component?.className)
        assertEquals(call.toString(), join.getStringExtra("callId"))
    }
}
