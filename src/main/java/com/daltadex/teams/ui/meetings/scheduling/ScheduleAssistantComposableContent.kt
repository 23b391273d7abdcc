/*
 * Builds fixed sample content for the meeting scheduling assistant as composable lambdas held in
 * one object, so each can be passed around and invoked wherever composable content is expected.
 * Two lambdas call single components with constant arguments. The status-list lambda stacks three
 * StatusList calls in a Column, each fed a freshly built ScheduleAssistantStatusData describing
 * one time slot and its invitees' free/busy states.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.FreeBusyStatus

import java.util.UUID

/**
 * Only silences the class-naming inspection for this object; it has no runtime effect.
 */
@Suppress("ClassName")
internal object ScheduleAssistantComposableContent {
    /**
     * The AnimatedVisibilityScope receiver means this lambda can only be invoked where that scope
     * is available, such as inside AnimatedVisibility content.
     */
    val fetchingAvailabilityStatus: @Composable AnimatedVisibilityScope.() -> Unit = {
        FetchingAvailabilityStatus()
    }

    // The content of PreviewMonthView's theme.
    val monthView: @Composable () -> Unit = {
        MonthView(
            titleText = "April 2022",
            onMonthViewClicked = {}
        )
    }

    // The content of PreviewCheckAvailability's theme.
    val checkAvailability: @Composable () -> Unit = {
        Column {
            CheckAvailability(true)
        }
    }

    // Sample status lists for three time slots
    val statusLists: @Composable () -> Unit =
        {
            Column {
                // A new instance is built before each slot instead of mutating one object, so data
                // already handed to an earlier StatusList is not changed by later slots.
                var statusData = MeetingScheduleUtils.ScheduleAssistantStatusData()
                // Inside with, timeLabel and inviteesStatus are set directly on statusData, which
                // requires both to be mutable properties.
                with(statusData) {
                    timeLabel = "3:00 PM - 3:30 PM"
                    // Each invitee gets a new random id every time this lambda runs, since nothing
                    // remembers them across recompositions.
                    inviteesStatus = listOf(
                        MeetingScheduleUtils.InviteeStatus(
                            id = UUID.randomUUID(),
                            showFreebusyStatus = true,
                            freeBusyStatus = FreeBusyStatus.Busy,
                            displayValue = "Alex P."
                        )
                    )
                }
                StatusList(statusData = statusData)
                // A zero-size Spacer padded by 20.dp on every side takes 40dp of height (20 top
                // plus 20 bottom), giving that gap between lists.
                Spacer(modifier = Modifier.padding(20.dp).fillMaxWidth())

                statusData = MeetingScheduleUtils.ScheduleAssistantStatusData()
                with(statusData) {
                    timeLabel = "3:00 PM - 4:00 PM"
                    // This slot mixes states: two invitees are Busy and one is Unavailable.
                    inviteesStatus = listOf(
                        MeetingScheduleUtils.InviteeStatus(
                            id = UUID.randomUUID(),
                            showFreebusyStatus = true,
                            freeBusyStatus = FreeBusyStatus.Busy,
                            displayValue = "Jordan K."
                        ),
                        MeetingScheduleUtils.InviteeStatus(
                            id = UUID.randomUUID(),
                            showFreebusyStatus = true,
                            freeBusyStatus = FreeBusyStatus.Busy,
                            displayValue = "Alex P."
                        ),
                        MeetingScheduleUtils.InviteeStatus(
                            id = UUID.randomUUID(),
                            showFreebusyStatus = true,
                            freeBusyStatus = FreeBusyStatus.Unavailable,
                            displayValue = "Sam T."
                        )
                    )
                }
                StatusList(statusData = statusData)
                Spacer(modifier = Modifier.padding(20.dp).fillMaxWidth())

                statusData = MeetingScheduleUtils.ScheduleAssistantStatusData()
                with(statusData) {
                    timeLabel = "4:00 PM - 5:00 PM"
                    // Here all three invitees are Free, the contrast to the previous slot.
                    inviteesStatus = listOf(
                        MeetingScheduleUtils.InviteeStatus(
                            id = UUID.randomUUID(),
                            showFreebusyStatus = true,
                            freeBusyStatus = FreeBusyStatus.Free,
                            displayValue = "Jordan K."
                        ),
                        MeetingScheduleUtils.InviteeStatus(
                            id = UUID.randomUUID(),
                            showFreebusyStatus = true,
                            freeBusyStatus = FreeBusyStatus.Free,
                            displayValue = "Alex P."
                        ),
                        MeetingScheduleUtils.InviteeStatus(
                            id = UUID.randomUUID(),
                            showFreebusyStatus = true,
                            freeBusyStatus = FreeBusyStatus.Free,
                            displayValue = "Sam T."
                        )
                    )
                }
                // The last list has no trailing Spacer, so the Column ends right after it.
                StatusList(statusData = statusData)
            }
        }
}
