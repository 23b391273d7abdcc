/*
 * Returns a new, active Job on every call and does nothing else.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import kotlinx.coroutines.Job

internal object BottomSheetPreviewJobAction3 : () -> Job {
    override fun invoke() = Job()
}
