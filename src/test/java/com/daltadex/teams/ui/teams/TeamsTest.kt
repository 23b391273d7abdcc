package com.daltadex.teams.ui.teams

import android.view.View
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.SpaceListFragment
import com.daltadex.teams.ui.messages.TeamListFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 19: the Teams page of the Messaging tab lists the teams and its button opens team creation. */
@RunWith(RobolectricTestRunner::class)
class TeamsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun teamsPageOpensTeamCreation() {
        val (teams, spaceList) = MessagingRun.openMessagingTab()

        spaceList.filtersViewModel.spaceListPageType.postValue(SpaceListFragment.SpaceListPageType.TEAMS)
        teams.await<TeamListFragment>()
        spaceList.requireView().findViewById<View>(R.id.teamFabButton)!!.performClick()

        teams.await<CreateTeamFragment>()
    }
}
