/*
 * Applies a picked start or end time to every custom range whose day matches the day in
 * currentCustomRange, then saves the custom ranges through the fragment's view model.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.QuietHoursTime
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.util.QuietHoursUtil

internal class SaveCustomQuietHoursTime(private val fragment: NotificationQuietHoursSettingsFragment, private val mobileQuietHoursNotificationInfo: State<MobileQuietHoursNotificationInfo>, private val currentCustomRange: MutableState<SavedQuietHoursRange>) : (QuietHoursUtil.TimeType, Int, Int) -> Unit {
    override fun invoke(type: QuietHoursUtil.TimeType, timeHour: Int, timeMinute: Int) {
        val customRanges = mobileQuietHoursNotificationInfo.value.customRanges

        // Every saved range of the currently edited day gets the new time
        val filteredListByDay: List<SavedQuietHoursRange> = customRanges.filter { currentCustomRange.value.day == it.day }
        val iterator = filteredListByDay.iterator()
        // If no range matches the day, the loop does nothing, yet the save below still runs.
        while (iterator.hasNext()) {
            val next = iterator.next()
            when (type) {
                // A fresh QuietHoursTime is built for each range, so no two ranges share one time
                // object.
                QuietHoursUtil.TimeType.START -> {
                    val quietHoursTime: QuietHoursTime = QuietHoursTime()
                    quietHoursTime.hour = timeHour
                    quietHoursTime.minute = timeMinute
                    next.start = quietHoursTime
                }
                QuietHoursUtil.TimeType.END -> {
                    val quietHoursTime: QuietHoursTime = QuietHoursTime()
                    quietHoursTime.hour = timeHour
                    quietHoursTime.minute = timeMinute
                    next.end = quietHoursTime
                }
                else -> {}
            }
        }
        // The full custom list is passed, so ranges of other days are saved unchanged alongside
        // the edited ones.
        fragment.quietHoursViewModel.saveCustom(mobileQuietHoursNotificationInfo.value.customRanges)
    }
}
