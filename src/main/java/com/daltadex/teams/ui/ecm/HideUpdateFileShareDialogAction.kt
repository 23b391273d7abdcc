/*
 * Hides the update-file-share dialog by clearing the shared view-model flag that the show action
 * sets.
 */
package com.daltadex.teams.ui.ecm

class HideUpdateFileShareDialogAction(
    private val fragment: ECMContentFragment
) : () -> Unit {

    override fun invoke() {
        fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value = false
    }
}
