/*
 * Shared empty callback object; invoking it performs no work at all.
 */
package com.daltadex.teams.ui.people

internal object NoOpAction4 : () -> Unit {
    override fun invoke() {
    }
}
