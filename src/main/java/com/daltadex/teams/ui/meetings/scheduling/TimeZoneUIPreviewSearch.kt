package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Class is for generating instances of Function1<androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit>.
 */
@Suppress("ClassNaming")
internal object TimeZoneUIPreviewSearch : Function1<TextFieldValue, Unit> {

    /**
     * Does nothing: text typed in the preview is dropped and no search runs.
     */
    override fun invoke(value: TextFieldValue): Unit {

    }
}
