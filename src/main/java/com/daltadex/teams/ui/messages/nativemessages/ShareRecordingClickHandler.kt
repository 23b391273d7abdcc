/*
 * Popup menu click callback for a recording row: it sends the share-recording option with its
 * bound meeting container to the holder's recording actions, then closes the menu.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

/**
 * Implements Function1 so it can serve as a View click lambda.
 */
internal class ShareRecordingClickHandler(private val holder: MessageAdapter.RecordingItemViewHolder, private val meetingContainer: MeetingContainerInfo, private val popupMenu: WebexPopupMenu) : Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.meetingRecordingActions.onRecordingOptionClicked(MeetingRecordingsAdapter.MeetingContainerOptions.SHARE_RECORDING, meetingContainer)
        popupMenu.close()
    }
}
