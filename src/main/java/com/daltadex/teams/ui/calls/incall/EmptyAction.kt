/*
 * A no-op callback for any place that needs a () -> Unit.
 */
package com.daltadex.teams.ui.calls.incall

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
