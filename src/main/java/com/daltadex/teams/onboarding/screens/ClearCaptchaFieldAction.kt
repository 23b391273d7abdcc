/*
 * Zero-argument callback that empties the shared captcha text state.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Resets the captcha field to an empty value.
 */
internal class ClearCaptchaFieldAction(
    private val captchaField: MutableState<TextFieldValue>
) : Function0<Unit> {
    override fun invoke() {
        // A default TextFieldValue has empty text and a zero-length selection at index zero.
        JoinMeetingEnterMeetingAndGuestInfoScreenActions.setCaptchaField(captchaField, TextFieldValue())
    }
}
