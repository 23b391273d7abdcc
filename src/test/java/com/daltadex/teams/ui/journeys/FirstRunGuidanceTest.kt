package com.daltadex.teams.ui.journeys

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.daltadex.scf.commonhead.models.CreateSpaceInfo
import com.daltadex.scf.commonhead.models.CreateSpaceSteps
import com.daltadex.scf.commonhead.models.UserGuidanceLandingDetails
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCreateSpaceViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 8, first-run guidance: the Calls tab's Contacts page asks the core whether to introduce it to the user; the
 * message journey ends on its celebration page, and says so of an e-mail address that isn't one.
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunGuidanceTest {
    @After
    fun tearDown() {
        stopKoin()
        ShadowCreateSpaceViewModel.reset()
    }

    @Test
    fun contactsTabAsksForItsFirstRunGuidance() {
        NativeCalls.clear()
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.contacts))
        val asked = { NativeCalls.named("userGuidance.showGuidance").map { it.args[0] } }
        AppRun.idleUntil { UserGuidanceLandingType.ContactLanding in asked() }

        assertTrue(asked().toString(), UserGuidanceLandingType.ContactLanding in asked())
    }

    /** The core offers the message journey on the Messaging tab; its landing page's Start opens the journey's cards. */
    private fun openMessageJourney(): Pair<TeamsActivity, View> {
        NativeCalls.clear()
        val teams = MessagingRun.openMessagingTab().first
        val journey = UserGuidanceLandingDetails(true).apply { landingType = UserGuidanceLandingType.MessageJourney; buttonText = "Start" }
        // The core offers the message journey, and its landing page when the app asks for it.
        (NativeCalls.named("userGuidance.initialize").last().args[0] as IUserGuidanceViewModelCallback).onShowLandingEvent(journey)
        teams.await<MessageLandingScreenFragment>()
        val asked = { NativeCalls.named("userGuidance.showGuidance").lastOrNull { it.args[0] == UserGuidanceLandingType.MessageJourney } }
        AppRun.idleUntil { asked() != null }
        (asked()!!.args[1] as IUserGuidanceViewModelCallback).onShowLandingEvent(journey)
        val start = teams.await<MessageLandingScreenFragment>().requireView().requireViewById<View>(R.id.app_journey_landing_screen_button)
        AppRun.idleUntil { start.hasOnClickListeners() }
        start.performClick()
        return teams to teams.await<MessageJourneyCategoryFragment>().requireView()
    }

    @Test
    fun theMessageJourneyEndsOnItsCelebrationPage() {
        // The core's journey to the user's first space asks for its first message, then celebrates the space.
        ShadowCreateSpaceViewModel.firstSpace = CreateSpaceInfo(true).apply {
            steps = listOf(CreateSpaceSteps.SendFirstMessage)
            celebrateTitle = "Your first space is ready"
        }
        val (teams, cards) = openMessageJourney()
        val skip = { AppRun.views(cards).firstOrNull { it.id == R.id.appJourneyCategoryCardSkip && it.isShown } }
        AppRun.idleUntil { skip() != null }
        checkNotNull(skip()) { "the journey shows no skip" }.performClick()

        val celebration = teams.await<MessageJourneyCelebrateScreenFragment>().requireView()
        assertEquals("Your first space is ready", celebration.requireViewById<TextView>(R.id.appJourneyCelebrationScreenTitle).text.toString())
    }

    /** The journey's people card takes an address that isn't one and says so in the core's words. */
    @Test
    fun theMessageJourneySaysSoOfABadEmail() {
        ShadowCreateSpaceViewModel.firstSpace = CreateSpaceInfo(true).apply { steps = listOf(CreateSpaceSteps.SelectParticipant) }
        ShadowCreateSpaceViewModel.participantErrorHint = "Enter a valid email address"
        val cards = openMessageJourney().second
        val shown = { id: Int -> AppRun.views(cards).firstOrNull { it.id == id && it.isShown } }
        AppRun.idleUntil { shown(R.id.appJourneyCategoryCardInput) != null }

        (shown(R.id.appJourneyCategoryCardInput) as EditText).setText("ann@example")
        assertTrue(AppRun.idleUntil { (shown(R.id.app_journey_category_input_error_text) as? TextView)?.text?.isNotEmpty() == true })
        assertEquals("Enter a valid email address", (shown(R.id.app_journey_category_input_error_text) as TextView).text.toString())
    }
}
