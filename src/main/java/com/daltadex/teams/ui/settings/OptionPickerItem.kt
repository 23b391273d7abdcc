package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo

/**
 * The content for a list item that shows the option picker for the
 * notification quiet hours described by [quietHoursInfo].
 */
private class OptionPickerItem constructor(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val quietHoursInfo: MobileQuietHoursNotificationInfo,
) {
    @Composable
    fun LazyItemScope.Content() {
        // As a LazyItemScope extension, this can be called only inside a lazy list item, and it
        // forwards the captured quietHoursInfo.
        fragment.OptionPicker(quietHoursInfo)
    }
}
