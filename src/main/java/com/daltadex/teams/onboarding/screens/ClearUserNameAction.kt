/*
 * Clear action that replaces the user name field with an empty TextFieldValue, resetting its text
 * and cursor together.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearUserNameAction(
    private val userNameField: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        userNameField.value = TextFieldValue(text = "")
    }
}
