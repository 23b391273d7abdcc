/*
 * Runs when the user confirms the permission dialog. It reads the selected option's scope, then
 * either posts existing-access links to staging or creates new shared links. It then records
 * telemetry and hides the dialog.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.scf.commonhead.models.ECMFileShareScope

class ShareFileAction(private val fragment: ECMContentFragment) : () -> Unit {
    override fun invoke() {
        val fileShareScope = fragment.dialogViewModel.getSelectedFileShareOptionValue().shareScope

        // Staging is used only when the provider check on the content type passes and the scope is
        // ExistingAccess or PeopleInSpace. For example, the same provider with any other scope
        // creates links through the file share view model.
        if (fragment.ecmOptionsViewModel.isMicrosoftProvider(fragment.args.contentType)
            && arrayOf(
                ECMFileShareScope.ExistingAccess,
                ECMFileShareScope.PeopleInSpace
            ).contains(fileShareScope)
        ) {
            fragment.postExistingAccessLinksToStaging(fragment.dialogViewModel.fileShareModel.canShareExternal)
        } else {
            fragment.ecmFileShareViewModel.createSharedLinks(
                fragment.dialogViewModel.jsonBlob,
                fileShareScope,
                getECMFileSharePermission(fragment.dialogViewModel.getAllowEditingCheckedValue())
            )
        }
        // Scope and permission telemetry is recorded on both branches, after the link request is
        // issued.
        fragment.ecmFileShareViewModel.setScopePermissionTelemetryForFileShareOptions(
            fileShareScope, getECMFileSharePermission(
                fragment.dialogViewModel.getAllowEditingCheckedValue()
            )
        )
        // Default-permission telemetry is recorded only when the mobile setting enables this file
        // sharing option.
        if (fragment.mobileSettingsViewModel.isEcmChFileSharingOptionEnabled()) {
            fragment.ecmFileShareViewModel.setSelectedPermissionTelemetryForFileShareOptions(
                fragment.dialogViewModel.getDefaultPermissionSelected(
                    shareScope = fileShareScope
                )
            )
        }
        // The dialog is hidden last, whichever branch ran.
        fragment.dialogViewModel.setShowPermissionDialogValue(false)
    }
}
