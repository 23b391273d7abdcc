/*
 * Runs the hide-space dialog callback as a plain action; its Job is thrown away.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import kotlinx.coroutines.Job

internal class LongPressOpenHideSpaceAction(
    private val openHideSpaceDialog: () -> Job
) : () -> Unit {
    override fun invoke() {
        openHideSpaceDialog()
    }
}
