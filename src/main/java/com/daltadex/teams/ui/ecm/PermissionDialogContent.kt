/*
 * Binds the share-permission dialog to the dialog view model. Three LiveData fields are observed
 * as state, so the dialog recomposes when they change. Each user event goes to an action object
 * that writes back to that view model or the fragment.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

class PermissionDialogContent(
    private val fragment: ECMContentFragment
) {
    @Composable
    fun Content() {
        // Before the LiveData emits, the toggle's enabled flag falls back to the default share
        // option's allowEditing value.
        val allowEditingEnabled =
            fragment.dialogViewModel.allowEditingEnabled.observeAsState(
                fragment.dialogViewModel.defaultShareOption.allowEditing
            )
        // Before the LiveData emits, the checked flag falls back to defaultAllowEdit.
        val allowEditingChecked =
            fragment.dialogViewModel.allowEditingChecked.observeAsState(
                fragment.dialogViewModel.defaultAllowEdit
            )
        // No initial value is given, so the selected option can be null until the view model sets
        // one.
        val selectedFileShareOption =
            fragment.dialogViewModel.selectedFileShareOption.observeAsState()
        // Tablet and portrait flags are read again on each recomposition rather than observed.
        PermissionDialog(
            isTablet = OSUtils.isTabletDevice(),
            isPortrait = UIUtils.isPortraitMode(
                context = fragment.requireContext()
            ),
            allowEditingEnabled = allowEditingEnabled.value,
            allowEditingChecked = allowEditingChecked.value,
            selectedFileShareOption = selectedFileShareOption.value,
            dialogModel = fragment.dialogViewModel.fileShareModel,
            dialogViewModel = fragment.dialogViewModel,
            onOptionSelected = SelectFileShareOptionAction(fragment),
            onAllowEditingChecked = SetAllowEditingAction(fragment),
            onCanceled = DismissPermissionDialogAction(fragment),
            onShared = ShareFileAction(fragment)
        )
    }
}
