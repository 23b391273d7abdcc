package com.daltadex.teams.appshared.telemetry

import com.daltadex.teams.notifications.PushNotificationService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * A push that wakes the app is reported to telemetry with its message id.
 */
@RunWith(RobolectricTestRunner::class)
class TelemetryTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun receivedPushIsReportedToTelemetry() {
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-7").addData("alertType", "full").build()

        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(push)

        val records = ShadowLog.getLogsForTag("WBX_TEAMS: Telemetry").map { it.msg }
        assertTrue(records.toString(), records.any { it.startsWith("FCM_NOTIFICATION_RECEIVED: ") && it.contains("m-7") })
    }
}
