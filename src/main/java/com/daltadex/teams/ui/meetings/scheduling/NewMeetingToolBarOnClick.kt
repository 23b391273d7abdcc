/*
 * No-op click callback that NewMeetingToolBar hands to the toolbar; invoking it does nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object NewMeetingToolBarOnClick : () -> Unit {
    override fun invoke(): Unit = Unit
}
