/*
 * Handles the mute-all menu: LS_MuteAll goes through requestMuteAll, while LS_UnmuteAll calls
 * setMuteAllParticipantAudio with all three flags false. Position is unused and other ids are
 * ignored.
 */
package com.daltadex.teams.ui.roster

import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger

internal class MuteControlFunction(private val fragment: PeopleRosterFragment) :
    (Int, Int) -> Unit {
    override fun invoke(position: Int, itemType: Int) {
        when (itemType) {
            R.string.LS_MuteAll -> {
                TeamsLogger.info("Roster", "MuteAll")
                fragment.rosterViewModel.requestMuteAll()
            }
            R.string.LS_UnmuteAll -> {
                TeamsLogger.info("Roster", "UnmuteAll")
                fragment.rosterViewModel.setMuteAllParticipantAudio(false, false, false)
            }
        }
    }
}
