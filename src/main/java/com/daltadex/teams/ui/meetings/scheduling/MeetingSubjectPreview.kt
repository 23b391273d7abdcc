/*
 * Composable singleton calling MeetingSubject with the fixed text "Amazing Meeting" and two no-op
 * callbacks, so the value passed is the same on every call.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal object MeetingSubjectPreview : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = MeetingSubject(TextFieldValue("Amazing Meeting"),
        MeetingSubjectPreviewOnClick, MeetingSubjectPreviewOnValueChange)
}
