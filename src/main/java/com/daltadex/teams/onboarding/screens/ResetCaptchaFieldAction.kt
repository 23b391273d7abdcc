/*
 * Clears the captcha field by replacing its state with an empty TextFieldValue, which also resets
 * the selection.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ResetCaptchaFieldAction(
    private val captchaField: MutableState<TextFieldValue>,
) : Function0<Unit> {
    override fun invoke() {
        captchaField.value = TextFieldValue()
    }
}
