/*
 * Creates a new Compose mutable state holding an empty text field value, so each call gives an
 * independent query state that starts blank.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

private object AddInviteesQueryStateFactory : Lambda<MutableState<TextFieldValue>>(0), Function0<MutableState<TextFieldValue>> {
    override fun invoke() = mutableStateOf(TextFieldValue(""))
}
