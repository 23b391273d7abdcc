/*
 * Shared function object whose invocation does nothing, serving as an empty callback.
 */
package com.daltadex.teams.ui.people

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
