/*
 * Stores the allow-editing checkbox value in the dialog view model.
 */
package com.daltadex.teams.ui.ecm

class SetAllowEditingAction(private val fragment: ECMContentFragment) : (Boolean) -> Unit {
    override fun invoke(allowEditing: Boolean) {
        fragment.dialogViewModel.setAllowEditingCheckedValue(allowEditing)
    }
}
