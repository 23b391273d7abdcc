/*
 * No-op text callback that takes a TextFieldValue, ignores it and returns Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.ui.text.input.TextFieldValue

internal object DescriptionPreviewOnValueChange : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue): Unit = Unit
}
