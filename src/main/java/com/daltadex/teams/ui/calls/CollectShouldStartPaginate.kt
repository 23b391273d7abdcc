/*
 * Fetches the next files page whenever a Compose boolean state, watched as a flow, becomes true.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectShouldStartPaginate(
    fragment: InMeetingFilesFragment,
    shouldStartPaginate: State<Boolean>
) {
    snapshotFlow { shouldStartPaginate.value }
        .distinctUntilChanged()
        .collect {
            if (shouldStartPaginate.value) {
                fragment.filesViewModel.getNextFiles()
            }
        }
}
