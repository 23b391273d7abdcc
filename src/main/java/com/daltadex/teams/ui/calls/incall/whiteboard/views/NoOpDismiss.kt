/*
 * A single shared dismiss handler that does nothing when called.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

internal object NoOpDismiss: () -> Unit {
    override fun invoke() {
        // No-op
    }
}
