/*
 * Adapts a callback into a function object whose invocation just calls it.
 */
package com.daltadex.teams.ui.meetings.scheduling

private class InviteeItemClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
