/*
 * Dismiss handler that simply forwards to the closeDayListDialog callback.
 */
package com.daltadex.teams.ui.settings

internal class DayListDialogDismissAction(
    private val closeDayListDialog: () -> Unit
) : () -> Unit {
    override fun invoke() {
        closeDayListDialog()
    }
}
