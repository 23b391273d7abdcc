/*
 * Sets the day list visibility flag to true, and HideDayListDialogAction sets it back to false.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

internal class ShowDayListDialogAction(private val showDayListDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDayListDialog.value = true
    }
}
