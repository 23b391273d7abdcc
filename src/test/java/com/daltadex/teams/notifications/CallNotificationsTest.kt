package com.daltadex.teams.notifications

import android.app.NotificationManager as SystemNotificationManager
import android.content.Context
import com.daltadex.scf.commonhead.models.CallPickupNotification
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.scf.commonhead.models.SurveyNotificationInfo
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowNotificationViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.postcallsurvey.PostCallSurveyWebviewFragment
import java.util.UUID
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * From the call notifications the app posts: the buttons of an incoming call and of a
 * call pickup hand the user's choice to the core; answering by audio has the core join the call without
 * video and opens the call view.
 */
@RunWith(RobolectricTestRunner::class)
class CallNotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var teams: TeamsActivity

    @Before
    fun setUp() {
        NativeCalls.clear()
        // A signed-in user's app (its core reports the services up once started).
        teams = AppRun.launch(signedIn = true)
    }

    @After
    fun tearDown() {
        stopKoin()
        ShadowNotificationViewModel.reset()
    }

    /** A one-to-one call ringing, as the core hands it to the app. */
    private fun incomingCall(id: String = "call-28") = Notification(true).apply {
        coreNotificationType = CoreNotificationType.Calling
        callingNotificationType = CallingNotificationType.OneOnOne
        callId = id
        formattedTitle = "Ann"
    }

    private fun postedActions(): List<android.app.Notification.Action> {
        val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager
        AppRun.idleUntil { shadowOf(system).allNotifications.any { it.actions != null } }
        return shadowOf(system).allNotifications.flatMap { it.actions?.toList() ?: emptyList() }
    }

    @Test
    fun declineOnIncomingCallNotificationDeclinesTheCall() {
        runBlocking { PushNotificationManager.handlePushNotification(app, incomingCall(), null, null, null) }

        val decline = postedActions().first { it.title == app.getString(R.string.notification_action_call_decline) }
        decline.actionIntent.send()

        assertTrue(AppRun.idleUntil { NativeCalls.named("notification.declineCall").isNotEmpty() })
        assertEquals(listOf<Any>("call-28"), NativeCalls.named("notification.declineCall").single().args)
    }

    @Test
    fun answerByAudioOnIncomingCallNotificationJoinsWithoutVideoAndOpensTheCall() {
        val callId = UUID.randomUUID().toString()
        runBlocking { PushNotificationManager.handlePushNotification(app, incomingCall(callId), null, null, null) }
        while (shadowOf(app).nextStartedActivity != null) Unit

        postedActions().first { it.title == app.getString(R.string.notification_action_call_answer_by_audio) }.actionIntent.send()

        val opened = AppRun.nextStartedActivity()
        assertEquals(callId, opened?.getStringExtra("callId"))
        assertTrue(opened!!.getBooleanExtra("joinWithoutVideo", false))
        // the app comes up from that intent, as the system starts it: the core joins the call without
        // video, and the call view opens for it
        NativeCalls.clear()
        // the user allowed the notifications and calls the app asked for at its first start
        shadowOf(app).grantPermissions(*PermissionRequest.POST_NOTIFICATIONS_AND_AUDIO_CALL.permissionList)
        AppRun.launch<TeamsActivity>(signedIn = true, intent = opened)
        assertTrue(AppRun.idleUntil { NativeCalls.named("notification.joinCall").isNotEmpty() })
        assertEquals(
            listOf<Any>(callId, "toast", JoinCallAudioType.CurrentDevice, JoinCallVideoType.NoVideo),
            NativeCalls.named("notification.joinCall").single().args
        )
        assertEquals(callId, AppRun.nextStartedActivity()?.takeIf { it.component?.className == InCallActivity::class.java.name }?.getStringExtra("callId"))
    }

    @Test
    fun pickupOnPickupNotificationPicksTheCallUp() {
        val pickup = CallPickupNotification(true).apply {
            pickupId = "pickup-30"
            title = "Call for your group"
            pickupButtonText = "Pick up"
            ignoreButtonText = "Ignore"
        }
        GlobalContext.get().get<NotificationManager>().onCallPickupNotificationArrived(pickup)

        postedActions().first { it.title == "Pick up" }.actionIntent.send()

        assertTrue(AppRun.idleUntil { NativeCalls.named("notification.pickUpCall").isNotEmpty() })
    }

    /** Start on the survey the core sends after a call opens the survey page at the address the core holds for it. */
    @Test
    fun startOnTheSurveyNotificationOpensTheSurvey() {
        ShadowNotificationViewModel.surveys["survey-9"] = ShadowNotificationViewModel.Survey("session-9", "https://survey.example.com/9")
        GlobalContext.get().get<NotificationManager>().onSurveyNotificationArrived(SurveyNotification(true).apply {
            surveyNotificationInfo = SurveyNotificationInfo(true).apply { id = "survey-9" }
            title = "How was your call?"
            positiveBtnText = "Start"
            negativeBtnText = "Not now"
        })
        while (shadowOf(app).nextStartedActivity != null) Unit

        postedActions().first { it.title == "Start" }.actionIntent.send()

        // the running main activity (single task) takes it
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(teams, AppRun.nextStartedActivity())
        val page = teams.await<PostCallSurveyWebviewFragment>().requireView().findViewById<android.webkit.WebView>(R.id.post_call_survey_webview)!!
        assertEquals("https://survey.example.com/9", shadowOf(page).lastLoadedUrl)
    }
}
