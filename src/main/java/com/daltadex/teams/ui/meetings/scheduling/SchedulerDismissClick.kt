/*
 * Adapts a dismiss callback into a function object that calls it when invoked.
 */
package com.daltadex.teams.ui.meetings.scheduling

private class SchedulerDismissClick(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
