/*
 * Closes the day list dialog by setting its visibility flag to false.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

internal class HideDayListDialogAction(private val showDayListDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDayListDialog.value = false
    }
}
