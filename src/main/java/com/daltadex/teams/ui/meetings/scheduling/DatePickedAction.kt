/*
 * Receives a picked date as epoch milliseconds and stores it in the scheduler view model as the
 * meeting's start or end date.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragment.Companion.DateTimeType
import java.time.ZoneId

internal class DatePickedAction(
    private val type: DateTimeType,
    private val fragment: MeetingSchedulerFragment,
) : (Long) -> Unit {

    override fun invoke(millis: Long) {
        with(fragment) {
            // The conversion always uses UTC, not the device's zone.
            val zoneId = ZoneId.of("UTC")
            val date = MeetingUtils.getLocalDateFromMillisSinceEpoch(millis, zoneId)
            // Any other DateTimeType value is ignored.
            when (type) {
                DateTimeType.START -> meetingSchedulerVM.updateStartDate(date)
                DateTimeType.END -> meetingSchedulerVM.updateEndDate(date)
                else -> Unit
            }
        }
    }
}
