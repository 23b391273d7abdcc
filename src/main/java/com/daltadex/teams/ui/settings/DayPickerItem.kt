package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo

/**
 * The content for a list item that shows the day picker for the saved
 * daily quiet hours in [quietHoursInfo].
 */
private class DayPickerItem constructor(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val quietHoursInfo: MobileQuietHoursNotificationInfo,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Passes the day list together with the daily state it came from, both taken from the
        // quietHoursInfo captured at construction.
        fragment.PickDayOption(quietHoursInfo.dailyState.dayTypeList, quietHoursInfo.dailyState)
    }
}
