/*
 * Each call returns a new Boolean state set to false, so the day list dialog begins hidden.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object NotificationQuietHoursSettingsFragmentPickDayOptionShowDayListDialog2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
