/*
 * Captures a NavController and MeetingDetails and acts as a no-argument callback that navigates
 * from the personal room info screen to the personal room numbers screen.
 */
package com.daltadex.teams.ui.meetings.information.views

import com.daltadex.teams.util.safeNavigate

internal class OpenGlobalCallInNumbers(
  private val navController: androidx.navigation.NavController,
  private val details: com.daltadex.scf.commonhead.models.MeetingDetails
) : () -> Unit {
  override fun invoke() {
    // The global call-in link is read from details on every invocation, not at construction, and
    // becomes the action's argument.
    navController.safeNavigate(
      com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragmentDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(details.webexMeetingDetail.audio.globalCallinNumberWebLink)
    )
  }
}
