/*
 * Clears the user-name field by replacing its state with an empty TextFieldValue, which also
 * resets the selection.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ResetUserNameAction(
    private val userNameField: MutableState<TextFieldValue>,
) : Function0<Unit> {
    override fun invoke() {
        userNameField.value = TextFieldValue()
    }
}
