package com.daltadex.teams.ui.journeys

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.scf.commonhead.models.CreateSpaceInfo
import com.daltadex.scf.commonhead.models.CreateSpaceSteps
import com.daltadex.scf.commonhead.models.UserGuidanceLandingDetails
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCreateSpaceViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.messages.SpaceListFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * First-run guidance: the Calls tab's Contacts page asks the core whether to introduce it to the user; the
 * message journey makes the user's first space with its first message and ends on its celebration page, which opens
 * the space (at a tablet's width in the right pane, the space list beside it); it says so of an e-mail address that
 * isn't one.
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

    /**
     * The core offers the message journey on the Messaging tab; its landing page stands its title above its Start, with no
     * second button where the core gives no action, and a finger on Start opens the journey's cards.
     */
    private fun openMessageJourney(): Pair<TeamsActivity, View> {
        NativeCalls.clear()
        val teams = MessagingRun.openMessagingTab().first
        val journey = UserGuidanceLandingDetails(true).apply {
            landingType = UserGuidanceLandingType.MessageJourney; title = "Make your first space"; buttonText = "Start"
        }
        // The core offers the message journey, and its landing page when the app asks for it.
        (NativeCalls.named("userGuidance.initialize").last().args[0] as IUserGuidanceViewModelCallback).onShowLandingEvent(journey)
        teams.await<MessageLandingScreenFragment>()
        val asked = { NativeCalls.named("userGuidance.showGuidance").lastOrNull { it.args[0] == UserGuidanceLandingType.MessageJourney } }
        AppRun.idleUntil { asked() != null }
        (asked()!!.args[1] as IUserGuidanceViewModelCallback).onShowLandingEvent(journey)
        val landing = teams.await<MessageLandingScreenFragment>().requireView()
        val start = landing.requireViewById<View>(R.id.app_journey_landing_screen_button)
        AppRun.idleUntil { start.hasOnClickListeners() }
        MessagingRun.settle(landing.rootView)
        assertTrue(landing.requireViewById<View>(R.id.app_journey_landing_screen_title).bottom <= start.top)
        assertFalse(landing.requireViewById<View>(R.id.app_journey_landing_screen_action_button).isShown)
        MessagingRun.tap(start)
        return teams to teams.await<MessageJourneyCategoryFragment>().requireView()
    }

    /**
     * The user walks the core's journey to the first space (its name, its people, its first message) by finger; the
     * celebration's button opens the space under its name, the first message in it.
     */
    private fun makeTheFirstSpace(): Pair<TeamsActivity, MessageFragment> {
        ShadowCreateSpaceViewModel.firstSpace = CreateSpaceInfo(true).apply {
            steps = listOf(CreateSpaceSteps.NameSpace, CreateSpaceSteps.SelectParticipant, CreateSpaceSteps.SendFirstMessage)
            celebrateTitle = "Your first space is ready"
        }
        val (teams, cards) = openMessageJourney()
        val next = cards.requireViewById<View>(R.id.appJourneyNextPageButton)
        val pages = cards.requireViewById<ViewPager2>(R.id.appJourneyViewPager).getChildAt(0) as RecyclerView
        // The user fills in each card in turn, and Next takes the journey on.
        for ((page, text) in listOf("Crane maintenance", "ann@example.com", "Welcome to the crew!").withIndex()) {
            val input = { pages.findViewHolderForAdapterPosition(page)?.itemView?.findViewById<EditText>(R.id.appJourneyCategoryCardInput)?.takeIf { it.isShown } }
            AppRun.idleUntil { input() != null }
            checkNotNull(input()) { "the journey shows no card $page" }.setText(text)
            AppRun.idleUntil { next.isEnabled }
            MessagingRun.tap(next)
        }

        val celebration = teams.await<MessageJourneyCelebrateScreenFragment>().requireView()
        assertEquals("Your first space is ready", celebration.requireViewById<TextView>(R.id.appJourneyCelebrationScreenTitle).text.toString())
        // The core has made the space: its button opens it under its name, the first message in it.
        MessagingRun.tap(celebration.requireViewById(R.id.appJourneyCelebrationScreenButton))
        val space = teams.await<MessageFragment>()
        assertTrue(AppRun.idleUntil { space.view?.findViewById<TextView>(R.id.spaceTitle)?.text?.toString() == "Crane maintenance" })
        assertTrue(MessagingRun.shownTexts(space.binding.messageList, "Welcome to the crew!").contains("Welcome to the crew!"))
        return teams to space
    }

    @Test
    fun theMessageJourneyMakesTheFirstSpaceAndEndsOnItsCelebrationPage() {
        makeTheFirstSpace()
    }

    /** At a tablet's width the space opens in the right pane, the space list beside it, and Back leaves the journey behind. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun atATabletsWidthTheFirstSpaceOpensBesideTheSpaceList() {
        val (teams, space) = makeTheFirstSpace()
        val left = teams.requireViewById<View>(R.id.teams_activity_first_pane)
        val spaceList = { teams.shown<SpaceListFragment>()?.view?.takeIf { it.isShown && it in AppRun.views(left) } }

        assertTrue("the left pane shows no space list", AppRun.idleUntil { spaceList() != null })
        assertTrue(space.requireView().isShown && space.requireView() in AppRun.views(teams.requireViewById(R.id.teams_nav_fragment_dual_pane)))
        teams.onBackPressedDispatcher.onBackPressed()
        MessagingRun.settle(teams.window.decorView)
        assertNull(teams.shown<MessageJourneyCategoryFragment>())
    }

    /** Back on the people insights landing that the core offers leaves it for the space list, the guidance dismissed. */
    @Test
    fun backLeavesThePeopleInsightsLanding() {
        NativeCalls.clear()
        val teams = MessagingRun.openMessagingTab().first
        val insights = UserGuidanceLandingDetails(true).apply {
            landingType = UserGuidanceLandingType.PeopleInsights; title = "People insights"; buttonText = "Got it"
        }
        (NativeCalls.named("userGuidance.initialize").last().args[0] as IUserGuidanceViewModelCallback).onShowLandingEvent(insights)
        teams.await<AppJourneyPeopleInsightsScreenFragment>()

        teams.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRun.idleUntil { teams.shown<AppJourneyPeopleInsightsScreenFragment>() == null })
        assertEquals(listOf<Any>(UserGuidanceLandingType.PeopleInsights, UserGuidanceUIAction.Dismiss), NativeCalls.named("userGuidance.finishGuidance").single().args)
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
