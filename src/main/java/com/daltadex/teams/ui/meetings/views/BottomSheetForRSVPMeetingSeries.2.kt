package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable

/**
 * Empty body, so invoking this lambda emits no UI and has no side effects.
 */
internal val BottomSheetForRSVPMeetingSeriesContent: @Composable () -> Unit = {
}
