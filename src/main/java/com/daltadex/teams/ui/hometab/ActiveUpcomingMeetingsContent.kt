/*
 * Fills a lazy list with one card per home-tab meeting, choosing an active-call card or an
 * upcoming-meeting card for each item. The class is a function object over LazyListScope, so it
 * can be passed wherever a list-building lambda is expected. Each card's join and details
 * callbacks lead back into HomeTabFragment, and both join paths send a telemetry event before
 * calling the fragment.
 */
package com.daltadex.teams.ui.hometab

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.daltadex.scf.commonhead.models.HomeTabMeetingItem
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.ui.hometab.meetingsview.ActiveMeetingsCard
import com.daltadex.teams.ui.hometab.meetingsview.UpcomingMeetingsCard

internal class ActiveUpcomingMeetingsContent(
    private val meetings: List<HomeTabMeetingItem>,
    private val fragment: HomeTabFragment
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Items are keyed by position only, so an empty meetings list adds no rows.
        scope.items(meetings.size) { index ->
            val meeting = meetings[index]
            if (meeting.hasActiveCall) {
                // The timer flow is collected separately for each active item, and the card shows
                // an empty string until the flow emits.
                val callTimer by fragment.homeTabMeetingsViewModel.fetchCallTimer(
                    meeting.callId
                ).collectAsState(initial = Strings.empty())
                ActiveMeetingsCard(
                    meeting,
                    callTimer,
                    {
                        HomeTabTelemetry.sendTelemetry("active_meeting_join_btn_clicked")
                        fragment.joinMeeting(meeting.callId, meeting.eventId)
                    },
                    { fragment.openMeetingDetails(meeting) }
                )
            } else {
                UpcomingMeetingsCard(
                    meeting,
                    {
                        HomeTabTelemetry.sendTelemetry("upcoming_meeting_join_button_clicked")
                        fragment.joinMeetingEarly(
                            meeting.meetingId,
                            meeting.eventId
                        )
                    },
                    { fragment.openMeetingDetails(meeting) },
                    meeting.webexUri.isNotBlank()
                )
            }
        }
    }
}
