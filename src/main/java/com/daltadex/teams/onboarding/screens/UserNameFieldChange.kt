/*
 * Stores user-name edits with only trailing newline characters stripped. Spaces and leading
 * newlines are kept, so "abc\n\n" becomes "abc".
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class UserNameFieldChange(
    private val userNameField: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {

    override fun invoke(value: TextFieldValue) {
        userNameField.value = value.copy(value.text.trimEnd { it == '\n' })
    }
}
