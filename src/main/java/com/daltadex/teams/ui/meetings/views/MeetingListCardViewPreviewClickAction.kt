/*
 * A click callback that does nothing, kept as a single shared object instance.
 */
package com.daltadex.teams.ui.meetings.views

internal object MeetingListCardViewPreviewClickAction : () -> Unit {
    override fun invoke() = Unit
}
