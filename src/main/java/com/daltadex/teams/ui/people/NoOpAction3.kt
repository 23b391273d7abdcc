/*
 * Single object whose call has no effect, for places needing a callback.
 */
package com.daltadex.teams.ui.people

internal object NoOpAction3 : () -> Unit {
    override fun invoke() {
    }
}
