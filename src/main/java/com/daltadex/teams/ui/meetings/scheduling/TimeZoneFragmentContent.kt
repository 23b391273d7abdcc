package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

/**
 * Builds the composable content hosted by the fragment's view.
 */
internal fun timeZoneFragmentContent(
    receiver: MeetingSchedulerTimeZoneFragment
): @Composable () -> Unit = {
    receiver.ContentView()
}
