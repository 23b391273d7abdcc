/*
 * Callbacks that recording list rows invoke for a meeting container, either for the whole
 * container or for one of its recordings, letting the row delegate handling to its host.
 */
package com.daltadex.teams.ui.meetings.recordings

import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.Recording

interface MeetingRecordingActions {

    fun onMeetingRecordingsButtonClicked(meetingContainer: MeetingContainerInfo)

    fun onMeetingMessagesButtonClicked(meetingContainer: MeetingContainerInfo)

    fun openMeetingContent(meetingContainer: MeetingContainerInfo)

    fun onRecordingClicked(meetingContainer: MeetingContainerInfo, recording: Recording)

    /**
     * Receives the menu option selected from the adapter's container options, together with the
     * container it applies to.
     */
    fun onRecordingOptionClicked(option: MeetingRecordingsAdapter.MeetingContainerOptions, meetingContainer: MeetingContainerInfo)
}
