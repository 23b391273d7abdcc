/*
 * Each call builds a new active Job that nothing here completes or cancels.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import kotlinx.coroutines.Job

internal object BottomSheetPreviewJobAction2 : () -> Job {
    override fun invoke() = Job()
}
