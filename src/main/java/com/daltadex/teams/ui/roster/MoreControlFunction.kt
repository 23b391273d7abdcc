/*
 * Maps a chosen meeting audio option, identified by its string resource id, to a roster view model
 * setting: the allow and not-allow unmute options set disallowUnmute to false and true, and the
 * two mute-on-entry options set muteOnEntry to true and false. Each choice is logged, the position
 * argument is ignored, and any other id does nothing.
 */
package com.daltadex.teams.ui.roster

import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger

internal class MoreControlFunction(private val fragment: PeopleRosterFragment) :
    (Int, Int) -> Unit {
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(position: Int, itemType: Int) {
        when (itemType) {
            R.string.LS_AllowUnmuteOption -> {
                TeamsLogger.info("Roster", "AllowUnmute")
                fragment.rosterViewModel.setDisallowUnmute(false)
            }
            R.string.LS_MuteOnEntryOption -> {
                TeamsLogger.info("Roster", "enable MuteOnEntry")
                fragment.rosterViewModel.setMuteOnEntry(true)
            }
            R.string.not_allow_attendees_to_unmute -> {
                TeamsLogger.info("Roster", "DisallowUnmute")
                fragment.rosterViewModel.setDisallowUnmute(true)
            }
            R.string.not_mute_on_entry -> {
                TeamsLogger.info("Roster", "disable MuteOnEntry")
                fragment.rosterViewModel.setMuteOnEntry(false)
            }
        }
    }
}
