package com.daltadex.teams.ui.search

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceState
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCreateSpaceViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.stubs.ShadowTeamViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.spaces.UnjoinedTeamSpaceDetailsFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Search from the toolbar: a typed term reaches the core's search and the people it finds by it are
 * drawn (the 'in progress' line gone); a blank one is not searched; the result tabs can be switched through.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var teams: TeamsActivity

    private fun openSearchFromTheToolbar(): SearchFragment {
        teams = AppRun.launch(signedIn = true)
        FingerTap.tap(teams.findViewById<View>(R.id.searchIconHolder)!!)
        val host = teams.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        AppRun.idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }
        NativeCalls.clear()
        return host.childFragmentManager.primaryNavigationFragment as SearchFragment
    }

    @After
    fun tearDown() {
        TestUtils.setUpDualPaneInTests = false
        stopKoin()
        ShadowSearchViewModel.reset()
    }

    private fun type(text: String) {
        ComposeRun.type(text, teams.window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun person(name: String) = QueryResult(true).apply {
        participantId = UUID.randomUUID()
        primaryDisplayInfo = name
        origUserInput = "Ann"
    }

    @Test
    fun typedTermReachesTheCoreAndItsPeopleAreDrawn() {
        ShadowSearchViewModel.results[QueryType.PeopleAndBots] = listOf(person("Ann Lee"), person("Bo Lin"), person("Ann Roe"))
        val search = openSearchFromTheToolbar()

        type("Ann")

        assertEquals("Ann", NativeCalls.named("search").single().args[0])
        val page = AppRun.fragments(search.childFragmentManager).filterIsInstance<AllPeopleSearchPageFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.searchList)!!
        val names = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.primaryDisplayTitle)?.text?.toString() } }
        AppRun.idleUntil { names().size == 2 }
        assertEquals(listOf("Ann Lee", "Ann Roe"), names())
        // The search's 'in progress' line leaves with the results drawn.
        assertFalse(page.requireView().findViewById<View>(R.id.emptySearchListContainer)!!.isShown)
    }

    @Test
    fun personTappedInTheResultsOpensTheirCard() {
        ShadowSearchViewModel.results[QueryType.PeopleAndBots] = listOf(person("Ann Lee"))
        val search = openSearchFromTheToolbar()
        type("Ann")
        val page = AppRun.fragments(search.childFragmentManager).filterIsInstance<AllPeopleSearchPageFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.searchList)!!
        var name: TextView? = null
        AppRun.idleUntil {
            name = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.primaryDisplayTitle) }
                .firstOrNull { it.text.toString() == "Ann Lee" }
            name != null
        }

        // Nothing covers the results (the PIN alert stays hidden): the finger reaches the person's name.
        FingerTap.tap(name!!)

        assertTrue(AppRun.idleUntil { AppRun.fragments(teams.supportFragmentManager).any { it is ContactCardFragment } })
    }

    @Test
    fun blankTermIsNotSearched() {
        openSearchFromTheToolbar()

        type("   ")

        assertTrue(NativeCalls.named("search").isEmpty())
    }

    @Test
    fun resultTabsSwitchBackToSpacesAfterDevices() {
        ShadowSearchViewModel.deviceSearch = true
        val search = openSearchFromTheToolbar()
        type("Ann")
        val tabs = search.requireView().findViewById<TabLayout>(R.id.searchListTab)!!
        assertEquals(listOf("People", "Spaces", "Messages", "Files", "Devices"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        for (tab in listOf(1, 4, 1)) {
            tabs.getTabAt(tab)!!.view.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        assertEquals(1, tabs.selectedTabPosition)
        assertEquals(listOf("Ann", listOf(QueryType.Spaces)), NativeCalls.named("search").last().args)
    }

    @Test
        fun lockedTeamSpaceFoundOpensItsPage() {
        val space = UUID.randomUUID()
        ShadowSearchViewModel.results[QueryType.Spaces] = listOf(QueryResult(true).apply {
            conversationId = space; secondaryResultId = UUID.randomUUID(); primaryDisplayInfo = "Design review"
            queryResultType = QueryResultType.RoomName; isTeamSpace = true
        })
        ShadowTeamViewModel.unjoinedSpaces[space] = UnjoinedTeamSpaceDetails(true).apply { state = UnjoinedTeamSpaceState.Locked }
        // the right pane set up as on a device
        TestUtils.setUpDualPaneInTests = true
        val search = openSearchFromTheToolbar()
        type("Des")
        search.requireView().findViewById<TabLayout>(R.id.searchListTab)!!.getTabAt(1)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = AppRun.fragments(search.childFragmentManager).filterIsInstance<SpacesSearchPageFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.searchList)!!
        AppRun.idleUntil { list.findViewById<View>(R.id.primaryDisplayTitle) != null }
        list.findViewById<View>(R.id.primaryDisplayTitle)!!.performClick()

        assertTrue(AppRun.idleUntil { AppRun.fragments(teams.supportFragmentManager).any { it is UnjoinedTeamSpaceDetailsFragment && it.isResumed } })
    }

    @Test
    fun failedTextToANumberLeavesTheResultsShown() {
        val number = "+14085550123"
        ShadowSearchViewModel.results[QueryType.Unknown] = listOf(QueryResult(true).apply {
            primaryDisplayInfo = number; origUserInput = number; queryResultActions = listOf(QueryResultAction.SMS)
        })
        val search = openSearchFromTheToolbar()
        type(number)
        val row = search.requireView().findViewById<View>(R.id.searchNumberResult)!!
        AppRun.idleUntil { row.isShown }
        FingerTap.tap(row.findViewById(R.id.sendSmsButton)!!)
        assertEquals(number, NativeCalls.named("getOrCreateSmsChat").single().args[0])

        ShadowCreateSpaceViewModel.callback!!.onGetOrCreateSmsChatResult(
            false, RenderedEntity(), MessageAlert(true).apply { title = "Can't text"; message = "Try again later" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // After the alert the number and the result pages are there again.
        assertTrue(row.isShown)
        assertTrue(search.requireView().findViewById<View>(R.id.searchViewPager)!!.isShown)
    }
}
