/*
 * A callback object whose invocation does nothing and returns Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling

private object InviteesAddClick : () -> Unit {
    override fun invoke() {}
}
