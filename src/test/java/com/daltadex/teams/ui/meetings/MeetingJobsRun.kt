package com.daltadex.teams.ui.meetings

import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragment
import com.daltadex.teams.ui.messages.MessagingRun.await

/** How the meeting jobs' tests reach the Meetings tab: signed in, the core started, the tab tapped. */
object MeetingJobsRun {
    fun openMeetingsTab(): Pair<TeamsActivity, MeetingsTabsFragment> {
        TestUtils.setUpDualPaneInTests = false
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        // The tab gives the right pane the meetings graph, as it does outside tests (the messaging graph
        // the start would give it is left to the messaging tests).
        TestUtils.setUpDualPaneInTests = true
        // The core has reported its services started (a signed-in session).
        check(AppRun.idleUntil { TeamsApplication.isCoreFrameWorkInitialized().value == true })
        ComposeRun.click(teams.getString(R.string.meetings))
        return teams to teams.await<MeetingsTabsFragment>()
    }
}
