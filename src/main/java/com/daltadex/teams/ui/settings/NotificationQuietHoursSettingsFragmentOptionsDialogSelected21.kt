/*
 * Builds a new Compose state holding the quiet hours option given at construction, and each call
 * returns a separate state starting from that option.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.daltadex.scf.commonhead.models.QuietHoursOptionType

internal class NotificationQuietHoursSettingsFragmentOptionsDialogSelected21(private val selectedOptionIndex: QuietHoursOptionType) : () -> MutableState<QuietHoursOptionType> {
    override fun invoke(): MutableState<QuietHoursOptionType> {
        return mutableStateOf(selectedOptionIndex)
    }
}
