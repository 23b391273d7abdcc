/*
 * Switches the files display between list and grid, writing the new mode into the Compose state
 * and passing it to the fragment.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.FilesViewMode

internal class ToggleFilesViewModeAction(
    private val fragment: ConversationFilesFragment,
    private val filesViewModeState: MutableState<FilesViewMode>
) : () -> Unit {

    override fun invoke() = with(fragment.conversationFilesViewModel) {
        // The branch follows the view model's mode, not the state's value; any other mode leaves
        // both unchanged.
        when(filesViewMode) {
            FilesViewMode.ListViewMode -> {
                filesViewModeState.value = FilesViewMode.GridViewMode
                fragment.updateFilesViewMode(filesViewModeState.value)
            }
            FilesViewMode.GridViewMode -> {
                filesViewModeState.value = FilesViewMode.ListViewMode
                fragment.updateFilesViewMode(filesViewModeState.value)
            }
            else -> Unit
        }
    }
}
