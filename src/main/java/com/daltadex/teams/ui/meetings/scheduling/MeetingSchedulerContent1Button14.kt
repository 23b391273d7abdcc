package com.daltadex.teams.ui.meetings.scheduling

import androidx.core.os.bundleOf
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.util.navigateTo

internal class MeetingSchedulerContent1Button14(
        private val meetingRooms: List<MeetingInvitee>,
        private val meetingSchedulerFragment: MeetingSchedulerFragment,
        private val meetingInvitees: List<MeetingInvitee>
) : Function0<Unit> {
  override operator fun invoke() {
    // navigate to Add rooms page
    val roomSelectedIds: Array<MeetingInvitee> = meetingRooms.toTypedArray()
    // Times and time zone are read once here, so both argument bundles carry identical values.
    val startTime = meetingSchedulerFragment.meetingSchedulerData.startTimeInMillis
    val endTime = meetingSchedulerFragment.meetingSchedulerData.endTimeInMillis
    val timeZoneItem = meetingSchedulerFragment.meetingSchedulerData.timeZoneItem
    val addRoomFragmentArgs =
            AddRoomFragmentArgs.Builder(roomSelectedIds, meetingInvitees.toTypedArray())
                    .apply {
                      setConversationId(meetingSchedulerFragment.args.conversationId)
                      setMeetingId(meetingSchedulerFragment.args.meetingId)
                      setEventId(meetingSchedulerFragment.args.eventId)
                      setStartTime(startTime)
                      setEndTime(endTime)
                      setTimeZone(timeZoneItem)
                    }
                    .build()
    val navArgs = addRoomFragmentArgs.toBundle()
    // In dialog mode the navArgs bundle built above goes unused, and if the activity is not a
    // TeamsActivity the safe cast gives null and no dialog is shown.
    if (meetingSchedulerFragment.isShowAsDialog()) {
      (meetingSchedulerFragment.activity as? TeamsActivity)?.supportFragmentManager?.let { fm ->
        AddRoomFragment.newDialogInstance()
                .apply {
                  // These string keys are separate from the builder setters above, so they need to
                  // match the names the dialog fragment reads from its arguments.
                  arguments =
                          bundleOf(
                                  "showFragmentAsDialog" to meetingSchedulerFragment.showsDialog,
                                  "conversationId" to meetingSchedulerFragment.args.conversationId,
                                  "meetingId" to meetingSchedulerFragment.args.meetingId,
                                  "eventId" to meetingSchedulerFragment.args.eventId,
                                  "roomSelected" to roomSelectedIds,
                                  "inviteesSelected" to meetingInvitees.toTypedArray(),
                                  "startTime" to startTime,
                                  "endTime" to endTime,
                                  "timeZone" to timeZoneItem
                          )
                }
                .show(fm, "MEETING_ADD_ROOMS_DIALOG_FRAGMENT")
      }
    } else {
      // Without a dialog, the addRoomFragment destination opens with the bundle from toBundle.
      meetingSchedulerFragment.navigateTo(R.id.addRoomFragment, navArgs)
    }
  }
}
