/*
 * No-op click callback that MeetingEndPreview passes second to MeetingEnd; invoking it does
 * nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object MeetingEndPreviewSecondClick : () -> Unit {
    override fun invoke(): Unit = Unit
}
