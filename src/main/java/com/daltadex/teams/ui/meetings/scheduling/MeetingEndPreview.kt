/*
 * Composable singleton calling MeetingEnd with the fixed pair "Tue, Feb 15" and "09:30", plus two
 * no-op click callbacks.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

internal object MeetingEndPreview : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = MeetingEnd(Pair("Tue, Feb 15", "09:30"),
        MeetingEndPreviewFirstClick, MeetingEndPreviewSecondClick)
}
