/*
 * Keeps a local copy of the team bricklets held by an ITeamsViewModel and leaves it to subclasses
 * to publish them through teamsList. The constructor registers this object for callbacks, posts
 * Loading, and then seeds the copy from the source's current list on viewModelScope. onCleared
 * cancels that scope and unregisters.
 */
package com.daltadex.teams.ui.teams

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModel
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModelCallback
import com.daltadex.teams.model.Result
import java.util.UUID
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class TeamsViewModelBase(protected val scfTeamsViewModel: ITeamsViewModel) : ViewModel(), ITeamsViewModelCallback {

    protected val teamsListResult: MutableLiveData<Result<List<TeamBricklet>>> = MutableLiveData()
    protected val scfTeams = mutableListOf<TeamBricklet>()
    open val teamsList: MutableLiveData<Result<List<TeamBricklet>>>
        get() = teamsListResult

    init {
        scfTeamsViewModel.register(this)
        teamsListResult.postValue(Result.Loading())
        viewModelScope.launch {
            onTeamBrickletsAdded(scfTeamsViewModel.teamBricklets)
        }
    }

    override fun onCleared() {
        viewModelScope.coroutineContext.cancel()
        scfTeamsViewModel.unregister()
    }

    @Synchronized
    override fun onTeamBrickletsAdded(added: List<TeamBricklet>) {
        // Entries whose teamId is arriving again are dropped first, so a re-sent team replaces its
        // old entry instead of duplicating it: [A, B] plus [B'] becomes [A, B'].
        removeAllById(added.map { it.teamId })
        scfTeams.addAll(added)
        onTeamBrickletsUpdated()
    }

    abstract fun onTeamBrickletsUpdated()

    protected fun removeAllById(ids: List<UUID>) {
        scfTeams.removeAll {
            ids.contains(it.teamId)
        }
    }
}
