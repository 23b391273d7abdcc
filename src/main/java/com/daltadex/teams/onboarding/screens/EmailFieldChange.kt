/*
 * Stores each edit of the email field with leading and trailing whitespace removed, so " name " is
 * kept as "name".
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class EmailFieldChange(
    private val emailField: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        emailField.value = value.copy(value.text.trim())
    }
}
