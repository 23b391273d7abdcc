/*
 * Builds the archived-teams list from the shared scfTeams collection of the base view model. It
 * keeps only teams that are both archived and visible, sorts them by lowercased name, and posts
 * the list as a success result. Changed teams replace any earlier entries with the same id before
 * the list is rebuilt.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModel
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.teams.TeamsViewModelBase
import java.util.Locale
import java.util.UUID

class ArchivedTeamsViewModel(scfTeamsVM: ITeamsViewModel) : TeamsViewModelBase(scfTeamsVM) {
    //region TeamsViewModelBase override functions
    /* is Synchronized keyword needed */
    @Synchronized
    override fun onTeamBrickletsUpdated() {
        // Sorting on the lowercased name puts "alpha" before "Beta", which a plain case-sensitive
        // sort would not.
        val list = scfTeams.filter { it.isArchived && it.isVisible }
            .sortedBy { it.teamName.lowercase(Locale.getDefault()) }
        teamsListResult.postValue(Result.Success(list))
    }

    /* is Synchronized keyword needed */
    @Synchronized
    override fun onTeamBrickletsChanged(changed: List<TeamBricklet>) {
        // Stale entries with the same ids are removed first, so a changed team appears once rather
        // than twice.
        removeAllById(changed.map { it.teamId })
        scfTeams.addAll(changed)
        onTeamBrickletsUpdated()
    }
    //endregion

    fun unArchivedTeams(teamId: UUID) {
        scfTeamsViewModel.unarchiveTeam(teamId)
    }
}
