/*
 * A callback object whose invocation does nothing and returns Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling

private object SchedulingItemSubTextOnClick : () -> Unit {
    override fun invoke() {}
}
