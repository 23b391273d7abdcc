/*
 * No-op value-change callback that takes a TextFieldValue, discards it and returns Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.ui.text.input.TextFieldValue

internal object MeetingSubjectPreviewOnValueChange : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue): Unit = Unit
}
