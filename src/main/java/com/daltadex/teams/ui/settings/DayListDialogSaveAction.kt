/*
 * Passes the day list captured at construction to saveDays, then closes the day-list dialog, so
 * saving always happens before closing.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.DayType

internal class DayListDialogSaveAction(
    private val saveDays: ((List<DayType>) -> Unit),
    private val newDays: List<DayType>,
    private val closeDayListDialog: () -> Unit
) : () -> Unit {
    override fun invoke() {
        saveDays(newDays)
        closeDayListDialog()
    }
}
