/*
 * Forwards each edit of the search field to the fragment's time zone search view model.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Class is for generating instances of Function1<androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit>.
 */
@Suppress("ClassNaming")
internal class TimeZoneSearchChange(
    val receiver: MeetingSchedulerTimeZoneFragment
) : Function1<TextFieldValue, Unit> {

    override fun invoke(value: TextFieldValue): Unit {
        // The whole TextFieldValue is passed, so the selection goes along with the text.
        receiver.timeZoneSearchViewModel.onSearchTextChange(value)
    }
}
