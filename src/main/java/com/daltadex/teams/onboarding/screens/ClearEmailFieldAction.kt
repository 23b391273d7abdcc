package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Resets the guest email field to an empty value.
 */
internal class ClearEmailFieldAction(
    private val emailField: MutableState<TextFieldValue>
) : Function0<Unit> {
    override fun invoke() {
        // Only the field is reset; the model email keeps its last value.
        JoinMeetingEnterMeetingAndGuestInfoScreenActions.setEmailField(emailField, TextFieldValue())
    }
}
