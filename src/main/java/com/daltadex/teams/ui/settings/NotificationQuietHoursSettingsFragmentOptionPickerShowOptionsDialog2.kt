/*
 * Each call returns a new Boolean state set to false, so the options dialog begins hidden.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object NotificationQuietHoursSettingsFragmentOptionPickerShowOptionsDialog2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
