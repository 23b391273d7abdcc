package com.daltadex.teams.ui.messages

import android.widget.TextView
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.notifications.AppNotificationViewModel
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.postcallsurvey.PostCallSurveyWebviewFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 9: when the core reports that the service is blocked on this network, the signed-in main screen
 * shows it in its connectivity banner; the survey the core sends after a call opens.
 */
@RunWith(RobolectricTestRunner::class)
class BannersTest {
    @After
    fun tearDown() {
        stopKoin()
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

        teams.await<PostCallSurveyWebviewFragment>()
    }

    /** The view model that a screen's `by viewModel()` property holds (the one registered with the core). */
    private inline fun <reified T> injected(owner: Any, property: String): T =
        (owner.javaClass.getDeclaredField("$property\$delegate").apply { isAccessible = true }.get(owner) as Lazy<*>).value as T
}
