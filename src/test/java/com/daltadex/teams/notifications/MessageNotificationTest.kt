package com.daltadex.teams.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import android.app.RemoteInput
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.MessageNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowNotificationViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.NotificationManager as SystemNotificationManager

/**
 * Message notifications: the messages the core reports for a space are shown with their text; a
 * reply typed in the notification reaches the space, and mark-as-read marks it read.
 */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val space = UUID.randomUUID()

    @Before
    fun setUp() {
        NativeCalls.clear()
        // A signed-in user's app (its core reports the services up and the user authenticated).
        AppRun.launch<TeamsActivity>(signedIn = true)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A message of the space as the core reports it to the app. */
    private fun messageArrives(text: String) {
        ShadowNotificationViewModel.callback.onNotificationArrived(Notification(true).apply {
            coreNotificationType = CoreNotificationType.Message
            messageNotificationType = MessageNotificationType.Group
            renderedEntity.id = space
            formattedTitle = "Lunch club"
            currentMessage.activityId = UUID.randomUUID().toString()
            currentMessage.senderId = UUID.randomUUID().toString()
            currentMessage.senderDisplayName = "Ann Lee"
            currentMessage.spaceName = "Lunch club"
            currentMessage.text = text
            currentMessage.timestamp = System.currentTimeMillis()
        })
    }

    private fun posted(): android.app.Notification? {
        val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager
        return shadowOf(system).allNotifications.firstOrNull { it.actions != null }
    }

    private fun shownTexts(): List<String> = posted()?.let { notification ->
        NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)?.messages?.map { it.text.toString() }
    } ?: emptyList()

    @Test
    fun theCoresMessagesAreShownAndAReplyAndMarkAsReadReachTheSpace() {
        messageArrives("Lunch at noon?")
        AppRun.idleUntil { shownTexts().size == 1 }
        messageArrives("Bring the slides")
        AppRun.idleUntil { shownTexts().size == 2 }
        assertEquals(listOf("Lunch at noon?", "Bring the slides"), shownTexts())

        // The user types a reply in the notification and sends it.
        val reply = posted()!!.actions.first { it.title == app.getString(R.string.notification_action_reply) }
        val typed = Intent()
        RemoteInput.addResultsToIntent(reply.remoteInputs, typed, Bundle().apply { putCharSequence("KEY_TEXT_REPLY", "On my way") })
        reply.actionIntent.send(app, 0, typed)
        assertTrue(AppRun.idleUntil { NativeCalls.named("sendMessage").isNotEmpty() })
        assertEquals("On my way", NativeCalls.named("sendMessage").single().args[0])

        // A later message of the space, read from its notification.
        messageArrives("See you there")
        AppRun.idleUntil { "See you there" in shownTexts() }
        posted()!!.actions.first { it.title == app.getString(R.string.notification_action_mark_as_read) }.actionIntent.send()
        assertTrue(AppRun.idleUntil { NativeCalls.named("notification.markConversationRead").isNotEmpty() })
        assertEquals(listOf<Any>(space.toString()), NativeCalls.named("notification.markConversationRead").single().args)
    }
}
