/*
 * Dialog callback that stores the user's chosen option in the dialog view model, which
 * PermissionDialogContent observes.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.scf.commonhead.models.ECMFileShareOption

class SelectFileShareOptionAction(private val fragment: ECMContentFragment) : (ECMFileShareOption) -> Unit {
    override fun invoke(it: ECMFileShareOption) {
        fragment.dialogViewModel.setSelectedFileShareOption(it)
    }
}
