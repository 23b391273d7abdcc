/*
 * A bottom sheet that offers the RSVP choice "this meeting only" (id 1) or "meeting series" (id
 * 2). Each click sends telemetry and passes false or true to the callback.
 */
package com.daltadex.teams.ui.meetings

import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList

class RSVPSeriesListBottomSheet(
	private val onItemSelectedCallback: (isSeriesSelected: Boolean) -> Unit
) :
		TeamsBottomSheetWithList() {

	/**
	 * Each option uses the same string for both text arguments.
	 */
	override fun initBottomSheetItems(): List<BottomSheetItem> =
			listOf(
					BottomSheetOption(
							1,
							getString(R.string.meeting_rsvp_this_meeting_only),
							getString(R.string.meeting_rsvp_this_meeting_only)
					),
					BottomSheetOption(2,
					                  getString(R.string.meeting_rsvp_meeting_series),
					                  getString(R.string.meeting_rsvp_meeting_series)
					)
			)

	override fun handleItemClick(item: BottomSheetOption) {
		MeetingsTelemetry.sendMeetingsTabRSVPSeriesClickedEvent()
		// An id other than 1 or 2 calls no callback, but the sheet still sends telemetry and is
		// dismissed.
		when (item.id) {
			1 -> {
				onItemSelectedCallback(false)
			}
			2 -> {
				onItemSelectedCallback(true)
			}
		}
		dismiss()
	}

}
