/*
 * Composable singleton that calls Description with true, a fixed meeting text value, and the no-op
 * callbacks DescriptionPreviewOnClick and DescriptionPreviewOnValueChange.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal object DescriptionPreview : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = Description(true,
        TextFieldValue("The most amazing meeting ever!"), DescriptionPreviewOnClick,
        DescriptionPreviewOnValueChange)
}
