/*
 * Applies a picked start or end time to the daily quiet hours and saves them through the
 * fragment's view model, changing the daily state object from the observed notification info in
 * place before handing it to saveDaily.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.State

import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.QuietHoursTime
import com.daltadex.teams.util.QuietHoursUtil

internal class SaveDailyQuietHoursTime(private val fragment: NotificationQuietHoursSettingsFragment, private val mobileQuietHoursNotificationInfo: State<MobileQuietHoursNotificationInfo>) : (QuietHoursUtil.TimeType, Int, Int) -> Unit {
    override fun invoke(type: QuietHoursUtil.TimeType, timeHour: Int, timeMinute: Int) {
        val quietHoursViewModel: QuietHoursViewModel = fragment.quietHoursViewModel
        val dailyState = mobileQuietHoursNotificationInfo.value.dailyState
        when (type) {
            QuietHoursUtil.TimeType.START -> {
                // A new QuietHoursTime is built on each call, so for example 22 and 30 become hour
                // 22 and minute 30 of the start.
                val quietHoursTime: QuietHoursTime = QuietHoursTime()
                quietHoursTime.hour = timeHour
                quietHoursTime.minute = timeMinute
                dailyState.start = quietHoursTime
            }
            QuietHoursUtil.TimeType.END -> {
                val quietHoursTime: QuietHoursTime = QuietHoursTime()
                quietHoursTime.hour = timeHour
                quietHoursTime.minute = timeMinute
                dailyState.end = quietHoursTime
            }
            else -> {}
        }
        quietHoursViewModel.saveDaily(dailyState)
    }
}
