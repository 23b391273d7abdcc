/*
 * Hides the resync dialog by clearing the flag that the file menu's resync option sets.
 */
package com.daltadex.teams.ui.messages

internal class CancelResyncDialogAction(
    private val fragment: ConversationFilesFragment
) : () -> Unit {

    override fun invoke() {
        fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value = false
    }
}
