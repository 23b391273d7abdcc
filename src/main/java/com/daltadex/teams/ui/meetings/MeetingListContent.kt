/*
 * Fills a lazy list with one header item followed by one card per meeting. The class is itself the
 * LazyListScope content lambda, so an instance can be passed wherever list content is expected,
 * and invoke adds the items when the list builds its content. The header holds a divider, an
 * optional first-time calendar prompt and a date title taken from the fragment's startDate. Each
 * card reads live data from the fragment's view models and sends clicks, RSVP changes, long
 * presses and join taps back to the fragment.
 */
package com.daltadex.teams.ui.meetings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.ui.meetings.views.MeetingCalendarDateTitleView
import com.daltadex.teams.ui.meetings.views.MeetingListCardView
import com.daltadex.teams.uitoolkit.components.WebexDivider

/**
 * Lambda that defines the list content of all meetings
 * requires:
 * * [meetingItemsList]: all the items to be displayed in the list
 * * [hasSeenFirstTimeMeetingExperience]: state of the FTE experience
 * * [fragment]: access to the properties of the parent MeetingsFragment
 */
internal class MeetingListContent (
    private val meetingItemsList: List<MeetingItemView>,
    private val hasSeenFirstTimeMeetingExperience: MutableState<Boolean>,
    private val fragment : MeetingsFragment
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

            scope.item {
                Column {
                    WebexDivider.secondaryDivider()
                    // The prompt shows only while the shared flag is false, and it receives that
                    // same MutableState, so a write to it recomposes this header.
                    if (!hasSeenFirstTimeMeetingExperience.value) {
                        fragment.MeetingsExistFTEConnectCalendarView(hasSeenFirstTimeMeetingExperience)
                    }
                    MeetingCalendarDateTitleView(fragment.startDate)
                }
            }
            // Keying by meetingId keeps each card's state with its meeting when the list changes;
            // Compose requires these keys to be unique.
            scope.items(
                items = meetingItemsList,
                key = { meetingItem ->
                    meetingItem.meetingId
                }
            ) { meetingItem ->
                val callId = meetingItem.callId

                // Collect call timer
                val callTimerText by fragment.meetingViewModel.fetchCallTimer(callId).collectAsState(Strings.empty())

                val isOngoingMeetingBannerEnabledFlow =
                    fragment.mobileSettingsViewModel.isMeetingStatusBarEnabled()

                // callTimer is empty text until the timer flow for this item's callId first emits.
                MeetingListCardView(
                    callTimer = callTimerText,
                    meeting = meetingItem,
                    meetingStatusBarEnabled = isOngoingMeetingBannerEnabledFlow,
                    cobrandingColorsHelper = fragment.cobrandingColorsHelper,
                    onMeetingsListViewClicked = {
                        fragment.onMeetingsListItemViewClicked(meetingItem)
                    },
                    onRSVPUpdated = { optedRsvp, notify ->
                        fragment.handleRSVPStatus(meetingItem, optedRsvp, notify)
                    },
                    onSeriesMeetingLongPressed = { optedRsvp ->
                        fragment.showBottomSheet(meetingItem, optedRsvp)
                    },
                    joinButtonClickAction = { fragment.joinMeeting(meetingItem) }
                )
            }
    }
}
