/*
 * No-op click callback that MeetingEndPreview passes first to MeetingEnd; invoking it does
 * nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object MeetingEndPreviewFirstClick : () -> Unit {
    override fun invoke(): Unit = Unit
}
