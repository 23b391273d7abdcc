/*
 * Composable singleton calling MeetingStart with the fixed pair "Tue, Feb 15" and "09:00", thirty
 * minutes before MeetingEndPreview's "09:30", plus two no-op callbacks.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

internal object MeetingStartPreview : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = MeetingStart(Pair("Tue, Feb 15", "09:00"),
        MeetingStartPreviewFirstClick, MeetingStartPreviewSecondClick)
}
