/*
 * Creates a new observable query holder with empty text each time it is invoked, so it can serve
 * as a state initializer.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

internal object AddRoomQueryStateInitializer : Function0<MutableState<TextFieldValue>> {
    override fun invoke(): MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
}
