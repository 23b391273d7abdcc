/*
 * Forwards each invocation to the supplied onDismiss callback and does nothing else.
 */
package com.daltadex.teams.ui.calls

internal class DeleteConfirmationDialogDismiss(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
