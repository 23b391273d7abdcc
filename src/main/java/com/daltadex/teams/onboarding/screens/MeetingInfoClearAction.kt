/*
 * Clear action that replaces the meeting info field with an empty TextFieldValue, resetting its
 * text and cursor together.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class MeetingInfoClearAction(
    private val meetingInfoField: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        meetingInfoField.value = TextFieldValue(text = "")
    }
}
