/*
 * Supplies Koin with a TeamDetailsViewModel wrapping the scope's ITeamViewModel; the parameters
 * holder is ignored.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ITeamViewModel
import com.daltadex.teams.ui.teams.TeamDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TeamDetailsViewModelDefinition : (Scope, ParametersHolder) -> TeamDetailsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TeamDetailsViewModel {
        // Koin throws here if ITeamViewModel is not resolvable from this scope.
        return TeamDetailsViewModel(scope.get(ITeamViewModel::class))
    }
}
