/*
 * Creates a new Compose MutableState holding an empty TextFieldValue on every call, as a
 * no-argument initializer for text field state.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

private object BreakoutSessionNameInit : () -> MutableState<TextFieldValue> {

    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(TextFieldValue(""))
    }
}
