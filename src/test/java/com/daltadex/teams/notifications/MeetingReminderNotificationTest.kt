package com.daltadex.teams.notifications

import android.app.Notification.EXTRA_SHOW_CHRONOMETER
import android.app.NotificationManager as SystemNotificationManager
import android.content.Context
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.MeetingNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.scf.commonhead.models.RequestType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowRequestJoinMeetingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Meeting reminders: the core reports a meeting about to start, the app posts its reminder, and
 * the reminder's Join has the core join that meeting's call. Reminders turned off in settings, and a
 * meeting whose reminder the user ignored, post nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingReminderNotificationTest {
    private val app = RuntimeEnvironment.getApplication() as TeamsApplication
    private val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager

    @Before
    fun setUp() {
        NativeCalls.clear()
        // A signed-in user's app.
        AppRun.launch<TeamsActivity>(signedIn = true)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A meeting that began a minute ago and runs half an hour, as the core reports its reminder. */
    private fun reminder(callId: String) = Notification(true).apply {
        coreNotificationType = CoreNotificationType.Meeting
        meetingNotificationType = MeetingNotificationType.Group
        this.callId = callId
        formattedTitle = "Planning"
        renderedEntity.id = UUID.randomUUID()
        meetingNotification.id = UUID.randomUUID().toString()
        meetingNotification.eventId = "event-1"
        meetingNotification.startTime = System.currentTimeMillis() - 60_000
        meetingNotification.endTime = System.currentTimeMillis() + 1_800_000
    }

    private fun reported(reminder: Notification): android.app.Notification? {
        GlobalContext.get().get<NotificationManager>().onNotificationArrived(reminder)
        val id = (reminder.meetingNotification.id + reminder.meetingNotification.eventId).hashCode()
        // The meeting has begun, so the reminder soon shows its time running (its last update).
        AppRun.idleUntil(3_000) { shadowOf(system).getNotification(id)?.extras?.getBoolean(EXTRA_SHOW_CHRONOMETER) == true }
        return shadowOf(system).getNotification(id)
    }

    private fun android.app.Notification.action(title: Int) = actions.first { it.title == app.getString(title) }

    @Test
    fun joinOnAMeetingReminderHasTheCoreJoinTheMeetingsCall() {
        val callId = UUID.randomUUID().toString()
        ShadowRequestJoinMeetingViewModel.meetingCalls += callId
        val posted = checkNotNull(reported(reminder(callId))) { "no reminder posted" }

        posted.action(R.string.notification_action_join).actionIntent.send()

        // The app comes up from the Join's intent, as the system starts it.
        val opened = checkNotNull(AppRun.nextStartedActivity()) { "Join opened nothing" }
        AppRun.launch<TeamsActivity>(signedIn = true, intent = opened)
        assertTrue(AppRun.idleUntil { NativeCalls.named("requestJoinMeeting.requestMeeting").isNotEmpty() })
        assertEquals(listOf(RequestType.CallId, callId, "toast"), NativeCalls.named("requestJoinMeeting.requestMeeting").single().args)
    }

    @Test
    fun remindersTurnedOffInSettingsPostNothing() {
        app.settings.meetingRemindersAllowed = false

        assertNull(reported(reminder(UUID.randomUUID().toString())))
    }

    @Test
    fun aMeetingWhoseReminderWasIgnoredIsNotRemindedAgain() {
        val meeting = reminder(UUID.randomUUID().toString())
        val posted = checkNotNull(reported(meeting)) { "no reminder posted" }

        posted.action(R.string.notification_action_call_ignore).actionIntent.send()
        assertTrue(AppRun.idleUntil { shadowOf(system).allNotifications.isEmpty() && app.settings.ignoredMeetingNotificationIds.isNotEmpty() })

        // The core reports the same meeting again.
        assertNull(reported(meeting))
    }

    @Test
    fun anIgnoreThatHasRunOutNoLongerSilencesTheMeeting() {
        val meeting = reminder(UUID.randomUUID().toString())
        // The user ignored this meeting's reminder once, and that ignore ran out a minute ago.
        val expired = meeting.meetingNotification.id + meeting.meetingNotification.eventId + "+" + (System.currentTimeMillis() - 60_000)
        app.settings.ignoredMeetingNotificationIds = linkedSetOf(expired)

        checkNotNull(reported(meeting)) { "no reminder posted" }
    }
}
