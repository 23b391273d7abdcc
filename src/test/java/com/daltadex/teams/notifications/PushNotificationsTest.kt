package com.daltadex.teams.notifications

import androidx.core.app.NotificationCompat
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowFirebaseMessaging
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsApplication
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app registers its push token once the core has its configuration, and a push the push
 * service delivers wakes the core and is handed to it once its services are up; a conversation read
 * on another device only clears its notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    private val app = RuntimeEnvironment.getApplication() as TeamsApplication

    @Before
    fun setUp() {
        NativeCalls.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun pushTokenIsRegisteredOnceTheCoreHasItsConfiguration() {
        AppRun.launch<android.app.Activity>(signedIn = false)
        assertTrue(AppRun.idleUntil { ShadowFirebaseMessaging.issuedToken() != null })
        assertFalse(app.settings.fcmTokenRegistered)

        // The core reports fresh configuration from its server.
        app.coreFramework.onConfigReady(false)

        assertTrue(AppRun.idleUntil { app.settings.fcmTokenRegistered })
    }

    @Test
    fun dataPushStartsTheCoreAndReachesItOnceServicesAreUp() {
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setMessageId("m-1")
            .addData("alertType", "full")
            .addData("conversation", "c-1")
            .build()
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()

        service.onMessageReceived(push)

        assertTrue(app.isCoreFrameworkStarted())
        assertTrue(AppRun.idleUntil { TeamsApplication.isCoreFrameWorkInitialized().value == true })
        assertTrue(NativeCalls.named("notification.processNotification").isEmpty())
        // The core's services come up (a signed-in session).
        app.coreFramework.onServicesInitCompleted()

        assertTrue(AppRun.idleUntil { NativeCalls.named("notification.processNotification").isNotEmpty() })
        val payload = JSONObject(NativeCalls.named("notification.processNotification").single().args[0] as String)
        assertEquals("m-1", payload.getString("notificationId"))
        assertEquals("c-1", payload.getString("conversation"))
    }

    @Test
    fun pushWithAMessageAndItsLinkStartsTheCore() {
        val activity = JSONObject().put("id", "a-1").put("verb", "post")
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setMessageId("m-3")
            .addData("d", activity.toString())
            .addData("u", "https://conv.example.org/activities/a-1")
            .build()

        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(push)

        assertTrue(app.isCoreFrameworkStarted())
    }

    @Test
    fun readOnAnotherDeviceDismissesTheConversationNotificationWithoutWakingTheCore() {
        val conversation = UUID.randomUUID().toString()
        val system = app.getSystemService(android.app.NotificationManager::class.java)!!
        // A message notification for the conversation is showing.
        system.notify(conversation.hashCode(), NotificationCompat.Builder(app, "messages").setSmallIcon(android.R.drawable.stat_notify_chat).build())
        val read = JSONObject().put("verb", "acknowledge")
            .put("target", JSONObject().put("id", conversation).put("objectType", "conversation"))
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-2").addData("d", read.toString()).build()

        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(push)

        assertTrue(shadowOf(system).allNotifications.isEmpty())
        assertFalse(app.isCoreFrameworkStarted())
    }
}
