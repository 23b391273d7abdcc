package com.daltadex.teams.ui.messages

import android.content.DialogInterface
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.MotionEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.TextView
import com.daltadex.scf.Credential
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.NPSDialogModel
import com.daltadex.scf.commonhead.models.NPSRatingOption
import com.daltadex.scf.commonhead.models.NPSSurveyStartModel
import com.daltadex.scf.commonhead.models.NPSUserAction
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCoreFramework
import com.daltadex.stubs.ShadowNPSDialogViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.notifications.AppNotificationViewModel
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.nps.NpsFeedbackFragment
import com.daltadex.teams.ui.nps.NpsRatingFragment
import com.daltadex.teams.ui.postcallsurvey.PostCallSurveyWebviewFragment
import com.daltadex.teams.ui.search.CustomEdit
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * When the core reports that the service is blocked on this network, the signed-in main screen
 * shows it in its connectivity banner; the survey the core sends after a call opens, and an untrusted
 * certificate on its host leaves the user signed in; the NPS survey the
 * core asks for shows as a card in the Messaging tab, whose button opens the survey and whose answer reaches
 * the core.
 */
@RunWith(RobolectricTestRunner::class)
class BannersTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowNPSDialogViewModel.reset()
    }

    @Test
    fun blockedServiceIsShownInTheBanner() {
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)

        // The core reports the new banner state to the callback the app registered.
        GlobalContext.get().get<MobileBannerViewModel>().onMobileBannerStatusChanged(MobileBannerStatus.WebexBlocked)

        val text = activity.getString(R.string.webex_blocked)
        assertTrue(AppRun.idleUntil {
            activity.findViewById<MobileBannerView>(R.id.mobile_banner)!!.findViewById<TextView>(R.id.connectivityText)!!.text == text
        })
    }

    @Test
    fun theSurveyAfterACallOpens() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)

        injected<AppNotificationViewModel>(teams, "appNotificationViewModel")
            .onSurveyUrlReceived("session-1", "https://survey.example.com/call")

        val survey = teams.await<PostCallSurveyWebviewFragment>()
        val page = survey.requireView().findViewById<WebView>(R.id.post_call_survey_webview)!!
        assertEquals("https://survey.example.com/call", shadowOf(page).lastLoadedUrl)
    }

    /** A survey host whose certificate is untrusted: OK on the app's notice leaves the user's sign-in in place. */
    @Test
    fun anUntrustedSurveyCertificateKeepsTheUserSignedIn() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        ShadowCoreFramework.credentials!!.onStoreCredentials(arrayListOf(Credential().apply { id = "refresh"; credential = "r-1" }))
        injected<AppNotificationViewModel>(teams, "appNotificationViewModel")
            .onSurveyUrlReceived("session-1", "https://survey.example.com/call")
        val page = teams.await<PostCallSurveyWebviewFragment>().requireView().findViewById<WebView>(R.id.post_call_survey_webview)!!

        // The web view reports the host's certificate as untrusted, and the user presses OK on the notice.
        val certificate = @Suppress("DEPRECATION") SslCertificate("survey.example.com", "Unknown CA", "01/01/2024", "01/01/2030")
        shadowOf(page).webViewClient.onReceivedSslError(page, object : SslErrorHandler() {},
            SslError(SslError.SSL_UNTRUSTED, certificate, "https://survey.example.com/call"))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { true }

        assertEquals("r-1", ShadowCoreFramework.credentials!!.onGetCredential("refresh").credential)
    }

    /** The core asks for the NPS survey while the Messaging tab shows; its card shows the core's texts. */
    private fun surveyCard(): Pair<TeamsActivity, View> {
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        ShadowNPSDialogViewModel.callback!!.onNPSSurveyRequested(NPSSurveyStartModel(true).apply {
            titleText = "How likely are you to recommend the app?"
            startButton = Button(true).apply { isHidden = false; text = "Take survey" }
            cancelButton = Button(true).apply { isHidden = false; text = "Not now" }
        })
        val card = spaceList.requireView().findViewById<View>(R.id.nps_survey_requested_card)!!
        assertTrue(AppRun.idleUntil { card.visibility == View.VISIBLE && "How likely are you to recommend the app?" in AppRun.texts(card) })
        return teams to card
    }

    @Test
    fun theNpsCardOpensTheSurveyAndItsAnswerReachesTheCore() {
        val (teams, card) = surveyCard()
        card.findViewById<View>(R.id.btn_positive)!!.performClick()
        assertEquals(1, NativeCalls.named("nps.startSurvey").size)
        val rating = teams.await<NpsRatingFragment>()

        // The core starts the survey with its scale of 0 to 10.
        ShadowNPSDialogViewModel.callback!!.onNPSSurveyStarted(NPSDialogModel(true).apply {
            questionTitle = "How likely are you to recommend the app?"
            ratingOptions = (0..10).map { NPSRatingOption(true).apply { value = it; displayName = "$it" } }
            nextButton = Button(true).apply { isHidden = false; text = "Next" }
            sendButton = Button(true).apply { isHidden = false; text = "Send" }
        })
        val slider = viewsOf<Slider>(rating.requireView()).single()
        AppRun.idleUntil { rating.requireView().findViewById<android.view.ViewGroup>(R.id.ratingLabelsContainer)!!.childCount == 11 }
        // The user touches the slider and drags it to 8.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        slider.value = 8f
        AppRun.idleUntil { true }
        val next = viewsOf<MaterialButton>(rating.requireView()).single { it.text == "Next" }
        assertTrue(next.isEnabled)
        next.performClick()

        val feedback = teams.await<NpsFeedbackFragment>()
        feedback.requireView().findViewById<CustomEdit>(R.id.comment_input)!!.setText("Calls are clear")
        feedback.requireView().findViewById<View>(R.id.btn_send)!!.performClick()

        assertEquals(listOf<Any>(NPSUserAction.Submit, 8, "Calls are clear"), NativeCalls.named("nps.submitSurvey").single().args)
    }

    @Test
    fun notNowPutsTheNpsCardAwayWithoutASurvey() {
        val (teams, card) = surveyCard()
        card.findViewById<View>(R.id.btn_negative)!!.performClick()

        assertTrue(AppRun.idleUntil { card.visibility == View.GONE })
        assertEquals(NPSUserAction.Cancel, NativeCalls.named("nps.submitSurvey").single().args[0])
        assertTrue(NativeCalls.named("nps.startSurvey").isEmpty())
        assertNull(teams.shown<NpsRatingFragment>())
    }

    private inline fun <reified T : View> viewsOf(root: View): List<T> = AppRun.views(root).filterIsInstance<T>()

    /** The view model that a screen's `by viewModel()` property holds (the one registered with the core). */
    private inline fun <reified T> injected(owner: Any, property: String): T =
        (owner.javaClass.getDeclaredField("$property\$delegate").apply { isAccessible = true }.get(owner) as Lazy<*>).value as T
}
