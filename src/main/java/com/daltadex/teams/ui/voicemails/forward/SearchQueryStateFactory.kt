/*
 * Creates a new observable text-field state holding empty text, so each call gives separate state
 * for a search field.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

internal object SearchQueryStateFactory : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
}
