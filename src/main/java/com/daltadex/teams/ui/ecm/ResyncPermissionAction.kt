/*
 * Closes the update-file-share dialog and starts a permission resync for the fragment's
 * conversation message. It then marks the resync as in progress in the screen's view model.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareSource
import com.daltadex.teams.appshared.utils.toUuid

class ResyncPermissionAction(
    private val fragment: ECMContentFragment
) : (Boolean) -> Unit {

    override fun invoke(escalateBySponsor: Boolean) {
        // The dialog is dismissed before the request goes out, so the user cannot trigger a second
        // resync from it.
        fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value = false
        fragment.conversationFilesViewModel.resyncPermission(
            conversationId = fragment.args.conversationId.toUuid(),
            messageId = fragment.args.messageId.toUuid(),
            contentIndex = 0,
            isEdit = escalateBySponsor,
            fileSource = ECMEasyShareFileShareSource.PaperClip
        )
        // Setting IN_PROGRESS keeps the update button on its update icon until the status reaches
        // COMPLETED.
        fragment.viewModel.setResyncPermissionProgress(
            ECMContentFragmentViewModel.ResyncPermissionProgressStatus.IN_PROGRESS
        )
    }
}
