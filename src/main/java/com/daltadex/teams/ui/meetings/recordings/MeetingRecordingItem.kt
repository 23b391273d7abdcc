/*
 * One row of the recordings list: a meeting container, a day-header flag and an optional shared
 * recording.
 */
package com.daltadex.teams.ui.meetings.recordings

import com.daltadex.scf.commonhead.models.MeetingContainerInfo

data class MeetingRecordingItem(
        val showHeader: Boolean,
        val meetingContainerInfo: MeetingContainerInfo,
        val sharedRecordingItem: SharedRecordingItem? = null
)
