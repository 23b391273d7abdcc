/*
 * Shows the update-file-share dialog by setting the shared view-model flag to true.
 */
package com.daltadex.teams.ui.ecm

class ShowUpdateFileShareDialogAction(
    private val fragment: ECMContentFragment
) : () -> Unit {

    override fun invoke() {
        fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value = true
    }
}
