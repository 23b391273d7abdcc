package com.daltadex.teams.ui.search

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.settings.ComposeRun
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 25, search from the toolbar: a typed term reaches the core's search; a blank one does not. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSearchViewModel::class])
class SearchTest {
    private lateinit var teams: TeamsActivity

    @Before
    fun openSearchFromTheToolbar() {
        teams = AppRun.launch(signedIn = true)
        teams.findViewById<View>(R.id.searchIconHolder)!!.performClick()
        val host = teams.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        AppRun.idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SearchFragment)
        NativeCalls.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun type(text: String) {
        ComposeRun.type(text, teams.window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun typedTermReachesTheCore() {
        type("Ann")

        assertEquals("Ann", NativeCalls.named("search").single().args[0])
    }

    @Test
    fun blankTermIsNotSearched() {
        type("   ")

        assertTrue(NativeCalls.named("search").isEmpty())
    }
}
