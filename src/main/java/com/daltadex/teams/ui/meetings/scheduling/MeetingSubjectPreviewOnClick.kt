/*
 * No-op click callback that MeetingSubjectPreview hands to MeetingSubject; invoking it does
 * nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object MeetingSubjectPreviewOnClick : () -> Unit {
    override fun invoke(): Unit = Unit
}
