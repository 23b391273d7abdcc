/*
 * Clears the time zone search text when invoked.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Class is for generating instances of Function0<kotlin.Unit>.
 */
@Suppress("ClassNaming")
internal class TimeZoneSearchClear(
    val receiver: MeetingSchedulerTimeZoneFragment
) : Function0<Unit> {

    override fun invoke(): Unit {
        // Uses the same path as typing, so clearing and editing update the search in the same way.
        receiver.timeZoneSearchViewModel.onSearchTextChange(TextFieldValue(""))
    }
}
