/*
 * Cancels the permission dialog: hides it, resets fragment flags, then reloads the web view URL.
 */
package com.daltadex.teams.ui.ecm

class DismissPermissionDialogAction(private val fragment: ECMContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialogViewModel.setShowPermissionDialogValue(false)
        fragment.resetFlags()
        fragment.loadWebViewUrl()
    }
}
