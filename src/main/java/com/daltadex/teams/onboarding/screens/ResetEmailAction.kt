/*
 * Clears the email field by replacing its state with an empty TextFieldValue, which also resets
 * the selection.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ResetEmailAction(
    private val emailField: MutableState<TextFieldValue>,
) : Function0<Unit> {
    override fun invoke() {
        emailField.value = TextFieldValue()
    }
}
