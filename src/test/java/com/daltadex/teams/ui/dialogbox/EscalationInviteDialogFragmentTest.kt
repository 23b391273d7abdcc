package com.daltadex.teams.ui.dialogbox

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotification
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotificationType
import com.daltadex.stubs.NativeCalls
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.notifications.NotificationManager
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Escalation: when the core invites the user to take a call on into a meeting, the app shows the
 * invitation over the open screen, and Join now hands that call's escalation to the core.
 */
@RunWith(RobolectricTestRunner::class)
class EscalationInviteDialogFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun joinNowOnTheEscalationInviteJoinsTheMeeting() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        val meetingCallId = UUID.randomUUID().toString()
        val invite = EscalateCallToMeetingNotification(true).apply {
            notificationType = EscalateCallToMeetingNotificationType.ShowEscalateCallToMeetingAlert
            this.meetingCallId = meetingCallId
            title = "Moved to a meeting"
            message = "Join the meeting now?"
        }
        NativeCalls.clear()
        GlobalContext.get().get<NotificationManager>().onEscalateCallToMeetingNotificationArrived(invite)

        var shown: EscalationInviteDialogFragment? = null
        assertTrue(AppRun.idleUntil {
            shown = teams.supportFragmentManager.findFragmentByTag("EscalationInviteDialogFragment") as? EscalationInviteDialogFragment
            shown?.dialog?.isShowing == true
        })
        assertEquals(listOf<Any>(meetingCallId), NativeCalls.named("escalation.initialize").single().args)
        (shown!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil(timeoutMs = 200) { false }

        assertEquals(1, NativeCalls.named("escalation.escalationJoinNowAction").size)
    }
}
