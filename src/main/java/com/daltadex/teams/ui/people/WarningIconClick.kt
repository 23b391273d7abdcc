/*
 * Function object forwarding each call to its warning-icon click callback.
 */
package com.daltadex.teams.ui.people

internal class WarningIconClick(
    private val onWarningIconClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onWarningIconClicked()
    }
}
