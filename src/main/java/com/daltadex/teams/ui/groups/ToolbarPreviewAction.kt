/*
 * Stateless no-op callback; invoking it does nothing, so one shared instance is enough.
 */
package com.daltadex.teams.ui.groups

internal object ToolbarPreviewAction : () -> Unit {
    override fun invoke() {}
}
