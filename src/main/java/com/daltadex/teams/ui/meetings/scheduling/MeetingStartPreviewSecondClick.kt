/*
 * No-op click callback that MeetingStartPreview passes second to MeetingStart; invoking it does
 * nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object MeetingStartPreviewSecondClick : () -> Unit {
    override fun invoke(): Unit = Unit
}
