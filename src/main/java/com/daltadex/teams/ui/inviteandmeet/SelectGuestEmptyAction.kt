/*
 * A no-argument callback that deliberately does nothing when invoked.
 */
package com.daltadex.teams.ui.inviteandmeet

internal object SelectGuestEmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
