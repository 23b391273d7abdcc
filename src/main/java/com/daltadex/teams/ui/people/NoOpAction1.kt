/*
 * Shared function object whose call does nothing, usable as an empty callback.
 */
package com.daltadex.teams.ui.people

internal object NoOpAction1 : () -> Unit {
    override fun invoke() {
    }
}
