package com.daltadex.teams.ui.teams

import com.daltadex.scf.commonhead.models.CreateTeamInfo
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModel
import com.daltadex.teams.model.Result
import java.util.Locale
import java.util.UUID

open class TeamsViewModel(scfTeamsViewModel: ITeamsViewModel) : TeamsViewModelBase(scfTeamsViewModel) {
    fun getCreateTeamInfo(): CreateTeamInfo {
        return scfTeamsViewModel.createTeamInfo
    }

    /**
     * Create a team with the specified parameters.
     * @param teamName name for new team, required.
     * @param teamSummary description of new team, optional.
     */
    fun createTeam(teamName: String, teamSummary: String = "") {
        return scfTeamsViewModel.createTeam(teamName, teamSummary)
    }

    /**
     * Create a team with the specified parameters including classificationId, contacts and emails.
     * @param teamName name for new team, required.
     * @param teamSummary description of new team, optional.
     * @param classificationId The classification set for the team being created
     * @param contacts Team members to add
     * @param emails emails of team members to add
     * @param isOffice365 true if email is office365 email, false is webex email.
     */
    fun createTeam(teamName: String, teamSummary: String = "", classificationId: UUID, contacts: ArrayList<UUID> = ArrayList(), emails: ArrayList<String> = ArrayList(), isOffice365: Boolean) {
        return scfTeamsViewModel.createTeam(teamName, teamSummary, classificationId, contacts, emails, isOffice365)
    }

    var teamName = ""
    var teamDescription = ""

    /**
     * All three callbacks mutate scfTeams under the same monitor. Removed and Changed re-enter
     * this method while holding it.
     */
    @Synchronized
    override fun onTeamBrickletsUpdated() {
        // Keep only visible teams, sorted by name
        scfTeams.retainAll { it.isVisible }
        // Sorting is case-insensitive under the default locale, so "alpha" sorts before "Beta".
        scfTeams.sortBy { it.teamName.lowercase(Locale.getDefault()) }

        // Archived teams stay in scfTeams but are left out of the posted list. filter posts a new
        // list, so later mutation doesn't reach observers. postValue allows calls off the main
        // thread.
        teamsListResult.postValue(Result.Success(scfTeams.filter { !it.isArchived }))
    }

    @Synchronized
    override fun onTeamBrickletsRemoved(removed: List<UUID>) {
        removeAllById(removed)
        onTeamBrickletsUpdated()
    }

    @Synchronized
    override fun onTeamBrickletsChanged(changed: List<TeamBricklet>) {
        // Removing by id before adding replaces changed teams instead of duplicating them.
        removeAllById(changed.map { it.teamId })
        scfTeams.addAll(changed)
        onTeamBrickletsUpdated()
    }
}
