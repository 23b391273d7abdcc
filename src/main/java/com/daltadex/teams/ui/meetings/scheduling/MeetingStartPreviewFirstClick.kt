/*
 * No-op click callback that MeetingStartPreview passes first to MeetingStart; invoking it does
 * nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object MeetingStartPreviewFirstClick : () -> Unit {
    override fun invoke(): Unit = Unit
}
