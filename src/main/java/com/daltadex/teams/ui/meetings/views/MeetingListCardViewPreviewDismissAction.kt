/*
 * A dismiss callback that does nothing, with one object instance shared by every caller.
 */
package com.daltadex.teams.ui.meetings.views

internal object MeetingListCardViewPreviewDismissAction : () -> Unit {
    override fun invoke() = Unit
}
