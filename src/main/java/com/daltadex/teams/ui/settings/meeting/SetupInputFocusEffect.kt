/*
 * Requests focus for the field only when its current phone text is empty; the requester must
 * already be attached to a composable.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

internal fun focusIfPhoneNumberEmpty(
    focusRequester: FocusRequester,
    phoneNumber: State<TextFieldValue>
) {
    if (phoneNumber.value.text.isEmpty()) {
        focusRequester.requestFocus()
    }
}
