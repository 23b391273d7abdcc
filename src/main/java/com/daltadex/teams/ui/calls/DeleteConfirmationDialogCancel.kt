/*
 * Adapts onDismiss as a no-argument callback and invokes it on each call.
 */
package com.daltadex.teams.ui.calls

internal class DeleteConfirmationDialogCancel(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
