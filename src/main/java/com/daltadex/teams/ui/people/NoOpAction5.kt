/*
 * Single function object whose invocation does nothing, an empty callback.
 */
package com.daltadex.teams.ui.people

internal object NoOpAction5 : () -> Unit {
    override fun invoke() {
    }
}
