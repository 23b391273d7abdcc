package com.daltadex.teams.ui.journeys

import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowUserGuidanceViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 8, first-run guidance: the Calls tab's Contacts page asks the core whether to introduce it to the user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUserGuidanceViewModel::class])
class FirstRunGuidanceTest {
    @After
    fun tearDown() {
        stopKoin()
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
}
