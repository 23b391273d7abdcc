/*
 * Builds a value-change callback that stores each new TextFieldValue, text and selection alike, in
 * the given state.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal fun webexSearchTextFieldHandler(textField: MutableState<TextFieldValue>): (TextFieldValue) -> Unit =
        { newState ->
                textField.value = newState
        }
