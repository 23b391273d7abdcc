/*
 * Wraps closeDayListDialog as a callable close handler and invokes it unchanged.
 */
package com.daltadex.teams.ui.settings

internal class DayListDialogCloseAction(
    private val closeDayListDialog: () -> Unit
) : () -> Unit {
    override fun invoke() {
        closeDayListDialog()
    }
}
