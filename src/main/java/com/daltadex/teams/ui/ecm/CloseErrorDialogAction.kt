/*
 * Pops the fragment back stack, then closes the options view model's error dialog.
 */
package com.daltadex.teams.ui.ecm

class CloseErrorDialogAction(private val fragment: ECMContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.popBackStack()
        fragment.ecmOptionsViewModel.closeErrorDialog()
    }
}
