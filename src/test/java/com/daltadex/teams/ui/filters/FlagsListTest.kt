package com.daltadex.teams.ui.filters

import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.NavUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 15: a Flags filter the user chose is kept, and the Messaging tab then opens the flagged messages. */
@RunWith(RobolectricTestRunner::class)
class FlagsListTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun keptFlagsFilterOpensTheFlaggedMessages() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        // What the filter screen stores when Flags is picked (FilterFragment).
        GlobalContext.get().get<SettingsViewModel>().setCurrentSpaceTabFilterType(FilterType.Flags.ordinal.toLong())

        teams.navigateToDestination(R.id.spaceListFragment)

        teams.await<FlagsListFragment>()
        assertEquals(R.id.flagsFragment, NavUtils.getTeamsDefaultNavController(teams).currentDestination?.id)
    }
}
